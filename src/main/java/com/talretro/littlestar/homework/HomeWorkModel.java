/*
 * Gson maps a homework response onto this model, which also inherits whatever fields
 * BaseServiceResponseModel declares; the "result" array becomes a list of Result entries. Each
 * Result holds one homework record's strings and id. They can be read as public fields or through
 * getters and setters that use those same fields.
 */
package com.talretro.littlestar.homework;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class HomeWorkModel extends BaseServiceResponseModel {

    /**
     * Stays null if the response has no "result" key; an empty JSON array gives an empty list.
     */
    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("image")
        public String image;
        @SerializedName("homeDate")
        public String homeDate;
        /**
         * This is a primitive int, so a missing or null homeworkId leaves it at 0.
         */
        @SerializedName("homeworkId")
        public int homeworkId;
        @SerializedName("homeworkDesc")
        public String homeworkDesc;
        @SerializedName("targetDate")
        public String targetDate;

        @SerializedName("subDesc")
        public String subDesc;
        /**
         * The key spelling "homeWorkpdf" must match the JSON exactly for Gson to fill this field.
         */
        @SerializedName("homeWorkpdf")
        public String homeWorkpdf;

        /**
         * Kept as a String; nothing here parses it into a fixed set of values.
         */
        @SerializedName("status")
        public String status;

        public String getHomeDate() {
            return homeDate;
        }

        public void setHomeDate(String homeDate) {
            this.homeDate = homeDate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getSubDesc() {
            return subDesc;
        }

        public void setSubDesc(String subDesc) {
            this.subDesc = subDesc;
        }

        public String getHomeWorkpdf() {
            return homeWorkpdf;
        }

        public void setHomeWorkpdf(String homeWorkpdf) {
            this.homeWorkpdf = homeWorkpdf;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
