/*
 * Shows short Android toasts; showToast skips the toast when the context is null, and
 * showNetworkAvailableToast reuses it with a fixed message asking the user to check their
 * connection.
 */
package com.talretro.littlestar.api_utils;

import android.content.Context;
import android.widget.Toast;

public class PrintUtil {

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showNetworkAvailableToast(Context context) {
        showToast(context, "Please check your internet connection");
    }
}
