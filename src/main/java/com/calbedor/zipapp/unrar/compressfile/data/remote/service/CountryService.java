/*
 * Retrofit interface whose one call issues GET json against the base URL and emits the parsed
 * Country.
 */
package com.calbedor.zipapp.unrar.compressfile.data.remote.service;

import com.calbedor.zipapp.unrar.compressfile.data.entity.Country;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CountryService {

    @GET("json")
    Observable<Country> getCountryObservable();
}
