/*
 * Runs the login screen, which has two ways in. If the password is blank and the user name is a
 * 10-digit number, it makes a six-digit code, asks the server to send it to that number, and opens
 * the OTP screen with the code. If both fields are filled, it calls the login endpoint, opens the
 * main screen, saves the returned profile in the application class and registers the device token.
 * Each request shows a progress dialog that the callbacks hide. The fields otpValidation and token
 * carry values from the click handler into the asynchronous callbacks.
 */
package com.talretro.littlestar.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.firebase_notification.SharedPrefManager;
import com.talretro.littlestar.insert_device_token.InsertDeviceTokenModel;
import com.talretro.littlestar.insert_device_token.InsertDeviceTokenServiceProvider;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;
import com.talretro.littlestar.verifyOTPActivity.VerifyOTPActivity;

import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity {
    /**
     * Dialog and toast helper set in init; every callback uses it to hide the progress dialog.
     */
    AlertDialogs mAlert;
    Intent intent;
    @BindView(R.id.editTextUserName)
    EditText editTextUserName;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;



    /**
     * Captured when the field is initialised and handed to both service providers in init.
     */
    private Context mContext = LoginActivity.this;
    LoginServiceProvider loginServiceProvider;
    InsertDeviceTokenServiceProvider insertDeviceTokenServiceProvider;

    /**
     * Written by generateOTP and read again in the OTP success callback, so it holds the code of
     * the most recent click.
     */
    private String otpValidation = "";

    /**
     * Empty until a full login is attempted, then read from SharedPrefManager and used after a
     * successful login.
     */
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the bound views exist; it also attaches the login button's
        // click handler.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Draws six digits independently and uniformly with SecureRandom into otpValidation; leading
     * zeros stay because the code is a string, e.g. "004719".
     */
    private void generateOTP() {

        char[] chars = "0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 6; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        otpValidation = sb.toString();
    }

    private void init() {

        mAlert = AlertDialogs.getInstance();
        loginServiceProvider = new LoginServiceProvider(mContext);
        insertDeviceTokenServiceProvider = new InsertDeviceTokenServiceProvider(mContext);
    }

    /**
     * Pattern.matches must match the whole string, so "98765 43210" fails on the space and an
     * empty string fails because + needs one digit; "12345" passes the regex but fails the length
     * test.
     */
    private boolean isValidPhone(String phone) {
        if (!Pattern.matches("[0-9]+", phone)) {
            return false;
        }
        return phone.length() == 10;
    }

    @OnClick(R.id.buttonLogin)
    protected void loginIntoApp() {

        String userName = editTextUserName.getText().toString();
        String password = editTextPassword.getText().toString();

        // A blank user name always gets the user-name error, whatever the password holds.
        if (userName.equals("") && password.equals("")) {
            editTextUserName.setError("Enter User Name");
        } else if (userName.equals("")) {
            editTextUserName.setError("Enter User Name");
        } else if (password.equals("") && isValidPhone(userName)) {
            generateOTP();
            attemptToCallGetOtp(userName, otpValidation);
        } else if (password.equals("")) {
            editTextPassword.setError("Enter Password");
        } else {

            // Read just before the request so the success callback registers the token stored at
            // this moment.
            token = SharedPrefManager.getInstance(this).getDeviceToken();
            userLogin(userName, password);

        }
    }

    public void userLogin(String userName, String password) {

        mAlert.onShowProgressDialog(this, true);

        loginServiceProvider.callgetLogin(userName, password, new APICallback() {

            @Override
            public <T> void onSuccess(T response) {

                // The status comes from the response body, not the HTTP layer, and is compared
                // with 200.
                int status = ((LoginModel) response).getStatus();
                LoginModel.Result data = ((LoginModel) response).result;

                try {

                    String message = ((LoginModel) response).getMessage();

                    if (status == HttpURLConnection.HTTP_OK) {

                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        // Clearing the task removes this screen from the back stack, so Back from
                        // the main screen does not return to login.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Must run before attemptGetInsertToken, which reads the user code and
                        // branch id back from the application class.
                        balajitutorialsApplication.onSaveLoginDetail(data.getUserId(), data.getEnquiryId(), data.getFirstName(), data.getLastName(),
                                data.getMiddleName(), data.getMobNo(), data.getEmailId(), data.getEnquiryDob(), data.getFatherName(), data.getFatherOccupation(),
                                data.getFatherMobNo(), data.getMotherName(), data.getMotherOccupation(), data.getMotherMobNo(), data.getBranchId(), data.getAddmissionId(), data.getBatchId());
                        balajitutorialsApplication.saveProfileImage(data.getProfilePic());
                        attemptGetInsertToken(token, balajitutorialsApplication.onGetuserCode(), balajitutorialsApplication.onGetBranchId());

                    } else {
                        mAlert.onShowToastNotification(LoginActivity.this, "Please enter valid Username and password");
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    // Runs on every path, so the dialog is hidden right after the token request is
                    // sent and does not wait for it.
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T responseError, T error) {

                try {
                    // A non-null responseError is treated as a server reply carrying a message;
                    // null is reported as a network problem.
                    if (responseError != null) {
                        PrintUtil.showToast(LoginActivity.this, ((BaseServiceResponseModel) responseError).getMessage());
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginActivity.this);
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }
        });
    }


    /**
     * Registers the push token for the logged-in user and branch; it shows no progress dialog of
     * its own and only toasts the outcome.
     */
    private void attemptGetInsertToken(String devicetoken, int userCode, int branchId) {

        insertDeviceTokenServiceProvider.callGetUserToken(devicetoken, userCode, branchId, new APICallback() {

            @Override
            public <T> void onSuccess(T response) {

                int status = ((InsertDeviceTokenModel) response).getStatus();
                InsertDeviceTokenModel.Result data = ((InsertDeviceTokenModel) response).result;

                try {

                    String message = ((InsertDeviceTokenModel) response).getMessage();

                    // Only a body status of 200 counts as stored; any other status shows the
                    // failure toast.
                    if (status == HttpURLConnection.HTTP_OK) {
                        mAlert.onShowToastNotification(LoginActivity.this, "Token Inserted...");

                    } else {
                        mAlert.onShowToastNotification(LoginActivity.this, "Token Not Inserted...");

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T responseError, T error) {

                try {
                    if (responseError != null) {
                        PrintUtil.showToast(LoginActivity.this, ((BaseServiceResponseModel) responseError).getMessage());
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginActivity.this);
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }
        });
    }


    /**
     * Sends the number and the locally made code; the server only delivers it, and the code is
     * passed on for checking in VerifyOTPActivity.
     */
    public void attemptToCallGetOtp(String mobileNumber, String otp) {

        mAlert.onShowProgressDialog(this, true);

        loginServiceProvider.callGenerateOtpLogin(mobileNumber, otp, new APICallback() {

            @Override
            public <T> void onSuccess(T response) {

                int status = ((GenerateOtpModel) response).getStatus();
                GenerateOtpModel.Result data = ((GenerateOtpModel) response).result;

                try {

                    String message = ((GenerateOtpModel) response).getMessage();

                    if (status == HttpURLConnection.HTTP_OK) {

                        // Every extra is sent as a string; + "" turns an enquiry id of 57 into
                        // "57".
                        intent = new Intent(getApplicationContext(), VerifyOTPActivity.class)
                                .putExtra("OTP_CODE", otpValidation + "")
                                .putExtra("EnquiryId", data.getEnquiryId() + "")
                                .putExtra("Mobile_Number", mobileNumber + "");

                        startActivity(intent);
                        Toast.makeText(getApplicationContext(), "Phone number  is valid", Toast.LENGTH_SHORT).show();

                    } else {
                        // Non-200 replies show the same message as a failed password login.
                        mAlert.onShowToastNotification(LoginActivity.this, "Please enter valid Username and password");
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T responseError, T error) {

                try {
                    if (responseError != null) {
                        PrintUtil.showToast(LoginActivity.this, ((BaseServiceResponseModel) responseError).getMessage());
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    } else {
                        PrintUtil.showNetworkAvailableToast(LoginActivity.this);
                        mAlert.onShowProgressDialog(LoginActivity.this, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                } finally {
                    mAlert.onShowProgressDialog(LoginActivity.this, false);
                }
            }
        });
    }
}
