/*
 * Shows the marks for one exam. onCreate takes the tapped Result from the "TEST_LIST" extra, puts
 * its name in a custom action bar with a back button, and then requests the marks using the
 * admission id held by the application class and the exam's id. When the request succeeds with
 * status 200, ExamMarksAdapter fills the list; any other status hides the list. The progress
 * dialog is shown before the request and hidden in the finally block of both callbacks.
 */
package com.talretro.littlestar.examination;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class ExamMarksActivity extends AppCompatActivity {

    @BindView(R.id.recyclerTestMarks)
    RecyclerView recyclerTestMarks;

    LinearLayoutManager mLinearLayoutManager;

    /**
     * Without the extra this empty Result stays in place, with exam id 0 and a null name.
     */
    private ExamListModel.Result testList = new ExamListModel.Result();
    private Context mContext = this;
    AlertDialogs mAlert = AlertDialogs.getInstance();

    int testMasterCode;

    ExamMarksService examMarksService;
    ExamMarksServiceProvider examMarksServiceProvider;


    ArrayList<ExamMarksModel.Result> examMarksResultArrayList;
    ExamMarksAdapter examMarksAdapter;

    String testName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_marks);
        // Must follow setContentView, because binding looks for the views in the window's decor
        // view.
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("TEST_LIST")) {
            // getParcelableExtra rebuilds the Result through Result.CREATOR.
            testList = getIntent().getParcelableExtra("TEST_LIST");
        }

        // The exam id becomes the test master code sent with the marks request.
        testMasterCode = testList.getExamId();

        actionBarSetting(testList.getExamName());

        init();
    }

    private void actionBarSetting(String testName) {

        ActionBar actionBar = getSupportActionBar();
        // Hides the standard home icon and title so that only the custom view shows.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        View mCustomView = mInflater.inflate(R.layout.toolbar_signup, null);
        actionBar.setCustomView(mCustomView);
        // setDisplayOptions with a single flag replaces every display option with just that one.
        actionBar.setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        TextView txtTitle = (TextView) mCustomView.findViewById(R.id.txt_title);
        ImageView imgBack = (ImageView) mCustomView.findViewById(R.id.img_back);
        // Line breaks in the exam name are replaced by spaces before display.
        txtTitle.setText(testName.replaceAll("\n", " "));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image closes this screen and returns to the one that started it.
                finish();
            }
        });
    }

    private void init() {
        examMarksServiceProvider = new ExamMarksServiceProvider(mContext);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTestMarks.setHasFixedSize(true);
        recyclerTestMarks.setLayoutManager(mLinearLayoutManager);
        // init runs after onCreate has set testMasterCode, so the request carries the exam's id.
        attemptToCallGetExamMarks(balajitutorialsApplication.onGetAddmissionId(), testMasterCode);
    }

    private void attemptToCallGetExamMarks(int admissionId, int testMasterCode) {
        // Each path through the two callbacks hides this dialog again in its finally block.
        mAlert.onShowProgressDialog(this, true);
        examMarksServiceProvider.callGetExamMarks(admissionId, testMasterCode, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {

                // The cast sits outside the try block, so a response of any other type escapes as
                // a ClassCastException.
                ExamMarksModel model = (ExamMarksModel) response;
                int statusCode = model.getStatus();
                // Assigned before the status check, so the field holds the returned list even when
                // the status is not 200.
                examMarksResultArrayList = model.result;
                try {

                    String message = model.getMessage();

                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        recyclerTestMarks.setVisibility(View.VISIBLE);
                        examMarksAdapter = new ExamMarksAdapter(mContext, examMarksResultArrayList);
                        recyclerTestMarks.setAdapter(examMarksAdapter);
                    } else {
                        // No empty-state message exists on this screen, so a non-200 status leaves
                        // only the action bar visible.
                        recyclerTestMarks.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(ExamMarksActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A non-null response is read as a BaseServiceResponseModel for its message; a
                    // null response, or an exception while handling one, shows the network toast.
                    if (response != null) {
                        String message = ((BaseServiceResponseModel) response).getMessage();
                        PrintUtil.showToast(ExamMarksActivity.this, message);
                    } else {
                        PrintUtil.showNetworkAvailableToast(ExamMarksActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ExamMarksActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(ExamMarksActivity.this, false);
                }

            }
        });
    }
}
