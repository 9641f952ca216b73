/*
 * Gson deserializer that reads a single value from either a JSON object or an array of objects.
 */
package com.calbedor.zipapp.unrar.compressfile.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An array response is reduced to its first element
        if (json instanceof JsonArray) {
            // A fresh Gson is used instead of context, since context.deserialize with typeOfT
            // would re-enter this adapter; an empty array makes get(0) throw.
            return new Gson().fromJson(json.getAsJsonArray().get(0).getAsJsonObject(), typeOfT);
        }
        // Input that is neither an array nor an object fails in getAsJsonObject.
        return new Gson().fromJson(json.getAsJsonObject(), typeOfT);
    }
}
