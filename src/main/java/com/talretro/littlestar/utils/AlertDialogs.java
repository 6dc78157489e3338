/*
 * Holds progress dialogs. One process-wide instance, created on the first getInstance call, owns
 * the dialog in mProgressDialog. The static confirm pair keeps a separate dialog that the instance
 * methods never touch.
 */
package com.talretro.littlestar.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.talretro.littlestar.api_utils.PrintUtil;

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

    /**
     * Any shown dialog is dismissed first, so at most one instance dialog is up at a time. Passing
     * show as false, or a null context, only dismisses. The user cannot cancel "Please wait...".
     */
    public void onShowProgressDialog(Context context, boolean show) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (show && context != null) {
            mProgressDialog = ProgressDialog.show(context, "", "Please wait...", true, false);
        }
    }

    public void onShowProgressDialogLoading(Context context) {
        // Dismisses any shown instance dialog before opening a cancellable "Loading..." one.
        onShowProgressDialog(null, false);
        if (context != null) {
            mProgressDialog = ProgressDialog.show(context, "", "Loading...", true, true);
        }
    }

    public void onShowToastNotification(Context context, String message) {
        PrintUtil.showToast(context, message);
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
