/*
 * Binds the eight views of one homework list row into a HomeWorkAdapter.HomeWorkViewHolder and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches this class, so each
 * row's views are looked up once when the holder is created. They are then reused as RecyclerView
 * recycles the holder, and a missing or mistyped id fails at that point.
 */
package com.talretro.littlestar.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class HomeWorkAdapter$HomeWorkViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the guard below detects a repeated call.
   */
  private HomeWorkAdapter.HomeWorkViewHolder target;

  @UiThread
  public HomeWorkAdapter$HomeWorkViewHolder_ViewBinding(HomeWorkAdapter.HomeWorkViewHolder target,
      View source) {
    this.target = target;

    target.textViewHomeWorkSubjectValue = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkSubjectValue, "field 'textViewHomeWorkSubjectValue'", TextView.class);
    target.textViewHomeWorkAssignDateFragmentValue = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkAssignDateFragmentValue, "field 'textViewHomeWorkAssignDateFragmentValue'", TextView.class);
    target.textViewHomeWorkDescriptionValue = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDescriptionValue, "field 'textViewHomeWorkDescriptionValue'", TextView.class);
    target.textViewHomeWorkTargetDateFragmentValue = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkTargetDateFragmentValue, "field 'textViewHomeWorkTargetDateFragmentValue'", TextView.class);
    target.textViewHomeWorkAssignStatusValue = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkAssignStatusValue, "field 'textViewHomeWorkAssignStatusValue'", TextView.class);
    target.textViewHomeWorkInPdf = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkInPdf, "field 'textViewHomeWorkInPdf'", TextView.class);
    // The PDF and image containers are bound as LinearLayouts; the adapter toggles their
    // visibility and attaches click listeners to them.
    target.lineraLayoutHomeWorkInPdf = Utils.findRequiredViewAsType(source, R.id.lineraLayoutHomeWorkInPdf, "field 'lineraLayoutHomeWorkInPdf'", LinearLayout.class);
    target.lineraLayoutHomeWorkInImage = Utils.findRequiredViewAsType(source, R.id.lineraLayoutHomeWorkInImage, "field 'lineraLayoutHomeWorkInImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkAdapter.HomeWorkViewHolder target = this.target;
    // Throws on a second unbind, so each holder binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHomeWorkSubjectValue = null;
    target.textViewHomeWorkAssignDateFragmentValue = null;
    target.textViewHomeWorkDescriptionValue = null;
    target.textViewHomeWorkTargetDateFragmentValue = null;
    target.textViewHomeWorkAssignStatusValue = null;
    target.textViewHomeWorkInPdf = null;
    target.lineraLayoutHomeWorkInPdf = null;
    target.lineraLayoutHomeWorkInImage = null;
  }
}
