/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeResult of the AMap search SDK, which searches
 * on AMap's servers and cannot run here: the answer to a search for the point of an address.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
