/*
 * Gson target for the timetable response. Beside the inherited status and message, "result" holds
 * one entry per slot with its day, start time, end time and subject description. Each value is
 * kept as the string the server sent, without parsing.
 */
package com.talretro.littlestar.timetable;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class TimeTableModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("day")
        public String day;
        @SerializedName("fromTime")
        public String fromTime;
        @SerializedName("toTime")
        public String toTime;
        @SerializedName("subDesc")
        public String subDesc;

        public String getDay() {
            return day;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public String getSubDesc() {
            return subDesc;
        }
    }
}
