/*
 * Holds the parsed reply of the PDF notes request. Gson fills the result list from the "result"
 * key, and each Result carries an id and a description that ViewPdfNotesActivity reads as the
 * document address. The outer model and Result both implement Parcelable, so a single entry can be
 * passed between screens as an intent extra. In each class, the parcel constructor must read
 * fields in exactly the order that its writeToParcel writes them.
 */
package com.talretro.littlestar.notes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class NotesPdfModel extends BaseServiceResponseModel implements Parcelable {
    @SerializedName("result")
    public ArrayList<Result> result;

    public NotesPdfModel() {
    }

    /**
     * Only the result list is restored here; fields inherited from BaseServiceResponseModel are
     * neither written to nor read from the parcel.
     */
    protected NotesPdfModel(Parcel in) {
        result = new ArrayList<Result>();
        // Entries are read back using Result's class loader, matching the writeList call in
        // writeToParcel.
        in.readList(result, Result.class.getClassLoader());
    }

    public static final Creator<NotesPdfModel> CREATOR = new Creator<NotesPdfModel>() {
        @Override
        public NotesPdfModel createFromParcel(Parcel in) {
            return new NotesPdfModel(in);
        }

        @Override
        public NotesPdfModel[] newArray(int size) {
            return new NotesPdfModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(result);
    }

    public static class Result implements Parcelable {
        @SerializedName("notesId")
        public int notesId;
        @SerializedName("notesDesc")
        public String notesDesc;

        public Result() {
        }

        /**
         * The int is read before the string; changing this order or writeToParcel's order on its
         * own would misread every entry.
         */
        protected Result(Parcel in) {
            notesId = in.readInt();
            notesDesc = in.readString();
        }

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

        public int getNotesId() {
            return notesId;
        }

        public String getNotesDesc() {
            return notesDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(notesId);
            dest.writeString(notesDesc);
        }
    }
}
