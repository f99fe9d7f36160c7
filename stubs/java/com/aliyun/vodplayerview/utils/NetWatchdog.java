package com.aliyun.vodplayerview.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the Aliyun player view's NetWatchdog (com.aliyun.vodplayerview, not served by a
 * registry): watches connectivity and tells the listener when Wi-Fi changes to mobile data, back,
 * or the network is lost.
 */
public class NetWatchdog {
    private final Context context;
    private NetChangeListener netChangeListener;
    private boolean wasWifi;
    private BroadcastReceiver receiver;

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        netChangeListener = listener;
    }

    public void startWatch() {
        NetworkInfo info = activeNetwork();
        wasWifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkInfo now = activeNetwork();
                if (netChangeListener == null) {
                    return;
                }
                if (now == null || !now.isConnected()) {
                    netChangeListener.onNetDisconnected();
                    return;
                }
                boolean isWifi = now.getType() == ConnectivityManager.TYPE_WIFI;
                if (wasWifi && !isWifi) {
                    netChangeListener.onWifiTo4G();
                } else if (!wasWifi && isWifi) {
                    netChangeListener.on4GToWifi();
                }
                wasWifi = isWifi;
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }
}
