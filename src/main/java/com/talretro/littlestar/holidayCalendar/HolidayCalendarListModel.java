/*
 * Gson target for the holiday list: result has one Result per holiday, holding an int holidayId
 * plus title, description and date strings.
 */
package com.talretro.littlestar.holidayCalendar;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class HolidayCalendarListModel extends BaseServiceResponseModel {

    /**
     * Left null, not an empty list, when the key is absent.
     */
    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("holidayId")
        public int holidayId;
        @SerializedName("holidayTitle")
        public String holidayTitle;
        @SerializedName("holidayDesc")
        public String holidayDesc;
        /**
         * Kept as the raw string the server sends; no date parsing happens in this model.
         */
        @SerializedName("holidayDate")
        public String holidayDate;

        public String getHolidayTitle() {
            return holidayTitle;
        }

        public String getHolidayDesc() {
            return holidayDesc;
        }

        public String getHolidayDate() {
            return holidayDate;
        }
    }
}
