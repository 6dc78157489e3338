/*
 * Feeds installment entries into a RecyclerView, one row per list element. Each row gets a fixed
 * title, the current date formatted at bind time, and a sentence built from that entry's
 * installment date. The constructor keeps the given list reference, so that list's size drives
 * getItemCount.
 */
package com.talretro.littlestar.notification;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context mContext;

    ArrayList<NotificationModel.Result> notificationModelArrayList;

    public NotificationAdapter(Context mContext, ArrayList<NotificationModel.Result> notificationModelArrayList) {
        this.mContext = mContext;
        this.notificationModelArrayList = notificationModelArrayList;

    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_view_notification_layout, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // The date column shows the current time, formatted as short month, two-digit day and
        // four-digit year, rather than any value from the entry. The formatter is rebuilt on every
        // bind and uses the default locale.
        long date = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String dateString = sdf.format(date);
        holder.textViewTitle.setText("Installment Notification");
        holder.textViewDateAndTime.setText(dateString);
        // Only installmentDate is read from the entry; installmentNo and instAmount are not
        // displayed.
        holder.textViewDescription.setText("You have Installment On Date : " + notificationModelArrayList.get(position).getInstallmentDate());
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; its size is the row count.
        return notificationModelArrayList.size();
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewNotification)
        ImageView imageViewNotification;
        @BindView(R.id.textViewDateAndTime)
        TextView textViewDateAndTime;
        @BindView(R.id.textViewDescription)
        TextView textViewDescription;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;

        /**
         * ButterKnife fills the four annotated fields from the inflated row layout.
         */
        NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
