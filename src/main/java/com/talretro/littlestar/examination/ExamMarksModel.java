/*
 * Gson target for exam marks: result has one Result per subject, holding its description, the
 * marks scored, the maximum marks and a passing status string.
 */
package com.talretro.littlestar.examination;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class ExamMarksModel extends BaseServiceResponseModel {

    /**
     * Left null, not empty, when the response has no result key.
     */
    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result {

        @SerializedName("subDesc")
        public String subDesc;
        /**
         * Both counts are ints: a missing key leaves 0, and a decimal value in the JSON makes Gson
         * fail the whole parse.
         */
        @SerializedName("marks")
        public int marks;
        @SerializedName("outOffMarks")
        public int outOffMarks;
        @SerializedName("passingStatus")
        public String passingStatus;

        public String getSubDesc() {
            return subDesc;
        }

        public int getMarks() {
            return marks;
        }

        public int getOutOffMarks() {
            return outOffMarks;
        }

        public String getPassingStatus() {
            return passingStatus;
        }
    }
}
