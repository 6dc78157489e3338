/*
 * Creates the Retrofit TimeTableService once through APIClient. For each request it enqueues the
 * getTimeTable call for the given addmissionId with the caller's APICallback.
 */
package com.talretro.littlestar.timetable;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class TimeTableServiceProvider {

    private final TimeTableService timeTableService;

    public TimeTableServiceProvider(Context context) {
        timeTableService = APIClient.createService(TimeTableService.class);
    }

    public void callGetTimeTable(int addmissionId, APICallback callback) {
        APIClient.enqueue(timeTableService.getTimeTable(addmissionId), callback);
    }
}
