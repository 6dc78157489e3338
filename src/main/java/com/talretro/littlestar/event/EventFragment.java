/*
 * Lists the batch events already held in HomeFragment's static list, one text row per event,
 * without fetching anything itself. Each row shows the formatted start date, followed by the title
 * and the description.
 */
package com.talretro.littlestar.event;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.home.AllEventModel;
import com.talretro.littlestar.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The events of the student's batch that the dashboard loaded.
 */
public class EventFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Event");
        // Locale.US keeps the month abbreviation in English whatever the device language. The time
        // zone is the device default, so the day shown follows local time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        ArrayList<String> events = new ArrayList<>();
        if (HomeFragment.mArrayListAllEvent != null) {
            for (AllEventModel.Result event : HomeFragment.mArrayListAllEvent) {
                // fromDate must be epoch milliseconds written as decimal digits; Long.valueOf
                // throws NumberFormatException for anything else, null included. Rows read
                // "dd-MMM-yyyy : title-description".
                events.add(sdf.format(new Date(Long.valueOf(event.getFromDate()))) + " : " + event.getTitle() + "-" + event.getEventDesc());
            }
        }
        ListView listViewItems = (ListView) view.findViewById(R.id.listViewItems);
        listViewItems.setEmptyView(view.findViewById(R.id.textViewNothingFound));
        listViewItems.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, events));
        return view;
    }
}
