/*
 * Binds NotificationFragment's empty-state text and notification list fields to the views with
 * matching ids under the given root, and clears those fields again on unbind, following
 * ButterKnife's Unbinder contract.
 */
package com.talretro.littlestar.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, quoting
    // the field description in the message.
    target.textViewNoNotificationFound = Utils.findRequiredViewAsType(source, R.id.textViewNoNotificationFound, "field 'textViewNoNotificationFound'", TextView.class);
    target.recyclerNotification = Utils.findRequiredViewAsType(source, R.id.recyclerNotification, "field 'recyclerNotification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // unbind may run only once per binding; a second call fails here because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNoNotificationFound = null;
    target.recyclerNotification = null;
  }
}
