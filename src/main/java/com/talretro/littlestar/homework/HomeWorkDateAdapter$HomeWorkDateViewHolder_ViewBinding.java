/*
 * Binds a HomeWorkDateViewHolder's three view fields to the matching child views of its item view,
 * and clears them again on unbind. The constructor does all lookups at once, and unbind may run
 * only once after that.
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

public class HomeWorkDateAdapter$HomeWorkDateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call can be detected.
   */
  private HomeWorkDateAdapter.HomeWorkDateViewHolder target;

  @UiThread
  public HomeWorkDateAdapter$HomeWorkDateViewHolder_ViewBinding(
      HomeWorkDateAdapter.HomeWorkDateViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails, naming the quoted field, if the id is absent under
    // source or the view has another type.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewDay = Utils.findRequiredViewAsType(source, R.id.textViewDay, "field 'textViewDay'", TextView.class);
    target.linearLayoutDayDate = Utils.findRequiredViewAsType(source, R.id.linearLayoutDayDate, "field 'linearLayoutDayDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkDateAdapter.HomeWorkDateViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
    target.textViewDay = null;
    target.linearLayoutDayDate = null;
  }
}
