/*
 * Looks up textViewSelectedDate in a given view, stores it on a HomeWorkDateAdapter and clears it
 * on unbind. The lookup needs that id to exist under the source view.
 */
package com.talretro.littlestar.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class HomeWorkDateAdapter_ViewBinding implements Unbinder {
  private HomeWorkDateAdapter target;

  @UiThread
  public HomeWorkDateAdapter_ViewBinding(HomeWorkDateAdapter target, View source) {
    this.target = target;

    target.textViewSelectedDate = Utils.findRequiredViewAsType(source, R.id.textViewSelectedDate, "field 'textViewSelectedDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkDateAdapter target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSelectedDate = null;
  }
}
