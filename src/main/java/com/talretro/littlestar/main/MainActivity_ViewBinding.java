/*
 * Connects MainActivity's layoutProfile view to its studentProfile method: the constructor finds
 * the view under the given source, the window's decor view when only the activity is passed, and
 * attaches a debouncing click listener that calls studentProfile. The view is kept in
 * view2131230885 so unbind can detach that listener.
 */
package com.talretro.littlestar.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131230885;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutProfile, "method 'studentProfile'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}
