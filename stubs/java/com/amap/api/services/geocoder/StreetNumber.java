/*
 * Stand-in for com.amap.api.services.geocoder.StreetNumber of the AMap search SDK, which searches on
 * AMap's servers and cannot run here: the street and number of an address.
 */
package com.amap.api.services.geocoder;

public class StreetNumber {
    private String street;
    private String number;

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }
}
