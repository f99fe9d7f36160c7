/*
 * Shifts a longitude/latitude pair by the offset formulas below when the point lies inside a fixed
 * bounding box, and returns it unchanged outside that box. transform computes raw offsets in
 * metres with transformLat and transformLon around a centre of 105°E, 35°N. It then divides them
 * by the ellipsoid radii of curvature at that latitude to turn them into degrees.
 */
package com.velvenor.manageproject.utils;

public class GPSToGCJUtil {

    static double pi = 3.1415926535897932384626;
    static double a = 6378245.0;
    /**
     * Together with a, this value goes into the radius-of-curvature terms in transform.
     */
    static double ee = 0.006693421622965943;

    /**
     * Both the argument order and the result order are longitude first: out[0] is longitude and
     * out[1] is latitude.
     */
    public static double[] transform(double wgLon, double wgLat) {

    	double[] out = new double[2];
    	
        // 境外坐标不纠偏，原样返回
        if (outOfChina(wgLat, wgLon)) {
            out[0] = wgLon;
            out[1] = wgLat;
            return out;
        }

        // Both offset polynomials take coordinates relative to 105°E, 35°N; transformLat and
        // transformLon return metres, not degrees.
        double dLat = transformLat(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLon(wgLon - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Metres become degrees by dividing by the meridian radius a(1−ee)/(1−ee·sin²φ)^1.5 for
        // latitude and by the prime-vertical radius times cos φ for longitude, each times π/180.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);            
        double mgLat = wgLat + dLat; //纠偏后纬度
        double mgLon = wgLon + dLon; //纠偏后经度
        out[0] = mgLon;
        out[1] = mgLat;
        return out;
    }

    static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * A plain rectangle: any longitude outside 72.004 to 137.8347, or latitude outside 0.8293 to
     * 55.8271, counts as outside. For example, longitude 140 returns true and transform leaves the
     * point unchanged.
     */
    static boolean outOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }
}
