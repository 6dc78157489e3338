/*
 * Holds the exam-list response. Gson fills the result list from the "result" key, and status and
 * message come from BaseServiceResponseModel. Both the wrapper and each Result implement
 * Parcelable, which lets one Result be put into an Intent for ExamMarksActivity. The wrapper's
 * parcel form carries only the result list; the inherited status and message are not written to
 * it.
 */
package com.talretro.littlestar.examination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class ExamListModel extends BaseServiceResponseModel implements Parcelable {

    @SerializedName("result")
    public ArrayList<Result> result = null;


    public static class Result implements Parcelable {

        @SerializedName("examId")
        public int examId;

        @SerializedName("examEndDate")
        public String examEndDate;

        /**
         * The key must match the server's JSON exactly; ExamListAdapter parses this value with the
         * pattern yyyy-MM-dd.
         */
        @SerializedName("examStarDate")
        public String examStarDate;

        @SerializedName("examTypeId")
        public int examTypeId;

        @SerializedName("examName")
        public String examName;


        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getExamEndDate() {
            return examEndDate;
        }

        public void setExamEndDate(String examEndDate) {
            this.examEndDate = examEndDate;
        }

        public String getExamStarDate() {
            return examStarDate;
        }

        public void setExamStarDate(String examStarDate) {
            this.examStarDate = examStarDate;
        }

        public int getExamTypeId() {
            return examTypeId;
        }

        public void setExamTypeId(int examTypeId) {
            this.examTypeId = examTypeId;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }




        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The write order is int, string, string, int, string; Result(Parcel) reads in exactly
            // this order, so adding or moving a field means changing both places together.
            dest.writeInt(this.examId);
            dest.writeString(this.examEndDate);
            dest.writeString(this.examStarDate);
            dest.writeInt(this.examTypeId);
            dest.writeString(this.examName);

        }

        /**
         * No-argument constructor, used by Gson and by ExamMarksActivity for its default value.
         */
        public Result() {
        }

        protected Result(Parcel in) {

            this.examId = in.readInt();
            this.examEndDate = in.readString();
            this.examStarDate = in.readString();
            this.examTypeId = in.readInt();
            this.examName = in.readString();

        }

        /**
         * Rebuilds a Result from a parcel; getParcelableExtra in ExamMarksActivity and
         * createTypedArrayList below both use it.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    public ExamListModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeTypedList writes a null list as a length of -1, which createTypedArrayList reads
        // back as null, so a null result survives the round trip.
        dest.writeTypedList(this.result);

    }

    protected ExamListModel(Parcel in) {

        this.result = in.createTypedArrayList(Result.CREATOR);
    }

    public static final Parcelable.Creator<ExamListModel> CREATOR = new Parcelable.Creator<ExamListModel>() {
        @Override
        public ExamListModel createFromParcel(Parcel source) {
            return new ExamListModel(source);
        }

        @Override
        public ExamListModel[] newArray(int size) {
            return new ExamListModel[size];
        }
    };
}
