/*
 * Shows the attendance records already fetched by the home screen as a plain text list, one row
 * per record, without making a network call of its own. Because it reads HomeFragment's static
 * list, the rows are whatever that screen last stored.
 */
package com.talretro.littlestar.attendance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.home.HomeFragment;

import java.util.ArrayList;

/**
 * The student's attendance days that the dashboard loaded.
 */
public class AttendanceFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Attendance");
        // Each row joins the date and the status with " : "; a null field prints as the text null.
        ArrayList<String> attendanceDays = new ArrayList<>();
        if (HomeFragment.mArrayListAllPresentDate != null) {
            for (AttendanceModel.Result attendance : HomeFragment.mArrayListAllPresentDate) {
                attendanceDays.add(attendance.getAttendanceDate() + " : " + attendance.getStatus());
            }
        }
        ListView listViewItems = (ListView) view.findViewById(R.id.listViewItems);
        // When no rows were built, because nothing was loaded or the static list is null, the
        // nothing-found text is shown instead of the list.
        listViewItems.setEmptyView(view.findViewById(R.id.textViewNothingFound));
        listViewItems.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, attendanceDays));
        return view;
    }
}
