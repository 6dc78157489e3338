package com.talretro.littlestar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talretro.littlestar.application.balajitutorialsApplication;

/**
 * To check the Internet Connectivity
 */


public class NetworkConnectivity {

    //Creating Object of Context
    private static Context mContext = balajitutorialsApplication.getContext();
    //Creating Object of Connectivity Manager
    private static ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Method to Check Internet is connected or not
     */

    public static boolean isOnline() {
        // Returns false when no network is active at all.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A network that is still connecting already counts as online, so a request sent right
        // after this check may still fail.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
