/*
 * Builds the attendance Retrofit service once per instance through APIClient.createService. Each
 * callGetAttendance then hands a new Call and the caller's callback to APIClient.enqueue.
 */
package com.talretro.littlestar.attendance;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class AttendanceServiceProvider {

    private final AttendanceService attendanceService;

    public AttendanceServiceProvider(Context context) {
        attendanceService = APIClient.createService(AttendanceService.class);
    }

    /**
     * A fresh Call is built on every request because a Retrofit Call can run only once.
     */
    public void callGetAttendance(int addmissionId, int branchId, APICallback callback) {
        APIClient.enqueue(attendanceService.getAttendance(addmissionId, branchId), callback);
    }
}
