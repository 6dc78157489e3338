/*
 * Creates the holiday Retrofit service once per instance and queues a new Call with the caller's
 * callback through APIClient.enqueue on each request.
 */
package com.talretro.littlestar.holidayCalendar;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class HolidayCalendarServiceProvider {

    private final HolidayCalendarService holidayCalendarService;

    public HolidayCalendarServiceProvider(Context context) {
        holidayCalendarService = APIClient.createService(HolidayCalendarService.class);
    }

    /**
     * The arguments pass straight through in the service's order. All three are ints, so the
     * compiler cannot catch swapped ids.
     */
    public void callGetAllHolidays(int branchId, int batchId, int addmissionId, APICallback callback) {
        APIClient.enqueue(holidayCalendarService.getAllHolidays(branchId, batchId, addmissionId), callback);
    }
}
