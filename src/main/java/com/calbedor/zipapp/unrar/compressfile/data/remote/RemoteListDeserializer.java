/*
 * Gson deserializer for list types that requires a JSON array; an object or primitive makes
 * getAsJsonArray throw.
 */
package com.calbedor.zipapp.unrar.compressfile.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteListDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Plain Gson parses the elements, so RemoteDeserializer is not applied to them.
        return new Gson().fromJson(json.getAsJsonArray(), typeOfT);
    }
}
