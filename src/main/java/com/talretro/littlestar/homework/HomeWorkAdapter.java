/*
 * RecyclerView adapter that shows one homework entry per row and forwards PDF and image taps to a
 * callback. onCreateViewHolder inflates the row layout, and the holder binds its views through
 * ButterKnife. onBindViewHolder fills the labels from the HomeWorkModel.Result at that position,
 * shows or hides the two attachment sections, and wires their clicks to HomeWorkUrlInterface. The
 * list is held by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.talretro.littlestar.homework;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.HomeWorkViewHolder> {
    private Context context;
    /**
     * Shared with the caller rather than copied. getItemCount reads its size, so it must not be
     * null.
     */
    ArrayList<HomeWorkModel.Result> homeWorkResultList;
    HomeWorkUrlInterface homeWorkUrlInterface;

    /**
     * The first parameter is typed as HomeWorkFragment but stored as the callback, so that
     * fragment must implement HomeWorkUrlInterface.
     */
    public HomeWorkAdapter(HomeWorkFragment homeWorkUrlInterface, Context context, ArrayList<HomeWorkModel.Result>
            homeWorkResultLists) {
        this.context = context;
        this.homeWorkResultList = homeWorkResultLists;
        this.homeWorkUrlInterface = homeWorkUrlInterface;

    }

    @NonNull
    @Override
    public HomeWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .recycler_home_work_item_layout, parent, false);
        HomeWorkViewHolder homeWorkViewHolder = new HomeWorkViewHolder(view);
        return homeWorkViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWorkViewHolder holder, final int position) {
        // Each label gets a fixed prefix. A null status, date or subject prints as the text null,
        // since string concatenation does not skip nulls.
        holder.textViewHomeWorkAssignStatusValue.setText("HomeWork Assign Status: " +
                homeWorkResultList.get(position).getStatus());
        holder.textViewHomeWorkAssignDateFragmentValue.setText("Assign Date: " + homeWorkResultList.get(position).getHomeDate());
        holder.textViewHomeWorkSubjectValue.setText("" + homeWorkResultList.get(position).getSubDesc());
        // Only the description is checked for null, leaving just the label: Description: rather
        // than Description: null.
        if (homeWorkResultList.get(position).getHomeworkDesc() == null) {
            holder.textViewHomeWorkDescriptionValue.setText("Description:");
        } else {
            holder.textViewHomeWorkDescriptionValue.setText("Description: " + homeWorkResultList.get(position).getHomeworkDesc());
        }
        holder.textViewHomeWorkTargetDateFragmentValue.setText("Target Date: " + homeWorkResultList.get(position).getTargetDate());
        // Both sections are reset to visible first, because a recycled holder may still carry GONE
        // from a previous row.
        holder.lineraLayoutHomeWorkInPdf.setVisibility(View.VISIBLE);
        holder.lineraLayoutHomeWorkInImage.setVisibility(View.VISIBLE);
        try {
            // If both attachments are missing, both sections are hidden; otherwise only the
            // missing one is hidden. For example, a null pdf with an image set hides the PDF
            // section only, and an empty string counts as missing.
            if ((homeWorkResultList.get(position).getHomeWorkpdf() == null || homeWorkResultList.get(position).getHomeWorkpdf().equals("")) && (homeWorkResultList.get(position).getImage() == null || homeWorkResultList.get(position).getImage().equals(""))) {
                holder.lineraLayoutHomeWorkInPdf.setVisibility(View.GONE);
                holder.lineraLayoutHomeWorkInImage.setVisibility(View.GONE);
            } else if (homeWorkResultList.get(position).getHomeWorkpdf() == null || homeWorkResultList.get(position).getHomeWorkpdf().equals("")) {
                holder.lineraLayoutHomeWorkInPdf.setVisibility(View.GONE);
            } else if (homeWorkResultList.get(position).getImage() == null || homeWorkResultList.get(position).getImage().equals("")) {
                holder.lineraLayoutHomeWorkInImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception from these checks is only printed, leaving the sections as they were
            // already set.
            e.printStackTrace();
        }

        // position is final and captured, so a tap uses the index from bind time, not one shifted
        // by later list changes; rebinding replaces the listener.
        holder.lineraLayoutHomeWorkInPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeWorkUrlInterface.getHomeWorkUrl(homeWorkResultList.get(position).getHomeWorkpdf());
            }
        });

        holder.lineraLayoutHomeWorkInImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeWorkUrlInterface.getHomeWorkImageUrl(homeWorkResultList.get(position).getImage());
            }
        });
    }

    /**
     * Implemented by the hosting fragment, which receives the raw PDF or image string of the
     * tapped row.
     */
    interface HomeWorkUrlInterface {
        void getHomeWorkUrl(String homeWorkUrl);

        void getHomeWorkImageUrl(String homeWorkImageUrl);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return homeWorkResultList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class HomeWorkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewHomeWorkSubjectValue)
        TextView textViewHomeWorkSubjectValue;
        @BindView(R.id.textViewHomeWorkAssignDateFragmentValue)
        TextView textViewHomeWorkAssignDateFragmentValue;
        @BindView(R.id.textViewHomeWorkDescriptionValue)
        TextView textViewHomeWorkDescriptionValue;
        @BindView(R.id.textViewHomeWorkTargetDateFragmentValue)
        TextView textViewHomeWorkTargetDateFragmentValue;
        @BindView(R.id.textViewHomeWorkAssignStatusValue)
        TextView textViewHomeWorkAssignStatusValue;
        @BindView(R.id.textViewHomeWorkInPdf)
        TextView textViewHomeWorkInPdf;
        @BindView(R.id.lineraLayoutHomeWorkInPdf)
        LinearLayout lineraLayoutHomeWorkInPdf;
        @BindView(R.id.lineraLayoutHomeWorkInImage)
        LinearLayout lineraLayoutHomeWorkInImage;

        public HomeWorkViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means the views are looked up once per holder, not on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
