/*
 * Shows video notes as a grid in which each item displays a short name cut from its video URL;
 * tapping an item asks VideoNotesFragment to play that entry. The list passed in is used directly,
 * so getItemCount and the click handler both read the caller's list.
 */
package com.talretro.littlestar.video_notes;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.notes.NotesVideoModel;

import java.util.ArrayList;

public class VideoNotesAdapter extends RecyclerView.Adapter<VideoNotesAdapter.VideoNotesViewHolder> {
    /**
     * THis is adapter class from the RecyclerView
     */
    private Context mContext;
    /**
     * The list is held by reference, not copied, and item indices map straight to its entries.
     */
    ArrayList<NotesVideoModel.Result> mNotesVideoModel;
    /**
     * Set from the VideoNotesFragment constructor argument, which the click handler casts back to.
     */
    Fragment fragment;

    public VideoNotesAdapter(Context context, ArrayList<NotesVideoModel.Result> resultArraylist, VideoNotesFragment videoNotesFragment) {
        this.mContext = context;
        this.mNotesVideoModel = resultArraylist;
        this.fragment = videoNotesFragment;
    }

    @Override
    public VideoNotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_video_notes, parent, false);
        VideoNotesViewHolder viewHolder = new VideoNotesViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VideoNotesViewHolder holder, final int position) {
        // set data from the server

        try {
            String url = mNotesVideoModel.get(position).getUrl();
            // Takes the text after "/video" and shows its second dash-separated part. For example,
            // "/video/7-Fractions-Part1" gives "/7-Fractions-Part1", which splits into "/7",
            // "Fractions" and "Part1", so "Fractions" is shown. A URL without "/video" or without
            // a dash throws, and the catch shows the whole URL instead.
            String youtubeUrlString = url.split("/video")[1];
            String[] youtubeUrlArray = youtubeUrlString.split("-");
            holder.textViewNameVideo.setText(youtubeUrlArray[1]);
        } catch (Exception e) {
            e.printStackTrace();
            holder.textViewNameVideo.setText(mNotesVideoModel.get(position).getUrl());
        }

        // play video  on click LinearLayouttVideoViewNotes View

        holder.llLayouttVideoViewNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's adapter position at click time rather than the position
                // captured when the item was bound.
                if (fragment != null) {
                    ((VideoNotesFragment) fragment).playVideo(mNotesVideoModel, holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNotesVideoModel.size();
    }

    class VideoNotesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewNameVideo)
        TextView textViewNameVideo;
        @BindView(R.id.llLayouttVideoViewNotes)
        LinearLayout llLayouttVideoViewNotes;

        public VideoNotesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
