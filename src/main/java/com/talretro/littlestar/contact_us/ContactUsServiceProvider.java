/*
 * Creates the institute-details Retrofit service once per instance and queues a new Call with the
 * caller's callback through APIClient.enqueue on each request.
 */
package com.talretro.littlestar.contact_us;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class ContactUsServiceProvider {

    private final ContactUsService contactUsService;

    public ContactUsServiceProvider(Context context) {
        contactUsService = APIClient.createService(ContactUsService.class);
    }

    public void callGetInstituteDetails(int addmissionId, APICallback callback) {
        APIClient.enqueue(contactUsService.getInstituteDetails(addmissionId), callback);
    }
}
