/*
 * Creates the complaint Retrofit service once per instance and queues one new Call per complaint
 * through APIClient.enqueue.
 */
package com.talretro.littlestar.complaint;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class ComplaintServiceProvider {

    private final ComplaintService complaintService;

    public ComplaintServiceProvider(Context context) {
        complaintService = APIClient.createService(ComplaintService.class);
    }

    /**
     * complaintDesc is sent as given; Retrofit form-encodes it, so the caller does not escape
     * spaces or symbols.
     */
    public void callInsertComplaint(int addmissionId, String complaintDesc, APICallback callback) {
        APIClient.enqueue(complaintService.insertComplaint(addmissionId, complaintDesc), callback);
    }
}
