/*
 * Joins the received message parts and takes the first stand-alone six-digit run. It sends that
 * run as the extra "message" on a local broadcast, which reaches only receivers in this app's
 * process.
 */
package com.talretro.littlestar.verifyOTPActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the incoming OTP SMS and hands its six-digit code to VerifyOTPActivity (local broadcast "otp").
 */
public class SmsReceiver extends BroadcastReceiver {

    private static final Pattern OTP = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder body = new StringBuilder();
        // Multi-part SMS bodies are joined first, so a code split between parts still matches.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            body.append(message.getMessageBody());
        }
        // The lookarounds skip digits inside longer runs: "Code 123456" gives 123456, while
        // "1234567" gives nothing. With no match, no broadcast is sent.
        Matcher otp = OTP.matcher(body);
        if (otp.find()) {
            Intent otpIntent = new Intent("otp");
            otpIntent.putExtra("message", otp.group());
            LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
        }
    }
}
