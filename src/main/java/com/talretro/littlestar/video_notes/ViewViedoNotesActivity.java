/*
 * Plays one video note, with its URL taken from a parcelable extra on the launching Intent, in a
 * looping VideoView with a media controller. onCreate shows a progress dialog, reads the extras,
 * then calls init. init applies full-screen mode, sets the URI and registers listeners. The dialog
 * is closed when the player is prepared or reports an error.
 */
package com.talretro.littlestar.video_notes;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.notes.NotesVideoModel;
import com.talretro.littlestar.utils.AlertDialogs;

public class ViewViedoNotesActivity extends AppCompatActivity {

    @BindView(R.id.videoViewNotes)
    VideoView videoViewNotes;
    /**
     * Starts as an empty Result so the code after the extras check still has an object to read
     * when no extra was sent.
     */
    private NotesVideoModel.Result videoListModel = new NotesVideoModel.Result();
    private Context mContext = this;
    AlertDialogs mAlert = AlertDialogs.getInstance();
    String descVideo = "", fullScreen;
    String[] arrayOfActualNameVideo = {};
    ProgressBar progressBar;
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_viedo_notes);
        ButterKnife.bind(ViewViedoNotesActivity.this);

        // Shown before anything loads; only the prepared and error listeners set up in init
        // dismiss it.
        AlertDialogs.showConfirmProgress(ViewViedoNotesActivity.this);
        try {
            fullScreen = getIntent().getStringExtra("fullScreenInd");
            if (getIntent() != null && getIntent().hasExtra("VideoNotes_LIST")) {
                videoListModel = getIntent().getParcelableExtra("VideoNotes_LIST");
            }
            descVideo = videoListModel.getUrl();
            // Example: "x/video/ab-cd.mp4" splits on "/video" into ["x", "/ab-cd.mp4"], and
            // element 1 then splits on "-" into ["/ab", "cd.mp4"]; a URL without "/video" throws
            // at index 1.
            arrayOfActualNameVideo = descVideo.split("/video");
            arrayOfActualNameVideo = arrayOfActualNameVideo[1].split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
    }

    private void init() {
        getSupportActionBar().show();
        getSupportActionBar().setTitle("Video Notes");
        mediaController = new FullScreenMediaController(mContext);
        // Only the exact extra value "y" enables full screen; calling equals on the literal keeps
        // a missing extra (null) from throwing.
        if ("y".equals(fullScreen)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().hide();
        }
        // Concatenating with "" turns a null URL into the text "null" instead of passing null to
        // Uri.parse.
        Uri uri = Uri.parse("" + descVideo);
        videoViewNotes.setVideoURI(uri);
        mediaController.setAnchorView(videoViewNotes);
        videoViewNotes.setMediaController(mediaController);
        videoViewNotes.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping restarts the video at its end; the dialog is closed here once playback
                // can begin.
                mp.setLooping(true);
                videoViewNotes.start();
                AlertDialogs.stopConfirmProgress();
            }
        });
        videoViewNotes.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                AlertDialogs.stopConfirmProgress();
                // Returning false leaves the error to VideoView's default handling after the
                // dialog is closed.
                return false;
            }
        });
    }
}
