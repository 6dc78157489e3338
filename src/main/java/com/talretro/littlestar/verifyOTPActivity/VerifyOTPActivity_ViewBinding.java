/*
 * Connects VerifyOTPActivity to its layout. The constructor looks up the OTP field and stores it
 * on the activity, then finds the verify view and routes its clicks through a debouncing listener
 * to verifyOtp. unbind reverses this and may run only once.
 */
package com.talretro.littlestar.verifyOTPActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class VerifyOTPActivity_ViewBinding implements Unbinder {
  private VerifyOTPActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view2131231151;

  @UiThread
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOTPActivity_ViewBinding(final VerifyOTPActivity target, View source) {
    this.target = target;

    View view;
    target.edt_enter_otp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'edt_enter_otp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewVerify, "method 'verifyOtp'");
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyOtp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTPActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_enter_otp = null;

    view2131231151.setOnClickListener(null);
    view2131231151 = null;
  }
}
