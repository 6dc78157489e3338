/*
 * Looks up each view a HomeFragment needs in its inflated layout, stores it in the fragment's
 * matching field, and clears those fields again on unbind. The constructor runs against the
 * fragment's root view. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type, so a layout change surfaces at bind time rather than as a later
 * NullPointerException. unbind may run only once per binding, and afterwards the fragment holds no
 * view references.
 */
package com.talretro.littlestar.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretro.littlestar.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks this binding as cleared.
   */
  private HomeFragment target;

  /**
   * Annotated to run on the UI thread, where views may be touched. The quoted string in each
   * lookup names the field in the error raised when a view is absent or of the wrong type.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The five LinearLayout sections come first; the rest are TextViews plus one
    // SwipeRefreshLayout.
    target.linerLayoutNotification = Utils.findRequiredViewAsType(source, R.id.linerLayoutNotification, "field 'linerLayoutNotification'", LinearLayout.class);
    target.linearLayoutHomeWork = Utils.findRequiredViewAsType(source, R.id.linearLayoutHomeWork, "field 'linearLayoutHomeWork'", LinearLayout.class);
    target.linerLayoutHolidayCalendar = Utils.findRequiredViewAsType(source, R.id.linerLayoutHolidayCalendar, "field 'linerLayoutHolidayCalendar'", LinearLayout.class);
    target.linearLayoutEventCalendar = Utils.findRequiredViewAsType(source, R.id.linearLayoutEventCalendar, "field 'linearLayoutEventCalendar'", LinearLayout.class);
    target.linearLayoutAttendance = Utils.findRequiredViewAsType(source, R.id.linearLayoutAttendance, "field 'linearLayoutAttendance'", LinearLayout.class);
    // The homework, event, holiday and fee sections each bind three date views and three
    // description views, paired by row as One, Two and Three.
    target.textViewHomeWorkDateOne = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDateOne, "field 'textViewHomeWorkDateOne'", TextView.class);
    target.textViewHomeWorkDateTwo = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDateTwo, "field 'textViewHomeWorkDateTwo'", TextView.class);
    target.textViewHomeWorkDateThree = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDateThree, "field 'textViewHomeWorkDateThree'", TextView.class);
    target.textViewHomeWorkDescriptionOne = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDescriptionOne, "field 'textViewHomeWorkDescriptionOne'", TextView.class);
    target.textViewHomeWorkDescriptionTwo = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDescriptionTwo, "field 'textViewHomeWorkDescriptionTwo'", TextView.class);
    target.textViewHomeWorkDescriptionThree = Utils.findRequiredViewAsType(source, R.id.textViewHomeWorkDescriptionThree, "field 'textViewHomeWorkDescriptionThree'", TextView.class);
    target.textViewEventDateOne = Utils.findRequiredViewAsType(source, R.id.textViewEventDateOne, "field 'textViewEventDateOne'", TextView.class);
    target.textViewEventDateTwo = Utils.findRequiredViewAsType(source, R.id.textViewEventDateTwo, "field 'textViewEventDateTwo'", TextView.class);
    target.textViewEventDateThree = Utils.findRequiredViewAsType(source, R.id.textViewEventDateThree, "field 'textViewEventDateThree'", TextView.class);
    target.textViewEventDescriptionOne = Utils.findRequiredViewAsType(source, R.id.textViewEventDescriptionOne, "field 'textViewEventDescriptionOne'", TextView.class);
    target.textViewEventDescriptionTwo = Utils.findRequiredViewAsType(source, R.id.textViewEventDescriptionTwo, "field 'textViewEventDescriptionTwo'", TextView.class);
    target.textViewEventDescriptionThree = Utils.findRequiredViewAsType(source, R.id.textViewEventDescriptionThree, "field 'textViewEventDescriptionThree'", TextView.class);
    target.textViewHolidayDateOne = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDateOne, "field 'textViewHolidayDateOne'", TextView.class);
    target.textViewHolidayDateTwo = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDateTwo, "field 'textViewHolidayDateTwo'", TextView.class);
    target.textViewHolidayDateThree = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDateThree, "field 'textViewHolidayDateThree'", TextView.class);
    target.textViewHolidayDescriptionOne = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDescriptionOne, "field 'textViewHolidayDescriptionOne'", TextView.class);
    target.textViewHolidayDescriptionTwo = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDescriptionTwo, "field 'textViewHolidayDescriptionTwo'", TextView.class);
    target.textViewHolidayDescriptionThree = Utils.findRequiredViewAsType(source, R.id.textViewHolidayDescriptionThree, "field 'textViewHolidayDescriptionThree'", TextView.class);
    target.textViewFeesDateOne = Utils.findRequiredViewAsType(source, R.id.textViewFeesDateOne, "field 'textViewFeesDateOne'", TextView.class);
    target.textViewFeesDateTwo = Utils.findRequiredViewAsType(source, R.id.textViewFeesDateTwo, "field 'textViewFeesDateTwo'", TextView.class);
    target.textViewFeesDateThree = Utils.findRequiredViewAsType(source, R.id.textViewFeesDateThree, "field 'textViewFeesDateThree'", TextView.class);
    target.textViewFeesDescriptionOne = Utils.findRequiredViewAsType(source, R.id.textViewFeesDescriptionOne, "field 'textViewFeesDescriptionOne'", TextView.class);
    target.textViewFeesDescriptionTwo = Utils.findRequiredViewAsType(source, R.id.textViewFeesDescriptionTwo, "field 'textViewFeesDescriptionTwo'", TextView.class);
    target.textViewFeesDescriptionThree = Utils.findRequiredViewAsType(source, R.id.textViewFeesDescriptionThree, "field 'textViewFeesDescriptionThree'", TextView.class);
    // Cast to the support-library SwipeRefreshLayout, so the layout must use that class or a
    // subclass at this id.
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.textViewBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.textViewBirthdayTitle, "field 'textViewBirthdayTitle'", TextView.class);
    target.textViewBirthdayWish = Utils.findRequiredViewAsType(source, R.id.textViewBirthdayWish, "field 'textViewBirthdayWish'", TextView.class);
    // Count views exist here only for homework, holiday and event; this binding has no count field
    // for fees or attendance.
    target.textViewCountHomeWork = Utils.findRequiredViewAsType(source, R.id.textViewCountHomeWork, "field 'textViewCountHomeWork'", TextView.class);
    target.textViewCountHolidayCalendar = Utils.findRequiredViewAsType(source, R.id.textViewCountHolidayCalendar, "field 'textViewCountHolidayCalendar'", TextView.class);
    target.textViewCountEvent = Utils.findRequiredViewAsType(source, R.id.textViewCountEvent, "field 'textViewCountEvent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field, so the clearing below still reaches
    // the fragment.
    HomeFragment target = this.target;
    // A second call throws rather than returning quietly, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's hold on the fragment, so the fragment can be collected even if the
    // binding object is kept.
    this.target = null;

    // Nulling every bound field lets the old view hierarchy be garbage-collected while the
    // fragment instance survives. Code that touches these fields after unbind sees null.
    target.linerLayoutNotification = null;
    target.linearLayoutHomeWork = null;
    target.linerLayoutHolidayCalendar = null;
    target.linearLayoutEventCalendar = null;
    target.linearLayoutAttendance = null;
    target.textViewHomeWorkDateOne = null;
    target.textViewHomeWorkDateTwo = null;
    target.textViewHomeWorkDateThree = null;
    target.textViewHomeWorkDescriptionOne = null;
    target.textViewHomeWorkDescriptionTwo = null;
    target.textViewHomeWorkDescriptionThree = null;
    target.textViewEventDateOne = null;
    target.textViewEventDateTwo = null;
    target.textViewEventDateThree = null;
    target.textViewEventDescriptionOne = null;
    target.textViewEventDescriptionTwo = null;
    target.textViewEventDescriptionThree = null;
    target.textViewHolidayDateOne = null;
    target.textViewHolidayDateTwo = null;
    target.textViewHolidayDateThree = null;
    target.textViewHolidayDescriptionOne = null;
    target.textViewHolidayDescriptionTwo = null;
    target.textViewHolidayDescriptionThree = null;
    target.textViewFeesDateOne = null;
    target.textViewFeesDateTwo = null;
    target.textViewFeesDateThree = null;
    target.textViewFeesDescriptionOne = null;
    target.textViewFeesDescriptionTwo = null;
    target.textViewFeesDescriptionThree = null;
    target.swipeToRefresh = null;
    target.textViewBirthdayTitle = null;
    target.textViewBirthdayWish = null;
    target.textViewCountHomeWork = null;
    target.textViewCountHolidayCalendar = null;
    target.textViewCountEvent = null;
  }
}
