/*
 * Fills the activity's marks RecyclerView field, either from the window's decor view or from a
 * view passed in, and unbind clears it.
 */
package com.talretro.littlestar.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ExamMarksActivity_ViewBinding implements Unbinder {
  private ExamMarksActivity target;

  @UiThread
  public ExamMarksActivity_ViewBinding(ExamMarksActivity target) {
    // Looks inside the decor view, so binding finds the view only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamMarksActivity_ViewBinding(ExamMarksActivity target, View source) {
    this.target = target;

    target.recyclerTestMarks = Utils.findRequiredViewAsType(source, R.id.recyclerTestMarks, "field 'recyclerTestMarks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMarksActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTestMarks = null;
  }
}
