/*
 * Fills NotesFragment's spinner, recycler view and empty-state text fields from the inflated view.
 * Each lookup by id must find a view of the stated type, or the Utils call fails naming the field.
 * unbind nulls those fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.talretro.littlestar.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class NotesFragment_ViewBinding implements Unbinder {
  private NotesFragment target;

  @UiThread
  public NotesFragment_ViewBinding(NotesFragment target, View source) {
    this.target = target;

    target.spinnerSubjectList = Utils.findRequiredViewAsType(source, R.id.spinnerSubjectList, "field 'spinnerSubjectList'", Spinner.class);
    target.recyclerViewPdfNotes = Utils.findRequiredViewAsType(source, R.id.recyclerViewPdfNotes, "field 'recyclerViewPdfNotes'", RecyclerView.class);
    target.textViewNoPdfNotes = Utils.findRequiredViewAsType(source, R.id.textViewNoPdfNotes, "field 'textViewNoPdfNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the view fields can still be nulled below.
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSubjectList = null;
    target.recyclerViewPdfNotes = null;
    target.textViewNoPdfNotes = null;
  }
}
