/*
 * Shows one row per HomeWorkDataModel with its date and day text, and reports a tapped date to the
 * listener passed in. Rows are inflated in onCreateViewHolder and their views are bound by
 * ButterKnife in the holder constructor. onBindViewHolder then fills each row from the shared list
 * by position. The list is held by reference, so the row count always follows that list's current
 * size.
 */
package com.talretro.littlestar.homework;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

import java.util.ArrayList;

public class HomeWorkDateAdapter extends RecyclerView.Adapter<HomeWorkDateAdapter.HomeWorkDateViewHolder> {

    /**
     * The same list object passed to the constructor, not a copy; getItemCount reads its size.
     */
    ArrayList<HomeWorkDataModel> homeWorkDataModels;
    Context mContext;
    /**
     * The constructor stores a HomeWorkFragment here, so that fragment must implement
     * AdapterInterface.
     */
    AdapterInterface listener;

    @Override
    public HomeWorkDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_home_work_date, parent, false);
        return new HomeWorkDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeWorkDateViewHolder holder, final int position) {

        holder.textViewDate.setText(homeWorkDataModels.get(position).date);
        holder.textViewDay.setText(homeWorkDataModels.get(position).day);
        // Only the date text gets a click listener; the day text and the surrounding layout get
        // none.
        holder.textViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is read again at click time, using the position captured when the row
                // was bound.
                listener.onClick(homeWorkDataModels.get(position).date);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeWorkDataModels.size();
    }


    public class HomeWorkDateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewDay)
        TextView textViewDay;
        @BindView(R.id.linearLayoutDayDate)
        LinearLayout linearLayoutDayDate;

        public HomeWorkDateViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public HomeWorkDateAdapter(HomeWorkFragment listener,Context context, ArrayList<HomeWorkDataModel> homeWorkDataModels) {
        this.mContext = context;
        this.homeWorkDataModels = homeWorkDataModels;
        this.listener = listener;
    }

    public interface AdapterInterface {
        /**
         * Receives the date string of the tapped row, taken from that model's date field.
         */
        void onClick(String date);
    }

    @BindView(R.id.textViewSelectedDate)
    TextView textViewSelectedDate;
}
