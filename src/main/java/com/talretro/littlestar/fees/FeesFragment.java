/*
 * Shows the fee shares that HomeFragment keeps in static fields. They are read once, when the view
 * is created, so a screen opened before the dashboard has loaded shows whatever those fields hold
 * at that moment.
 */
package com.talretro.littlestar.fees;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.home.HomeFragment;

/**
 * The paid and remaining share of the fees that the dashboard computed.
 */
public class FeesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Fees & Payments");
        ((TextView) view.findViewById(R.id.textViewPaidFees)).setText("Paid Fees: " + HomeFragment.percentagePaidFees + " %");
        ((TextView) view.findViewById(R.id.textViewRemainingFees)).setText("Remaining Fees: " + HomeFragment.percentageRemainingFees + " %");
        return view;
    }
}
