/*
 * Looks up the four text views of one marks row inside the given row view and stores them in the
 * holder's fields; unbind sets them back to null.
 */
package com.talretro.littlestar.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ExamMarksAdapter$TestMarksViewHolder_ViewBinding implements Unbinder {
  private ExamMarksAdapter.TestMarksViewHolder target;

  @UiThread
  public ExamMarksAdapter$TestMarksViewHolder_ViewBinding(ExamMarksAdapter.TestMarksViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is missing from the row layout or the
    // view is not a TextView.
    target.textViewTestPassingStatus = Utils.findRequiredViewAsType(source, R.id.textViewTestPassingStatus, "field 'textViewTestPassingStatus'", TextView.class);
    target.textViewTestSubjectValue = Utils.findRequiredViewAsType(source, R.id.textViewTestSubjectValue, "field 'textViewTestSubjectValue'", TextView.class);
    target.textViewTestOutOfMarksValue = Utils.findRequiredViewAsType(source, R.id.textViewTestOutOfMarksValue, "field 'textViewTestOutOfMarksValue'", TextView.class);
    target.textViewTestObtainMarksValue = Utils.findRequiredViewAsType(source, R.id.textViewTestObtainMarksValue, "field 'textViewTestObtainMarksValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMarksAdapter.TestMarksViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTestPassingStatus = null;
    target.textViewTestSubjectValue = null;
    target.textViewTestOutOfMarksValue = null;
    target.textViewTestObtainMarksValue = null;
  }
}
