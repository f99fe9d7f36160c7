/*
 * Enumerates connection kinds: Wi-Fi, 4G, 3G, 2G, unknown, and none.
 */
package com.velvenor.gxjobslearningsystem.network;

/**
 * 网络类型
 */
public enum NetWorkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
