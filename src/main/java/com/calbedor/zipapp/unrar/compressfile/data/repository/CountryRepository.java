/*
 * Passes Country requests straight through to CountryService. An instance built with the
 * no-argument constructor keeps a null service, so getCountryObservable needs the service
 * constructor or getInstance.
 */
package com.calbedor.zipapp.unrar.compressfile.data.repository;

import com.calbedor.zipapp.unrar.compressfile.data.entity.Country;
import com.calbedor.zipapp.unrar.compressfile.data.remote.service.CountryService;

import io.reactivex.Observable;

public class CountryRepository {

    private CountryService service = null;

    public static CountryRepository getInstance(CountryService service) {
        return new CountryRepository(service);
    }

    public CountryRepository() {
    }

    public CountryRepository(CountryService service) {
        this.service = service;
    }

    public Observable<Country> getCountryObservable() {
        return service.getCountryObservable();
    }
}
