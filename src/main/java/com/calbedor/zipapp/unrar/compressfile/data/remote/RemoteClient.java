/*
 * Builds the Retrofit client behind CountryService from three parts: a Gson instance with custom
 * deserializers for Country and List<Country>, an OkHttp client that logs traffic, and RxJava2
 * call adaptation. Each getInstance call returns a new RemoteClient, and each getCountryService
 * call builds fresh Gson, OkHttp and Retrofit objects; nothing is cached between calls.
 */
package com.calbedor.zipapp.unrar.compressfile.data.remote;

import com.calbedor.zipapp.unrar.compressfile.data.entity.Country;
import com.calbedor.zipapp.unrar.compressfile.data.remote.service.CountryService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteClient {

    /**
     * A single Country may arrive as an object or as an array, and RemoteDeserializer accepts
     * both; lists go through RemoteListDeserializer; lenient mode accepts loosely formed JSON.
     */
    private Gson gsonCountryDeserializer() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Country>() {
                }.getType(), new RemoteDeserializer<Country>())
                .registerTypeAdapter(new TypeToken<List<Country>>() {
                }.getType(), new RemoteListDeserializer<List<Country>>())
                .setLenient()
                .create();
    }

    private OkHttpClient provideOkHttpClient() {
        // BODY level logs full headers and bodies of every request and response.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    private Retrofit createCountryRetrofit() {
        // The remote.base.url system property overrides the default; Retrofit requires the base to
        // end in a slash, and the service path json is resolved against it.
        String baseUrl = System.getProperty("remote.base.url", "http://ip-api.com/");
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonCountryDeserializer()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }

    public static RemoteClient getInstance() {
        return new RemoteClient();
    }

    public CountryService getCountryService() {
        return createCountryRetrofit().create(CountryService.class);
    }

}
