/*
 * Fills the two view fields of a VideoNotesViewHolder from its item view and clears them again on
 * unbind. Each lookup is required, so an item layout that lacks textViewNameVideo or
 * llLayouttVideoViewNotes makes the constructor throw.
 */
package com.talretro.littlestar.video_notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class VideoNotesAdapter$VideoNotesViewHolder_ViewBinding implements Unbinder {
  private VideoNotesAdapter.VideoNotesViewHolder target;

  @UiThread
  public VideoNotesAdapter$VideoNotesViewHolder_ViewBinding(VideoNotesAdapter.VideoNotesViewHolder target,
      View source) {
    this.target = target;

    target.textViewNameVideo = Utils.findRequiredViewAsType(source, R.id.textViewNameVideo, "field 'textViewNameVideo'", TextView.class);
    target.llLayouttVideoViewNotes = Utils.findRequiredViewAsType(source, R.id.llLayouttVideoViewNotes, "field 'llLayouttVideoViewNotes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNotesAdapter.VideoNotesViewHolder target = this.target;
    // Setting target to null first makes any later unbind throw, so the fields are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNameVideo = null;
    target.llLayouttVideoViewNotes = null;
  }
}
