/*
 * Lazily creates one process-wide instance that keeps the application context and reads the FCM
 * token from the "FcmSharedPref" preferences file.
 */
package com.talretro.littlestar.firebase_notification;

import android.content.Context;

/**
 * Holds the device's FCM token (stored under "deviceToken" when one is received).
 */
public class SharedPrefManager {

    private static SharedPrefManager mInstance;
    private final Context mContext;

    private SharedPrefManager(Context context) {
        // The application context is kept so the cached singleton does not hold on to a screen.
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized so that two first calls cannot build two instances; context arguments on later
     * calls are ignored.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    /**
     * Returns null while no token has been stored.
     */
    public String getDeviceToken() {
        return mContext.getSharedPreferences("FcmSharedPref", Context.MODE_PRIVATE).getString("deviceToken", null);
    }
}
