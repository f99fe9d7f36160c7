/*
 * Stand-in for com.amap.api.services.poisearch.PoiResult of the AMap search SDK, which searches on
 * AMap's servers and cannot run here: the places a search found.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
