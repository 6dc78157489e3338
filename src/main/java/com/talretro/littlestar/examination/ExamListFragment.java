/*
 * Shows the exam list: onCreateView inflates the layout, binds the views, gives the RecyclerView a
 * linear layout, then init titles the action bar and requests the list using the admission, branch
 * and batch ids held by the application class. When the request succeeds with status 200, a new
 * ExamListAdapter shows the returned results; any other status hides the list and shows the
 * no-exam text. A failure shows a toast carrying either the server's message or a network notice.
 * Both callbacks hide the progress dialog in a finally block.
 */
package com.talretro.littlestar.examination;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ExamListFragment extends Fragment {

    @BindView(R.id.recyclerTestList)
    RecyclerView recyclerTestList;

    @BindView(R.id.textViewNoExamList)
    TextView textViewNoExamList;

    LinearLayoutManager linearLayoutManager;
    /**
     * Reassigned to the host activity in onCreateView before init runs.
     */
    private Context mContext = getActivity();
    private ExamListAdapter testListAdapter;
    ArrayList<ExamListModel.Result> testListModelArray;
    ExamListServiceProvider testListServiceProvider = new ExamListServiceProvider(mContext);
    AlertDialogs mAlert = AlertDialogs.getInstance();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_list, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerTestList.setHasFixedSize(true);
        recyclerTestList.setLayoutManager(linearLayoutManager);
        // Runs after ButterKnife.bind so the views the response handler writes to are already set.
        init();
        return view;
    }

    private void init() {

        (( AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Exam List");

        int admissionId = balajitutorialsApplication.onGetAddmissionId();
        int branchId = balajitutorialsApplication.onGetBranchId();
        int batchId = balajitutorialsApplication.onGetBatchId();

        // Branch id goes first, matching the method's parameter order rather than the order the
        // ids were read.
        attemptToGetExamList(branchId,admissionId,batchId);
    }

    private void attemptToGetExamList(int branchId,int addmissionId,int batchId) {

        testListServiceProvider.callGetTestList(branchId, addmissionId, batchId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {

                // The cast sits outside the try block, so the provider must hand an ExamListModel
                // to this callback or a ClassCastException escapes.
                ExamListModel model = (ExamListModel) response;
                int statusCode = model.getStatus();
                ArrayList<ExamListModel.Result> testResultArrayList = model.result;

                try {

                    String message = model.getMessage();

                    // The status checked is the one carried in the response model, compared with
                    // 200.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        recyclerTestList.setVisibility(View.VISIBLE);
                        textViewNoExamList.setVisibility(View.GONE);
                        // Each successful response builds a fresh adapter, replacing whatever list
                        // was shown before.
                        testListAdapter = new ExamListAdapter(mContext, testResultArrayList);
                        recyclerTestList.setAdapter(testListAdapter);
                    } else {
                        textViewNoExamList.setVisibility(View.VISIBLE);
                        recyclerTestList.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Hides the dialog whether or not the view update threw.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A non-null response is read as a BaseServiceResponseModel for its message; a
                    // null response falls back to the network toast.
                    if (response != null) {
                        String message = ((BaseServiceResponseModel) response).getMessage();
                        PrintUtil.showToast(getActivity(), message);
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }

            }
        });
    }
}
