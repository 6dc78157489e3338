/*
 * Shows the subject screen: it inflates fragment_video, binds the maths and science text views and
 * makes the host's support action bar visible with the title "Subject".
 */
package com.talretro.littlestar.video_integration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

public class VideoFragment extends Fragment {

    @BindView(R.id.textViewMaths)
    TextView textViewMaths;
    @BindView(R.id.textViewScience)
    TextView textViewScience;

    public VideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        // The host must be an AppCompatActivity with a support action bar; otherwise the cast or
        // the action bar calls below fail.
        ButterKnife.bind(this, rootView);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Subject");

        return rootView;
    }
}
