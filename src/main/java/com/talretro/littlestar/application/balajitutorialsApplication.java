/*
 * Sets up process-wide state at start: onCreate stores the instance for the static getContext and
 * initialises the shared Universal Image Loader. The student's and parents' login details are
 * written in one batch by onSaveLoginDetail and read back one field at a time by the onGet
 * methods, all through the private "LoginDetail" preferences file. The profile picture is stored
 * and read separately. Every static preference accessor goes through getContext, so none of them
 * may run before onCreate has set mInstance.
 */
package com.talretro.littlestar.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps the logged-in student's details in SharedPreferences
 * and starts the image loader.
 */
public class balajitutorialsApplication extends Application {

    /**
     * Set in onCreate and read by the static helpers; getContext throws NullPointerException while
     * it is still null.
     */
    private static balajitutorialsApplication mInstance;
    private static ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mImageLoader = ImageLoader.getInstance();
        // The guard leaves an already initialised ImageLoader singleton alone instead of applying
        // the default configuration a second time.
        if (!mImageLoader.isInited()) {
            mImageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public static ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    /**
     * Every read and write uses this one file, so the key strings written here must match the ones
     * the getters read; a mismatched key silently yields the default.
     */
    private static SharedPreferences getLoginPreferences() {
        return getContext().getSharedPreferences("LoginDetail", Context.MODE_PRIVATE);
    }

    public static void onSaveLoginDetail(int userId, int enquiryId, String firstName, String lastName, String middleName,
                                         String mobNo, String emailId, String enquiryDob, String fatherName,
                                         String fatherOccupation, String fatherMobNo, String motherName,
                                         String motherOccupation, String motherMobNo, int branchId, int addmissionId,
                                         int batchId) {
        // All seventeen values go through one editor and one apply, so readers never see a
        // half-written login. apply updates the in-memory copy at once and writes to disk in the
        // background. The profile picture is not part of this batch.
        getLoginPreferences().edit()
                .putInt("userId", userId)
                .putInt("enquiryId", enquiryId)
                .putString("firstName", firstName)
                .putString("lastName", lastName)
                .putString("middleName", middleName)
                .putString("mobNo", mobNo)
                .putString("emailId", emailId)
                .putString("enquiryDob", enquiryDob)
                .putString("fatherName", fatherName)
                .putString("fatherOccupation", fatherOccupation)
                .putString("fatherMobNo", fatherMobNo)
                .putString("motherName", motherName)
                .putString("motherOccupation", motherOccupation)
                .putString("motherMobNo", motherMobNo)
                .putInt("branchId", branchId)
                .putInt("addmissionId", addmissionId)
                .putInt("batchId", batchId)
                .apply();
    }

    public static void saveProfileImage(String profilePic) {
        getLoginPreferences().edit().putString("profilePic", profilePic).apply();
    }

    /**
     * Returns an empty string until saveProfileImage has run.
     */
    public static String onGetProfileImage() {
        return getLoginPreferences().getString("profilePic", "");
    }

    /**
     * Returns 0 when no login has been saved; like the other int getters, a stored 0 cannot be
     * told apart from a missing value.
     */
    public static int onGetuserCode() {
        return getLoginPreferences().getInt("userId", 0);
    }

    public static int onGetAddmissionId() {
        return getLoginPreferences().getInt("addmissionId", 0);
    }

    public static int onGetBatchId() {
        return getLoginPreferences().getInt("batchId", 0);
    }

    public static int onGetBranchId() {
        return getLoginPreferences().getInt("branchId", 0);
    }

    /**
     * String getters return an empty string when the key is absent; a null passed to
     * onSaveLoginDetail removes the key, so it also reads back as an empty string.
     */
    public static String onGetfirstName() {
        return getLoginPreferences().getString("firstName", "");
    }

    public static String onGetmiddleName() {
        return getLoginPreferences().getString("middleName", "");
    }

    public static String onGetlastName() {
        return getLoginPreferences().getString("lastName", "");
    }

    public static String onGetmobNo() {
        return getLoginPreferences().getString("mobNo", "");
    }

    public static String onGetemailId() {
        return getLoginPreferences().getString("emailId", "");
    }

    public static String onGetenquiryDob() {
        return getLoginPreferences().getString("enquiryDob", "");
    }

    public static String onGetfatherName() {
        return getLoginPreferences().getString("fatherName", "");
    }

    public static String onGetfatherOccupation() {
        return getLoginPreferences().getString("fatherOccupation", "");
    }

    public static String onGetfatherMobNo() {
        return getLoginPreferences().getString("fatherMobNo", "");
    }

    public static String onGetmotherName() {
        return getLoginPreferences().getString("motherName", "");
    }

    public static String onGetmotherOccupation() {
        return getLoginPreferences().getString("motherOccupation", "");
    }

    public static String onGetmotherMobNo() {
        return getLoginPreferences().getString("motherMobNo", "");
    }
}
