/*
 * Drives a home dashboard that shows tiles for homework, events, holidays and fees, a birthday
 * card, and a notification count in the action bar. init sends one service request per tile,
 * taking the student's ids from balajitutorialsApplication. The list callbacks clear their tile's
 * rows, fill up to three rows from results 0 to 2, and count entries that fall on currentDate.
 * init runs from onCreateView, onResume, pull-to-refresh and a Handler loop every delay
 * milliseconds, which onDestroyView cancels. Tapping a tile swaps in a detail fragment on the back
 * stack, and the back key asks before going to the home screen.
 */
package com.talretro.littlestar.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.attendance.AttendanceModel;
import com.talretro.littlestar.attendance.AttendanceServiceProvider;
import com.talretro.littlestar.birthday.BirthDayNotificationModel;
import com.talretro.littlestar.birthday.BirthDayNotificationServiceProvider;
import com.talretro.littlestar.event.EventFragment;
import com.talretro.littlestar.fees.FeesFragment;
import com.talretro.littlestar.fees.FeesModel;
import com.talretro.littlestar.fees.FeesServiceProvider;
import com.talretro.littlestar.holidayCalendar.HolidayCalendarFragment;
import com.talretro.littlestar.holidayCalendar.HolidayCalendarListModel;
import com.talretro.littlestar.holidayCalendar.HolidayCalendarServiceProvider;
import com.talretro.littlestar.homework.HomeWorkFragment;
import com.talretro.littlestar.notification.CountInstallmentModel;
import com.talretro.littlestar.notification.NotificationFragment;
import com.talretro.littlestar.notification.NotificationServiceProvider;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The views below are bound by ButterKnife from R.layout.fragment_home in onCreateView. Each list
 * tile has a count label and three date/description row pairs, filled from result indexes 0, 1 and
 * 2.
 */
public class HomeFragment extends Fragment {
    @BindView(R.id.linearLayoutHomeWork)
    LinearLayout linearLayoutHomeWork;
    @BindView(R.id.textViewCountHomeWork)
    TextView textViewCountHomeWork;
    @BindView(R.id.textViewHomeWorkDescriptionOne)
    TextView textViewHomeWorkDescriptionOne;
    @BindView(R.id.textViewHomeWorkDescriptionTwo)
    TextView textViewHomeWorkDescriptionTwo;
    @BindView(R.id.textViewHomeWorkDescriptionThree)
    TextView textViewHomeWorkDescriptionThree;
    @BindView(R.id.textViewCountHolidayCalendar)
    TextView textViewCountHolidayCalendar;
    @BindView(R.id.textViewHolidayDateThree)
    TextView textViewHolidayDateThree;
    @BindView(R.id.textViewHolidayDateTwo)
    TextView textViewHolidayDateTwo;
    @BindView(R.id.textViewHolidayDateOne)
    TextView textViewHolidayDateOne;
    @BindView(R.id.textViewHolidayDescriptionThree)
    TextView textViewHolidayDescriptionThree;
    @BindView(R.id.textViewHolidayDescriptionTwo)
    TextView textViewHolidayDescriptionTwo;
    @BindView(R.id.textViewHolidayDescriptionOne)
    TextView textViewHolidayDescriptionOne;
    @BindView(R.id.linerLayoutHolidayCalendar)
    LinearLayout linerLayoutHolidayCalendar;
    @BindView(R.id.textViewEventDateThree)
    TextView textViewEventDateThree;
    @BindView(R.id.textViewEventDateTwo)
    TextView textViewEventDateTwo;
    @BindView(R.id.textViewEventDateOne)
    TextView textViewEventDateOne;
    @BindView(R.id.textViewEventDescriptionOne)
    TextView textViewEventDescriptionOne;
    @BindView(R.id.textViewEventDescriptionThree)
    TextView textViewEventDescriptionThree;
    @BindView(R.id.textViewEventDescriptionTwo)
    TextView textViewEventDescriptionTwo;
    @BindView(R.id.linearLayoutAttendance)
    LinearLayout linearLayoutAttendance;
    @BindView(R.id.linearLayoutEventCalendar)
    LinearLayout linearLayoutEventCalendar;

    /**
     * Birthday card text; the birthday callback makes their parent linerLayoutNotification VISIBLE
     * or GONE.
     */
    @BindView(R.id.textViewBirthdayTitle)
    TextView textViewBirthdayTitle;
    @BindView(R.id.textViewBirthdayWish)
    TextView textViewBirthdayWish;
    @BindView(R.id.linerLayoutNotification)
    LinearLayout linerLayoutNotification;
    @BindView(R.id.textViewCountEvent)
    TextView textViewCountEvent;
    @BindView(R.id.textViewFeesDescriptionOne)
    TextView textViewFeesDescriptionOne;
    @BindView(R.id.textViewFeesDateOne)
    TextView textViewFeesDateOne;
    @BindView(R.id.textViewFeesDescriptionTwo)
    TextView textViewFeesDescriptionTwo;
    @BindView(R.id.textViewFeesDateTwo)
    TextView textViewFeesDateTwo;
    @BindView(R.id.textViewFeesDescriptionThree)
    TextView textViewFeesDescriptionThree;
    @BindView(R.id.textViewFeesDateThree)
    TextView textViewFeesDateThree;
    @BindView(R.id.textViewHomeWorkDateOne)
    TextView textViewHomeWorkDateOne;
    @BindView(R.id.textViewHomeWorkDateTwo)
    TextView textViewHomeWorkDateTwo;
    @BindView(R.id.textViewHomeWorkDateThree)
    TextView textViewHomeWorkDateThree;
    /**
     * Pull-to-refresh container; its listener re-runs init.
     */
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Shared alert helper; every callback's finally block passes false to its
     * onShowProgressDialog, whether the body succeeded or threw.
     */
    AlertDialogs mAlert = AlertDialogs.getInstance();
    Context mContext = getActivity();
    /**
     * Service providers are built once per fragment instance, at field initialisation, and reused
     * by every init call.
     */
    AllHomeWorkServiceProvider allHomeWorkServiceProvider = new AllHomeWorkServiceProvider(mContext);
    HolidayCalendarServiceProvider holidayCalendarServiceProvider = new HolidayCalendarServiceProvider(mContext);
    AllEventModelServiceProvider allEventModelServiceProvider = new AllEventModelServiceProvider(mContext);
    FeesServiceProvider feesServiceProvider = new FeesServiceProvider(mContext);
    BirthDayNotificationServiceProvider birthDayNotificationServiceProvider = new BirthDayNotificationServiceProvider(mContext);
    NotificationServiceProvider notificationServiceProvider = new NotificationServiceProvider(mContext);
    AttendanceServiceProvider attendanceServiceProvider=new AttendanceServiceProvider(mContext);
    /**
     * formatter and newFormat are replaced on each successful homework answer and used only inside
     * that callback.
     */
    DateFormat formatter;

    /**
     * Scratch state written by the callbacks. strHolidayDate and strEventDate hold the formatted
     * dates of the latest answer and are sized to that answer's list.
     */
    String start_dt, strHolidayDate[], strEventDate[], timestampHoliday, timeStampEvent;
    Date date, dateHoliday, dateEvent;
    SimpleDateFormat newFormat;
    String[] finalString;
    /**
     * Each of these counts is reset to 0 at the top of its callback, so repeated refreshes don't
     * add up across answers.
     */
    int homeWorkcount = 0, holidayCount = 0, eventCount = 0;
    /**
     * Set at the start of each init, so every callback from that round compares its dates against
     * the same instant.
     */
    Date currentDate;
    /**
     * Static, so the last fetched lists stay reachable through HomeFragment from other classes
     * after this instance is gone. Each successful answer replaces the reference rather than
     * appending to it.
     */
    public  static  ArrayList<AttendanceModel.Result> mArrayListAllPresentDate=null;
    public static ArrayList<AllEventModel.Result> mArrayListAllEvent = null;
    public static ArrayList<HolidayCalendarListModel.Result> mArrayListAllHoliday = null;
    /**
     * Lives in the action bar's custom view, not the fragment layout, so it stays null until
     * onCreateOptionsMenu has run.
     */
    TextView textViewNotificationCount;
    int totalFees, remainingFees, paidFees;
    /**
     * Static fee split in percent, overwritten by each fees answer.
     */
    public static  float percentagePaidFees,percentageRemainingFees;


    /**
     * Builds the screen, starts the first data load and sets up the three refresh paths:
     * pull-to-refresh, the timed loop and the back-key handler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before init, because init and the callbacks write straight into the
        // bound views.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Home");
        swipeToRefresh.setColorSchemeResources(R.color.colorAccent);
        init();
        // Key events reach a view only when it has focus, so the root is made focusable in touch
        // mode and focused before the listener is attached.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the DOWN event of Back is consumed, which shows the close dialog once per
                // press. Every other key or action returns false and keeps its normal handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showAppCloseDialog();
                        return true;
                    }
                }
                return false;
            }
        });


        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Same reload as the timer. The spinner is turned off as soon as init returns,
                // rather than from the callbacks, so it stops before the answers come back.
                init();
                swipeToRefresh.setRefreshing(false);
            }

        });
        // Reload all dashboard data every "delay" milliseconds
        handler.postDelayed(new Runnable() {
            // The runnable re-posts itself, so after the first delay init runs every delay
            // milliseconds until onDestroyView removes all pending callbacks.
            public void run() {
                init();

                handler.postDelayed(this, delay);
            }
        }, delay);
        return view;
    }
    /**
     * Handler posts to the Looper of the thread that constructs this fragment; delay is in
     * milliseconds, so 3000 gives a reload every 3 seconds.
     */
    Handler handler = new Handler();
    int delay = 3000;

    /**
     * Sends all six requests and reattaches the tile click listeners. Each callback writes only
     * its own tile or static field, so the answers may arrive in any order. Calling init again
     * replaces the listeners instead of stacking them.
     */
    private void init() {
        currentDate = new Date();
        // Ids are read fresh from the application class on every call, so a change there takes
        // effect at the next refresh.
        attemptToCallGetAllHomeWork(balajitutorialsApplication.onGetAddmissionId(), balajitutorialsApplication.onGetBatchId());
        attemptToCallGetAllEvents(balajitutorialsApplication.onGetAddmissionId(), balajitutorialsApplication.onGetBatchId());
        attemptCallGetFeesDetails(balajitutorialsApplication.onGetAddmissionId());
        attemptCallGetAllHoliday(balajitutorialsApplication.onGetBranchId(), balajitutorialsApplication.onGetBatchId(), balajitutorialsApplication.onGetAddmissionId());
        attemptToCallGetBirthDayWish(balajitutorialsApplication.onGetAddmissionId());
        attemptToGetAttendance(balajitutorialsApplication.onGetAddmissionId(), balajitutorialsApplication.onGetBranchId());
        // Each tile tap builds a new detail fragment and hands it to replacefragment, which puts
        // it on the back stack.
        linearLayoutHomeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeWorkFragment homeWorkFragment = new HomeWorkFragment();
                replacefragment(homeWorkFragment);
            }
        });
        linerLayoutHolidayCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HolidayCalendarFragment holidayCalendarFragment = new HolidayCalendarFragment();
                replacefragment(holidayCalendarFragment);
            }
        });
        linearLayoutEventCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventFragment eventFragment = new EventFragment();
                replacefragment(eventFragment);
            }
        });
        linearLayoutAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeesFragment feesFragment=new FeesFragment();
                replacefragment(feesFragment);
            }
        });

    }
    /** Empties a tile's rows, so that rows a new answer leaves out don't keep the last answer's text. */
    private void clearRows(TextView... rows) {
        for (TextView row : rows) {
            row.setText("");
        }
    }

    /**
     * Asks before leaving. The positive button is labelled "No" and only dismisses; the negative
     * button, labelled "Yes", opens the home screen.
     */
    private void showAppCloseDialog() {
        AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("");
        alertDialogBuilder
                .setMessage("Do you want to Close the Application ?")
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    // cancel closes the dialog and leaves the dashboard as it was.
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Launching the HOME category moves the user to the launcher. Nothing in
                        // this handler finishes the activity.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Loads homework for the admission and batch. It dates each entry, counts those dated today
     * and shows the first three as date and "subject-description" rows.
     */
    private void attemptToCallGetAllHomeWork(int admission_id, int batchid) {
        allHomeWorkServiceProvider.callGetAllHomeWork(admission_id, batchid, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                AllHomeWorkModel allHomeWorkModel = (AllHomeWorkModel) t;
                int status = allHomeWorkModel.getStatus();
                // Reset before the list is read, so a failed or short answer does not carry the
                // last round's count forward.
                homeWorkcount = 0;

                ArrayList<AllHomeWorkModel.Result> mArrayListAllHomeWork = allHomeWorkModel.result;
                // One formatted date per result, indexed the same as mArrayListAllHomeWork.
                finalString = new String[mArrayListAllHomeWork.size()];
                // This runs before the status check, so an answer that is not HTTP_OK also leaves
                // the tile blank.
                clearRows(textViewHomeWorkDateOne, textViewHomeWorkDateTwo, textViewHomeWorkDateThree,
                        textViewHomeWorkDescriptionOne, textViewHomeWorkDescriptionTwo, textViewHomeWorkDescriptionThree);
                try {
                    allHomeWorkModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {
                        // Locale.US fixes the month abbreviations produced by "dd-MMM-yyyy",
                        // whatever the device language.
                        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        newFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                        for (int i = 0; i < mArrayListAllHomeWork.size(); i++) {
                            start_dt = mArrayListAllHomeWork.get(i).getHomeDate();

                            // A date that cannot be parsed throws to the outer catch. That skips
                            // the count label and all rows, so the count keeps its previous text.
                            date = formatter.parse(start_dt);
                            finalString[i] = newFormat.format(date);
                            // The raw server string is compared with today rendered as
                            // "yyyy-MM-dd". Only an exact match counts, so a value with trailing
                            // time text still parses but is never counted.
                            if (start_dt.equals(formatter.format(currentDate))) {
                                homeWorkcount++;
                            }
                        }
                        // The count is set first, so it shows even when fewer than three dates
                        // exist. With two results, rows one and two get dates, finalString[2]
                        // throws here and is caught, then the description for index 2 throws to
                        // the outer catch, and row three stays blank.
                        try {
                            textViewCountHomeWork.setText("" + homeWorkcount);
                            textViewHomeWorkDateOne.setText(finalString[0] + " : ");
                            textViewHomeWorkDateTwo.setText(finalString[1] + " : ");
                            textViewHomeWorkDateThree.setText(finalString[2] + " : ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        textViewHomeWorkDescriptionOne.setText(mArrayListAllHomeWork.get(0).getSubDesc() + "-" + mArrayListAllHomeWork.get(0).getHomeworkDesc());
                        textViewHomeWorkDescriptionTwo.setText(mArrayListAllHomeWork.get(1).getSubDesc() + "-" + mArrayListAllHomeWork.get(1).getHomeworkDesc());
                        textViewHomeWorkDescriptionThree.setText(mArrayListAllHomeWork.get(2).getSubDesc() + "-" + mArrayListAllHomeWork.get(2).getHomeworkDesc());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success, on non-OK status and after any caught exception.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t == null) {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }

    /**
     * Loads events for the admission and batch. It renders each event's start timestamp as a day,
     * counts those on today's day, and shows the first three as title and description rows.
     */
    private void attemptToCallGetAllEvents(int admissionId, int batchId) {
        allEventModelServiceProvider.callGetAllEvents(admissionId, batchId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                AllEventModel allEventModel = (AllEventModel) t;
                int status = allEventModel.getStatus();
                eventCount = 0;
                // Replaces the static list before the status check, so other readers see this
                // answer's list even if it is not HTTP_OK.
                mArrayListAllEvent = allEventModel.result;
                strEventDate = new String[mArrayListAllEvent.size()];
                clearRows(textViewEventDateOne, textViewEventDateTwo, textViewEventDateThree,
                        textViewEventDescriptionOne, textViewEventDescriptionTwo, textViewEventDescriptionThree);

                try {
                    allEventModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        try {
                            for (int i = 0; i < mArrayListAllEvent.size(); i++) {
                                timeStampEvent = mArrayListAllEvent.get(i).getFromDate();
                                // getFromDate is read as a decimal string of epoch milliseconds.
                                // Long.valueOf throws on anything else, including null.
                                dateEvent = new Date(Long.valueOf(timeStampEvent));
                                strEventDate[i] = sdf.format(dateEvent);
                                // Both sides are formatted with the same pattern in the default
                                // time zone. An event counts when it falls on the same calendar
                                // day as currentDate, at any time of that day.
                                if (strEventDate[i].equals(sdf.format(currentDate))) {
                                    eventCount++;
                                }
                            }
                        } catch (Exception e) {
                            // The first unparsable timestamp ends the loop. Later slots of
                            // strEventDate stay null, and eventCount includes only the entries
                            // before it.
                            e.printStackTrace();
                        }
                        try {

                            textViewCountEvent.setText("" + eventCount);
                            textViewEventDateOne.setText(strEventDate[0] + " : ");
                            textViewEventDateTwo.setText(strEventDate[1] + " : ");
                            textViewEventDateThree.setText(strEventDate[2] + " : ");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Index access throws when there are fewer than three events. The outer
                        // catch stops at the first missing row, and the rows after it stay blank
                        // from clearRows.
                        textViewEventDescriptionOne.setText(mArrayListAllEvent.get(0).getTitle() + "-" + mArrayListAllEvent.get(0).getEventDesc());
                        textViewEventDescriptionTwo.setText(mArrayListAllEvent.get(1).getTitle() + "-" + mArrayListAllEvent.get(1).getEventDesc());
                        textViewEventDescriptionThree.setText(mArrayListAllEvent.get(2).getTitle() + "-" + mArrayListAllEvent.get(2).getEventDesc());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);

                }
            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t == null) {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }

    /**
     * Loads holidays for the branch, batch and admission. Its flow matches the events loader:
     * epoch-millisecond dates, a count for today and three title and description rows.
     */
    public void attemptCallGetAllHoliday(int branchId, int batchId, int addmissionId) {
        holidayCalendarServiceProvider.callGetAllHolidays(branchId, batchId, addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                HolidayCalendarListModel holidayCalendarListModel = (HolidayCalendarListModel) t;
                int status = holidayCalendarListModel.getStatus();
                holidayCount = 0;
                mArrayListAllHoliday = holidayCalendarListModel.result;
                strHolidayDate = new String[mArrayListAllHoliday.size()];
                clearRows(textViewHolidayDateOne, textViewHolidayDateTwo, textViewHolidayDateThree,
                        textViewHolidayDescriptionOne, textViewHolidayDescriptionTwo, textViewHolidayDescriptionThree);

                try {
                    holidayCalendarListModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        try {
                            for (int i = 0; i < mArrayListAllHoliday.size(); i++) {
                                timestampHoliday = mArrayListAllHoliday.get(i).getHolidayDate();
                                // getHolidayDate is parsed as epoch milliseconds, so a bad value
                                // stops the loop the same way as for events.
                                dateHoliday = new Date(Long.valueOf(timestampHoliday));
                                strHolidayDate[i] = sdf.format(dateHoliday);
                                if (strHolidayDate[i].equals(sdf.format(currentDate))) {
                                    holidayCount++;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            textViewCountHolidayCalendar.setText("" + holidayCount);
                            textViewHolidayDateOne.setText(strHolidayDate[0] + " : ");
                            textViewHolidayDateTwo.setText(strHolidayDate[1] + " : ");
                            textViewHolidayDateThree.setText(strHolidayDate[2] + " : ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rows are filled in order; the first missing index throws to the outer
                        // catch and leaves the rest blank.
                        textViewHolidayDescriptionOne.setText(mArrayListAllHoliday.get(0).getHolidayTitle() + "-" + mArrayListAllHoliday.get(0).getHolidayDesc());
                        textViewHolidayDescriptionTwo.setText(mArrayListAllHoliday.get(1).getHolidayTitle() + "-" + mArrayListAllHoliday.get(1).getHolidayDesc());
                        textViewHolidayDescriptionThree.setText(mArrayListAllHoliday.get(2).getHolidayTitle() + "-" + mArrayListAllHoliday.get(2).getHolidayDesc());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    // A non-null error body is cast to BaseServiceResponseModel for its message.
                    // If the cast or getMessage throws, the catch falls back to the network toast.
                    if (t != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) t).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }

    /**
     * Loads the fee schedule for the admission. Row 0 supplies the totals for the static
     * percentages, and rows 0 to 2 fill the installment date and status lines.
     */
    public void attemptCallGetFeesDetails(int addmissionId) {
        feesServiceProvider.callGetFeesDetails(addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                FeesModel feesModel = (FeesModel) t;
                int status = feesModel.getStatus();
                ArrayList<FeesModel.Result> mArrayListFees = feesModel.result;
                clearRows(textViewFeesDateOne, textViewFeesDateTwo, textViewFeesDateThree,
                        textViewFeesDescriptionOne, textViewFeesDescriptionTwo, textViewFeesDescriptionThree);

                try {
                    // Computed before the status check and from row 0 only. Any exception here,
                    // such as an empty list, leaves the fee fields and percentages with their
                    // previous values.
                    totalFees=mArrayListFees.get(0).getTotalFees();
                    remainingFees=mArrayListFees.get(0).getRemaingFees();
                    paidFees=totalFees-remainingFees;
                    // The 100f makes the division float; integer division would truncate. For
                    // example, total 10000 and remaining 2500 give paid 7500, so paid is 75.0 and
                    // remaining is 25.0. A total of 0 does not throw, because float division
                    // yields Infinity or NaN.
                    percentagePaidFees=(paidFees*100f)/totalFees;
                    percentageRemainingFees=(remainingFees*100f/totalFees);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                try {
                    feesModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {
                        try {
                            // Each field has its own empty check with fixed fallback text. A null
                            // value throws on isEmpty, and the catch ends the row filling there,
                            // so later rows stay blank.
                            if (!mArrayListFees.get(0).getInstallmentDate().isEmpty()) {
                                textViewFeesDateOne.setText("Your Installment On Date:\n  " + mArrayListFees.get(0).getInstallmentDate());
                            } else {

                                textViewFeesDateOne.setText("No Date Found");

                            }
                            if (!mArrayListFees.get(0).getStatus().isEmpty()) {
                                textViewFeesDescriptionOne.setText("Status: " + mArrayListFees.get(0).getStatus());
                            } else {
                                textViewFeesDescriptionOne.setText("No Description Found");
                            }
                            if (!mArrayListFees.get(1).getInstallmentDate().isEmpty()) {
                                textViewFeesDateTwo.setText("Your Installment On Date:\n  " + mArrayListFees.get(1).getInstallmentDate());
                            } else {

                                textViewFeesDateTwo.setText("No Date Found");
                            }
                            if (!mArrayListFees.get(1).getStatus().isEmpty()) {
                                textViewFeesDescriptionTwo.setText("Status: " + mArrayListFees.get(1).getStatus());
                            } else {
                                textViewFeesDescriptionTwo.setText(" No Description Found");
                            }
                            if (!mArrayListFees.get(2).getInstallmentDate().isEmpty()) {
                                textViewFeesDateThree.setText(" Your Installment On Date: \n  " + mArrayListFees.get(2).getInstallmentDate());
                            } else {
                                textViewFeesDateThree.setText(" No Date Found");
                            }
                            if (!mArrayListFees.get(2).getStatus().isEmpty()) {
                                textViewFeesDescriptionThree.setText("Status: " + mArrayListFees.get(2).getStatus());
                            } else {
                                textViewFeesDescriptionThree.setText(" No Description Found");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An answer that is not HTTP_OK leaves the rows blank and shows a "No
                        // records" toast.
                        mAlert.onShowToastNotification(getActivity(), "No records Found..!");
                    }


                }catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }

            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t == null) {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }

    /**
     * Asks whether today is the student's birthday. An HTTP_OK status shows the card with the
     * first name in upper case; any other status hides the card.
     */
    private void attemptToCallGetBirthDayWish(int admissionId) {
        birthDayNotificationServiceProvider.callGetSpecificDetails(admissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                BirthDayNotificationModel birthDayNotificationModel = (BirthDayNotificationModel) t;
                int status = birthDayNotificationModel.getStatus();
                BirthDayNotificationModel.Result result = birthDayNotificationModel.result;
                try {
                    birthDayNotificationModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {

                        linerLayoutNotification.setVisibility(View.VISIBLE);
                        // onGetfirstName must not return null here; if toUpperCase throws, the
                        // catch leaves the card as it was.
                        textViewBirthdayTitle.setText("Happy Birthday " + balajitutorialsApplication.onGetfirstName().toUpperCase() + " !");
                        textViewBirthdayWish.setText("It’s your birthday and you seem to be getting awesome every year. Enjoy your special day !");


                    } else {
                        linerLayoutNotification.setVisibility(View.GONE);

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }

            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t != null) {
                        // The same handling as the holiday failure: show the server message, or
                        // the network toast if there is no body or the cast fails.
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) t).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }


    /**
     * Replaces whatever is in R.id.contain_main with the given fragment. Adding to the back stack
     * under "backpage" lets the system Back pop back to this dashboard.
     */
    public void replacefragment(Fragment homeWorkFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.contain_main, homeWorkFragment);
        transaction.addToBackStack("backpage");
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is never called, and the
        // notification badge is never built.
        setHasOptionsMenu(true);

    }

    /**
     * Inflates the main menu and swaps the notification item's icon for a custom layout holding a
     * count label. The count is fetched only here, not in init, so the timer and pull-to-refresh
     * do not update it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.notification);
        // setActionView makes the item render R.layout.action_bar_notifitcation_icon. The click
        // listener therefore goes on that layout, not through onOptionsItemSelected.
        MenuItemCompat.setActionView(item, R.layout.action_bar_notifitcation_icon);
        final RelativeLayout relativeLayoutNotification = (RelativeLayout) MenuItemCompat.getActionView(item);
        textViewNotificationCount = (TextView) relativeLayoutNotification.findViewById(R.id.textViewNotificationCount);
        int admissionId = balajitutorialsApplication.onGetAddmissionId();
        attemptCallGetNotificationCount(admissionId);
        relativeLayoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == relativeLayoutNotification) {
                    NotificationFragment notificationFragment = new NotificationFragment();
                    replacefragment(notificationFragment);
                }
            }
        });
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Fetches the number shown on the action bar badge for the admission.
     */
    private void attemptCallGetNotificationCount(int admissionId) {
        notificationServiceProvider.callGetNotificationCount(admissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                CountInstallmentModel countInstallmentModel = (CountInstallmentModel) t;
                int status = countInstallmentModel.getStatus();
                CountInstallmentModel.Result result = countInstallmentModel.result;

                try {
                    countInstallmentModel.getMessage();
                    if (status == HttpURLConnection.HTTP_OK) {
                        // HTTP_OK shows getInsCount from the result; any other status resets the
                        // badge to "0". A null result throws here, is caught, and leaves the old
                        // text.
                        textViewNotificationCount.setText(String.valueOf(result.getInsCount()));
                    } else {
                        textViewNotificationCount.setText("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t == null) {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }
    /**
     * Loads attendance for the admission and branch only to store it. No view here is updated; the
     * list is kept in the static mArrayListAllPresentDate whatever the status.
     */
    public void attemptToGetAttendance(final int addmissionId, int branchId) {
        attendanceServiceProvider.callGetAttendance(addmissionId, branchId, new APICallback() {
            @Override
            public <T> void onSuccess(T t) {
                AttendanceModel attendanceModel = (AttendanceModel) t;
                attendanceModel.getStatus();
                // Assigned before any status check, so a failed answer can replace the previous
                // list with whatever result holds.
                mArrayListAllPresentDate=attendanceModel.result;
                try {
                    attendanceModel.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T t, T t1) {
                try {
                    if (t != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) t).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }
    /**
     * init also runs here, so the first time the screen appears it runs twice, once from
     * onCreateView and once from onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler. This stops the
        // periodic init loop, so it does not keep running after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
