/*
 * Looks up the three views of one exam-list row inside the given row view and stores them in the
 * holder's fields, and unbind clears those fields again.
 */
package com.talretro.littlestar.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ExamListAdapter$TestListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so a second unbind call can be detected.
   */
  private ExamListAdapter.TestListViewHolder target;

  @UiThread
  public ExamListAdapter$TestListViewHolder_ViewBinding(ExamListAdapter.TestListViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the row layout or the view is not a TextView, this throws with a
    // message naming the field, so row creation fails at once rather than leaving a null field.
    target.textViewTestListValue = Utils.findRequiredViewAsType(source, R.id.textViewTestListValue, "field 'textViewTestListValue'", TextView.class);
    target.textViewDateOfTest = Utils.findRequiredViewAsType(source, R.id.textViewDateOfTest, "field 'textViewDateOfTest'", TextView.class);
    target.relativeLayoutTestList = Utils.findRequiredViewAsType(source, R.id.relativeLayoutTestList, "field 'relativeLayoutTestList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListAdapter.TestListViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTestListValue = null;
    target.textViewDateOfTest = null;
    target.relativeLayoutTestList = null;
  }
}
