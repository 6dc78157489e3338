/*
 * Requests the time table for the logged-in admission id when the view is created, and fills a
 * ListView with one line per lecture: day, start and end time, and subject. The list's empty view
 * is set before the request, so an answer with no lectures, or with a body status other than 200,
 * leaves textViewNothingFound showing. The progress dialog opened before the call is closed in a
 * finally block of both callbacks.
 */
package com.talretro.littlestar.timetable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * The time table of the student's batch, by admission id.
 */
public class TimeTableAddmissionIDFragment extends Fragment {

    ListView listViewItems;
    AlertDialogs mAlert = AlertDialogs.getInstance();
    TimeTableServiceProvider timeTableServiceProvider = new TimeTableServiceProvider(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Time Table");
        listViewItems = (ListView) view.findViewById(R.id.listViewItems);
        listViewItems.setEmptyView(view.findViewById(R.id.textViewNothingFound));
        attemptToGetTimeTable(balajitutorialsApplication.onGetAddmissionId());
        return view;
    }

    private void attemptToGetTimeTable(int addmissionId) {
        mAlert.onShowProgressDialog(getActivity(), true);
        timeTableServiceProvider.callGetTimeTable(addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                TimeTableModel timeTableModel = (TimeTableModel) response;
                ArrayList<String> lectures = new ArrayList<>();
                try {
                    if (timeTableModel.getStatus() == 200) {
                        for (TimeTableModel.Result lecture : timeTableModel.result) {
                            // E.g. a Monday lecture from 09:00 to 10:00 in Mathematics becomes
                            // "Monday 09:00 - 10:00 : Mathematics".
                            lectures.add(lecture.getDay() + " " + lecture.getFromTime() + " - " + lecture.getToTime() + " : " + lecture.getSubDesc());
                        }
                    }
                    // The adapter is set for any status, so a status other than 200 gives an empty
                    // list; an exception in the loop, such as from a null result, skips this line
                    // and is only printed.
                    listViewItems.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lectures));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // The error model is non-null when the server answered with an error status;
                    // null means no answer, shown as the network toast.
                    if (response != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) response).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }
}
