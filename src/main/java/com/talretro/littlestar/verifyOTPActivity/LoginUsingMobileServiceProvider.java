/*
 * Builds LoginUsingMobileService once through APIClient. callGetLoginUsingMobile passes an enquiry
 * id and mobile number to its getMobileLogin call and enqueues that call with the caller's
 * APICallback.
 */
package com.talretro.littlestar.verifyOTPActivity;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class LoginUsingMobileServiceProvider {

    private final LoginUsingMobileService loginUsingMobileService;

    public LoginUsingMobileServiceProvider(Context context) {
        loginUsingMobileService = APIClient.createService(LoginUsingMobileService.class);
    }

    public void callGetLoginUsingMobile(int enquiryId, String mobNo, APICallback callback) {
        APIClient.enqueue(loginUsingMobileService.getMobileLogin(enquiryId, mobNo), callback);
    }
}
