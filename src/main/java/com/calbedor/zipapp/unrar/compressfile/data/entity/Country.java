package com.calbedor.zipapp.unrar.compressfile.data.entity;

/**
 * The part of the ip-api.com answer that is read; Gson fills the field by its JSON name.
 */
public class Country {
    /**
     * Never set in code and filled by Gson. It stays null when the answer lacks the field.
     */
    private String countryCode;

    public String getCountryCode() {
        return this.countryCode;
    }
}
