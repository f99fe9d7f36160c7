package com.velvenor.gxjobslearningsystem.network.observer;

import com.velvenor.gxjobslearningsystem.network.NetWorkType;

/**
 * For each broadcast, exactly one of the two callbacks is invoked on each observer.
 */
public interface NetStateChangeObserver {
    /**
     * 网络状态发生变化时回调
     *
     * @param type 网络类型
     */
    void onNetworkChanged(NetWorkType type);

    /**
     * 网络断开时的回调
     */
    void onNetworkDisconnected();
}
