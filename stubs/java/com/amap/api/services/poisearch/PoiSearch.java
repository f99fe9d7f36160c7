/*
 * Stand-in for com.amap.api.services.poisearch.PoiSearch of the AMap search SDK, which searches on
 * AMap's servers and cannot run here: the listener of a place search.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
