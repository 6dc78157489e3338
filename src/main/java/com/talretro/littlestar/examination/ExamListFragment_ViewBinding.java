/*
 * Fills the fragment's list and no-exam text fields from its inflated root view when the fragment
 * calls ButterKnife.bind, and clears them on unbind.
 */
package com.talretro.littlestar.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  @UiThread
  public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field.
    target.recyclerTestList = Utils.findRequiredViewAsType(source, R.id.recyclerTestList, "field 'recyclerTestList'", RecyclerView.class);
    target.textViewNoExamList = Utils.findRequiredViewAsType(source, R.id.textViewNoExamList, "field 'textViewNoExamList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListFragment target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTestList = null;
    target.textViewNoExamList = null;
  }
}
