/*
 * Looks up the fragment's subject spinner, notes list and empty-state text in the given view tree,
 * stores them in the fragment's fields, and clears them again in unbind. Each lookup throws if the
 * id is missing or the view has another type, so the layout must hold all three.
 */
package com.talretro.littlestar.video_notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class VideoNotesFragment_ViewBinding implements Unbinder {
  private VideoNotesFragment target;

  @UiThread
  public VideoNotesFragment_ViewBinding(VideoNotesFragment target, View source) {
    this.target = target;

    target.spinnerSubjectListVideo = Utils.findRequiredViewAsType(source, R.id.spinnerSubjectListVideo, "field 'spinnerSubjectListVideo'", Spinner.class);
    target.recyclerViewVideoNotes = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideoNotes, "field 'recyclerViewVideoNotes'", RecyclerView.class);
    target.textViewNoVideoNotes = Utils.findRequiredViewAsType(source, R.id.textViewNoVideoNotes, "field 'textViewNoVideoNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNotesFragment target = this.target;
    // Clearing the target first makes unbind one-shot: a second call finds null and throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSubjectListVideo = null;
    target.recyclerViewVideoNotes = null;
    target.textViewNoVideoNotes = null;
  }
}
