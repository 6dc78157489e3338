/*
 * Gson target for a subject's video notes. Each Result holds a videoId and a url and is also
 * Parcelable, so it can be passed between Android components through a Parcel.
 */
package com.talretro.littlestar.notes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class NotesVideoModel extends BaseServiceResponseModel {

    @SerializedName("result")
    public ArrayList<Result> result;

    public static class Result implements Parcelable {

        @SerializedName("videoId")
        public int videoId;
        @SerializedName("url")
        public String url;

        /**
         * No-argument constructor for building a Result by hand or by Gson.
         */
        public Result() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, videoId then url; changing
         * one side without the other shifts every value.
         */
        protected Result(Parcel in) {
            videoId = in.readInt();
            url = in.readString();
        }

        /**
         * Static field the Android framework looks up to rebuild Results, and arrays of them, from
         * a Parcel.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(videoId);
            dest.writeString(url);
        }
    }
}
