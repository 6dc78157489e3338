/*
 * Assigns the four views of one notification row to the view holder's fields by id. Each lookup
 * fails when its view is absent or has another type. unbind nulls the target reference before the
 * fields, so any later call hits the null check and throws.
 */
package com.talretro.littlestar.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(
      NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error message when the required
    // view cannot be found or cast.
    target.imageViewNotification = Utils.findRequiredViewAsType(source, R.id.imageViewNotification, "field 'imageViewNotification'", ImageView.class);
    target.textViewDateAndTime = Utils.findRequiredViewAsType(source, R.id.textViewDateAndTime, "field 'textViewDateAndTime'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks this binding as spent, while the local copy is
    // still used below to null each field.
    this.target = null;

    target.imageViewNotification = null;
    target.textViewDateAndTime = null;
    target.textViewDescription = null;
    target.textViewTitle = null;
  }
}
