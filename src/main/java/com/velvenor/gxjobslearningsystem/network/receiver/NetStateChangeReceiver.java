package com.velvenor.gxjobslearningsystem.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.velvenor.gxjobslearningsystem.network.NetWorkType;
import com.velvenor.gxjobslearningsystem.network.NetWorkUtil;
import com.velvenor.gxjobslearningsystem.network.observer.NetStateChangeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Single receiver instance that forwards connectivity broadcasts to registered observers.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Observers are held strongly until removed.
     */
    private List<NetStateChangeObserver> observers = new ArrayList<>();


    public static void register(Context context) {

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(InstanceHolder.instance, filter);
    }

    /**
     * Unregistering a receiver that is not registered on this context throws
     * IllegalArgumentException.
     */
    public static void unregister(Context context) {
        context.unregisterReceiver(InstanceHolder.instance);
    }

    public static void addObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        // Duplicates are ignored, so each observer is notified at most once per broadcast.
        if (!InstanceHolder.instance.observers.contains(observer)) {
            InstanceHolder.instance.observers.add(observer);
        }
    }

    public static void removeObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        if (InstanceHolder.instance.observers == null) {
            return;
        }
        InstanceHolder.instance.observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity broadcasts are handled; other actions are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetWorkType netWorkType = NetWorkUtil.getNetworkType(context);
            notifyObservers(netWorkType);
        }
    }

    private void notifyObservers(NetWorkType netWorkType) {
        // NETWORK_NO goes to onNetworkDisconnected; every other type, including NETWORK_UNKNOWN,
        // goes to onNetworkChanged.
        if (netWorkType == NetWorkType.NETWORK_NO) {
            // The list is iterated directly, so observers must not add or remove observers from
            // inside a callback.
            for (NetStateChangeObserver observer : observers) {
                observer.onNetworkDisconnected();
            }
        } else {
            for (NetStateChangeObserver observer : observers) {
                observer.onNetworkChanged(netWorkType);
            }
        }
    }

    /**
     * Holder类用于持有唯一的广播监听器实例对象 ，实现单例
     */
    private static class InstanceHolder {
        /**
         * Created on first use of the holder; class initialization makes this thread-safe.
         */
        private static final NetStateChangeReceiver instance = new NetStateChangeReceiver();
    }
}
