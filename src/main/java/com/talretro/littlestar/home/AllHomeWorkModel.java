/*
 * Gson-mapped response body for the homework list request. The top-level object carries a result
 * array, and each element becomes a Result whose public fields are filled by name from the JSON
 * keys. Plain getters and setters sit over those fields.
 */
package com.talretro.littlestar.home;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class AllHomeWorkModel extends BaseServiceResponseModel {
    /**
     * Stays null if the JSON has no result key, so callers that iterate it must check for null
     * first.
     */
    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {
        @SerializedName("targetDate")
        public String targetDate;
        @SerializedName("homeworkDesc")
        public String homeworkDesc;
        @SerializedName("homeworkId")
        public int homeworkId;
        @SerializedName("status")
        public String status;
        @SerializedName("homeDate")
        public String homeDate;
        @SerializedName("subDesc")
        public String subDesc;

        /**
         * Gson can create each element through this no-argument constructor before it sets the
         * fields.
         */
        public Result() {

        }

        public String getSubDesc() {
            return subDesc;
        }

        public void setSubDesc(String subDesc) {
            this.subDesc = subDesc;
        }

        public String getHomeDate() {
            return homeDate;
        }

        public void setHomeDate(String homeDate) {
            this.homeDate = homeDate;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomeworkDesc() {
            return homeworkDesc;
        }

        public void setHomeworkDesc(String homeworkDesc) {
            this.homeworkDesc = homeworkDesc;
        }

        public String getTargetDate() {
            return targetDate;
        }

        public void setTargetDate(String targetDate) {
            this.targetDate = targetDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
