/*
 * Sets NotesPdfViewHolder.textViewNamePdfView from the row view, requiring a TextView with that
 * id. unbind clears that field and the stored target, and a second unbind throws because target is
 * already null.
 */
package com.talretro.littlestar.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class NotesPdfAdapter$NotesPdfViewHolder_ViewBinding implements Unbinder {
  private NotesPdfAdapter.NotesPdfViewHolder target;

  @UiThread
  public NotesPdfAdapter$NotesPdfViewHolder_ViewBinding(NotesPdfAdapter.NotesPdfViewHolder target,
      View source) {
    this.target = target;

    target.textViewNamePdfView = Utils.findRequiredViewAsType(source, R.id.textViewNamePdfView, "field 'textViewNamePdfView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesPdfAdapter.NotesPdfViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNamePdfView = null;
  }
}
