/*
 * Assigns nine view fields of a HomeWorkFragment from a root view by id and type, and sets them to
 * null on unbind. The fragment can use these fields only after the constructor has run, and unbind
 * may be called at most once per binding.
 */
package com.talretro.littlestar.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fragment; null marks the bindings as cleared.
   */
  private HomeWorkFragment target;

  @UiThread
  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type, and
    // names the field in the message.
    target.textViewSelectedDate = Utils.findRequiredViewAsType(source, R.id.textViewSelectedDate, "field 'textViewSelectedDate'", TextView.class);
    target.textViewMonthAndYear = Utils.findRequiredViewAsType(source, R.id.textViewMonthAndYear, "field 'textViewMonthAndYear'", TextView.class);
    target.imageViewNextForWord = Utils.findRequiredViewAsType(source, R.id.imageViewNextForWord, "field 'imageViewNextForWord'", ImageView.class);
    target.imageViewBackWord = Utils.findRequiredViewAsType(source, R.id.imageViewBackWord, "field 'imageViewBackWord'", ImageView.class);
    // Both RecyclerView fields use the support-library class imported here, so the layout must use
    // that class as well.
    target.recyclerViewDayAndDate = Utils.findRequiredViewAsType(source, R.id.recyclerViewDayAndDate, "field 'recyclerViewDayAndDate'", RecyclerView.class);
    target.recyclerViewAssignHomeWork = Utils.findRequiredViewAsType(source, R.id.recyclerViewAssignHomeWork, "field 'recyclerViewAssignHomeWork'", RecyclerView.class);
    target.textViewNoHomeWorkFound = Utils.findRequiredViewAsType(source, R.id.textViewNoHomeWorkFound, "field 'textViewNoHomeWorkFound'", TextView.class);
    target.imageViewHomeWork = Utils.findRequiredViewAsType(source, R.id.imageViewHomeWork, "field 'imageViewHomeWork'", ImageView.class);
    target.linerLayoutTopHomeWork = Utils.findRequiredViewAsType(source, R.id.linerLayoutTopHomeWork, "field 'linerLayoutTopHomeWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the references to the old view tree, so the fragment
    // cannot use them until it is bound again.
    target.textViewSelectedDate = null;
    target.textViewMonthAndYear = null;
    target.imageViewNextForWord = null;
    target.imageViewBackWord = null;
    target.recyclerViewDayAndDate = null;
    target.recyclerViewAssignHomeWork = null;
    target.textViewNoHomeWorkFound = null;
    target.imageViewHomeWork = null;
    target.linerLayoutTopHomeWork = null;
  }
}
