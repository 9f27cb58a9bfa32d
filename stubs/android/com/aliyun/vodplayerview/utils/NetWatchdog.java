/*
 * Stand-in for the Aliyun player's NetWatchdog (com.aliyun.vodplayerview.utils), part of a video
 * player that is not rebuilt here: it watches the device's connectivity for the player screen.
 */
package com.aliyun.vodplayerview.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener, on the main thread, when the connection goes from Wi-Fi to mobile data or
 * back, and when it is lost. Only changes from the last connection seen are told.
 */
public class NetWatchdog {
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private int mLastType;
    private boolean mConnected;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = currentType();
            if (mNetChangeListener != null) {
                if (type == NONE && mConnected) {
                    mNetChangeListener.onNetDisconnected();
                } else if (type == MOBILE && mLastType == WIFI) {
                    mNetChangeListener.onWifiTo4G();
                } else if (type == WIFI && mLastType == MOBILE) {
                    mNetChangeListener.on4GToWifi();
                }
            }
            remember(type);
        }
    };

    public NetWatchdog(Context context) {
        mContext = context;
    }

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        mNetChangeListener = netChangeListener;
    }

    public void startWatch() {
        remember(currentType());
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }

    /**
     * The last connected type is kept through a loss, so Wi-Fi, then nothing, then mobile data
     * still counts as going from Wi-Fi to mobile data.
     */
    private void remember(int type) {
        mConnected = type != NONE;
        if (mConnected) {
            mLastType = type;
        }
    }

    private int currentType() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }
}
