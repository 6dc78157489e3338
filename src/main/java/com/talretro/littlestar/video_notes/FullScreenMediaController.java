/*
 * Adds a toggle button to the media controller once it is anchored. A click relaunches
 * ViewViedoNotesActivity with the same "VideoNotes_LIST" extra and the opposite full-screen flag,
 * then finishes the current activity.
 */
package com.talretro.littlestar.video_notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import com.talretro.littlestar.notes.NotesVideoModel;

/**
 * MediaController with a full-screen button: it starts ViewViedoNotesActivity again
 * with the same video, full screen ("fullScreenInd" = "y") or, when already full screen, not.
 */
public class FullScreenMediaController extends MediaController {

    public FullScreenMediaController(Context context) {
        super(context);
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // The controller must be built with an Activity context, or this cast fails. The
        // full-screen state is read once here, from the launching intent.
        final Activity activity = (Activity) getContext();
        final boolean isFullScreen = "y".equals(activity.getIntent().getStringExtra("fullScreenInd"));
        ImageButton fullScreen = new ImageButton(activity);
        fullScreen.setImageResource(isFullScreen ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_zoom);
        fullScreen.setContentDescription("Full screen");
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast picks the Parcelable overload of putExtra, so the video record is
                // forwarded under the same key.
                Intent intent = new Intent(activity, ViewViedoNotesActivity.class)
                        .putExtra("VideoNotes_LIST", (NotesVideoModel.Result) activity.getIntent().getParcelableExtra("VideoNotes_LIST"));
                // The flag toggles: a full-screen screen relaunches without "fullScreenInd", and a
                // normal one relaunches with "y".
                if (!isFullScreen) {
                    intent.putExtra("fullScreenInd", "y");
                }
                activity.startActivity(intent);
                // Finishing after the start replaces this screen rather than stacking a second
                // player.
                activity.finish();
            }
        });
        addView(fullScreen, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
