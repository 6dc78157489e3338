/*
 * Gson target for the events list: result has one Result per event, holding an int eventId plus
 * title, description and start-date strings.
 */
package com.talretro.littlestar.home;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class AllEventModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("eventId")
        public int eventId;
        @SerializedName("title")
        public String title;
        @SerializedName("eventDesc")
        public String eventDesc;
        /**
         * Stored as a string; EventFragment converts it with Long.valueOf as epoch milliseconds,
         * so any other format breaks that screen.
         */
        @SerializedName("fromDate")
        public String fromDate;

        public String getTitle() {
            return title;
        }

        public String getEventDesc() {
            return eventDesc;
        }

        public String getFromDate() {
            return fromDate;
        }
    }
}
