/*
 * Wraps the login Retrofit service: callgetLogin sends userName and password, and
 * callGenerateOtpLogin sends mobNo and otp. Each method queues a new Call with the caller's
 * callback through APIClient.enqueue.
 */
package com.talretro.littlestar.login;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class LoginServiceProvider {

    private final LoginService loginService;

    public LoginServiceProvider(Context context) {
        loginService = APIClient.createService(LoginService.class);
    }

    public void callgetLogin(String userName, String password, APICallback callback) {
        APIClient.enqueue(loginService.getLogin(userName, password), callback);
    }

    /**
     * Passes the mobile number and the OTP entered by the user in the same call.
     */
    public void callGenerateOtpLogin(String mobNo, String otp, APICallback callback) {
        APIClient.enqueue(loginService.generateOtpLogin(mobNo, otp), callback);
    }
}
