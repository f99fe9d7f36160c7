package com.velvenor.gxjobslearningsystem.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Maps the active connection to a NetWorkType.
 */
public class NetWorkUtil {

    /**
     * 获得当前活跃的网络连接
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which getNetworkType treats as NETWORK_NO.
        return connectivity.getActiveNetworkInfo();
    }


    /**
     * 获得当前网络类型
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static NetWorkType getNetworkType(Context context) {
        // NETWORK_NO is kept when there is no active network or it is not available.
        NetWorkType netType = NetWorkType.NETWORK_NO;
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NetWorkType.NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes are matched against TelephonyManager constants; LTE alone maps to 4G.
                int subType = info.getSubtype();
                if (subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || subType == TelephonyManager.NETWORK_TYPE_UMTS
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || subType == TelephonyManager.NETWORK_TYPE_HSPA
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                        || subType == TelephonyManager.NETWORK_TYPE_EHRPD
                        || subType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    netType = NetWorkType.NETWORK_3G;
                } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                    netType = NetWorkType.NETWORK_4G;
                } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                        || subType == TelephonyManager.NETWORK_TYPE_CDMA
                        || subType == TelephonyManager.NETWORK_TYPE_EDGE
                        || subType == TelephonyManager.NETWORK_TYPE_1xRTT
                        || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                    netType = NetWorkType.NETWORK_2G;
                } else {
                    // Name fallback for subtypes with no constant match; case is ignored, so
                    // "wcdma" also counts as 3G.
                    String subTypeName = info.getSubtypeName();
                    if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                            || subTypeName.equalsIgnoreCase("WCDMA")
                            || subTypeName.equalsIgnoreCase("CDMA2000")) {
                        netType = NetWorkType.NETWORK_3G;
                    } else {
                        // Any mobile subtype not listed above ends up here rather than as 4G.
                        netType = NetWorkType.NETWORK_UNKNOWN;
                    }
                }
            } else {
                // Connections that are neither Wi-Fi nor mobile, such as Ethernet, are reported as
                // unknown.
                netType = NetWorkType.NETWORK_UNKNOWN;
            }
        }
        return netType;
    }

}
