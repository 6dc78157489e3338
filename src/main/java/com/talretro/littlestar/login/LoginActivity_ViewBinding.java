/*
 * ButterKnife binding for LoginActivity. It finds both text fields and the login button in a root
 * view and checks their types. It routes button clicks to loginIntoApp. Unbind clears all of
 * these, and a second unbind throws.
 */
package com.talretro.littlestar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can detach the click listener from the login button.
   */
  private View view7f08002a;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editTextUserName = Utils.findRequiredViewAsType(source, R.id.editTextUserName, "field 'editTextUserName'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'loginIntoApp'");
    view7f08002a = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps reaches loginIntoApp
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginIntoApp();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUserName = null;
    target.editTextPassword = null;

    view7f08002a.setOnClickListener(null);
    view7f08002a = null;
  }
}
