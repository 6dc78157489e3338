package com.talretro.littlestar.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class AlertDialogs {

    private static AlertDialogs mInstance;
    private static ProgressDialog mConfirmProgress;
    private ProgressDialog mProgressDialog;

    public static AlertDialogs getInstance() {
        if (mInstance == null) {
            mInstance = new AlertDialogs();
        }
        return mInstance;
    }

    public void onShowProgressDialog(Context context, boolean show) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (show && context != null) {
            mProgressDialog = ProgressDialog.show(context, "", "Please wait...", true, false);
        }
    }

    public void onShowProgressDialogLoading(Context context) {
        onShowProgressDialog(null, false);
        if (context != null) {
            mProgressDialog = ProgressDialog.show(context, "", "Loading...", true, true);
        }
    }

    public void onShowToastNotification(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showConfirmProgress(Context context) {
        stopConfirmProgress();
        mConfirmProgress = ProgressDialog.show(context, "", "Loading...", true, true);
    }

    public static void stopConfirmProgress() {
        if (mConfirmProgress != null && mConfirmProgress.isShowing()) {
            mConfirmProgress.dismiss();
        }
    }
}
