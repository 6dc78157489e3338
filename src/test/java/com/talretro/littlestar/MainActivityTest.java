/*
 * Robolectric tests that sign in as one student and drive MainActivity: the drawer, the home
 * dashboard's tiles and badge, its periodic refresh, and sign-out, checking each screen against
 * the server's data. Tests that need extra, fewer or changed rows edit the server's live
 * JsonObject through server.data(). The server reads that object on every request, and because it
 * is shared by all tests through the static server field, each such test puts the data back in
 * finally. Loads that arrive from server calls are polled with awaitText or await. The main looper
 * is advanced by hand with idle or idleFor so that posted work and delayed refreshes run.
 */
package com.talretro.littlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.event.EventFragment;
import com.talretro.littlestar.examination.ExamListFragment;
import com.talretro.littlestar.fees.FeesFragment;
import com.talretro.littlestar.home.HomeFragment;
import com.talretro.littlestar.login.LoginActivity;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.notification.NotificationFragment;
import com.talretro.littlestar.profile.StudentProfileFragment;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void drawerShowsTheInstituteAndOpensScreens() throws Exception {
        MainActivity main = login("aarav", "star123");
        assertTrue(shown(main) instanceof HomeFragment);
        // The name comes from a server call after the fragment is shown, so it is polled until it
        // matches instead of read once.
        awaitText((TextView) main.findViewById(R.id.txtViewProfileNameHomeFragment), "Little Star Classes");

        // open selects a drawer item and returns the fragment it shows; opening the exam list also
        // sets the action bar title.
        assertTrue(open(main, R.id.nav_testMarks) instanceof ExamListFragment);
        assertEquals("Exam List", main.getSupportActionBar().getTitle());

        // The profile header inside the drawer leads to the student's profile screen.
        click(main.findViewById(R.id.layoutProfile));
        assertTrue(shown(main) instanceof StudentProfileFragment);
    }

    @Test
    public void signOutClearsTheStudentAndOpensLogin() throws Exception {
        MainActivity main = login("aarav", "star123");
        open(main, R.id.nav_sign_out);
        // Sign out first asks for confirmation; only pressing the dialog's positive button clears
        // the session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Signing out must start LoginActivity, reset the stored admission id to 0 and the first
        // name to empty, and finish MainActivity.
        Intent next = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, balajitutorialsApplication.onGetAddmissionId());
        assertEquals("", balajitutorialsApplication.onGetfirstName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void dashboardShowsTheStudentsRowsAndTodaysCounts() throws Exception {
        // All three rows are dated today, so each adds one to today's count on its tile; the
        // counts of 1 below come from these rows alone.
        String today = LocalDate.now().toString();
        // subId 1 is the subject the home screen prints as Mathematics; the empty pdf and image
        // make the server send empty file URLs.
        JsonObject homework = row("batchId", "11", "subId", "1", "homeDate", today, "targetDate", today,
                "homeworkDesc", "Revise fractions", "status", "Active", "pdf", "", "image", "");
        JsonObject event = row("batchId", "11", "title", "Quiz", "eventDesc", "Maths quiz", "fromDate", today);
        JsonObject holiday = row("branchId", "1", "holidayTitle", "Founders Day", "holidayDesc", "Closed", "holidayDate", today);
        // The rows go into the server's live arrays, which every request reads, and removeRows in
        // finally takes them out again for the other tests.
        addRows(homework, event, holiday);
        try {
            MainActivity main = login("aarav", "star123");
            View home = shown(main).getView();

            // getAllHomeWork sorts newest homeDate first, so the row dated today fills the first
            // slot, shown as subject, a dash, then the description.
            awaitText((TextView) home.findViewById(R.id.textViewHomeWorkDescriptionOne), "Mathematics-Revise fractions");
            assertEquals("1", text(home, R.id.textViewCountHomeWork));
            awaitText((TextView) home.findViewById(R.id.textViewCountEvent), "1");
            // The first event and holiday description slots still show rows from the stored data;
            // only the counts reflect today's rows.
            assertEquals("Science Fair-Bring your working model", text(home, R.id.textViewEventDescriptionOne));
            // Event and holiday dates reach the app as epoch milliseconds, which the server
            // converts from yyyy-MM-dd. The app shows them as day-month-year, for example
            // 18-Dec-2026, followed by " : ".
            assertEquals("18-Dec-2026 : ", text(home, R.id.textViewEventDateOne));
            awaitText((TextView) home.findViewById(R.id.textViewCountHolidayCalendar), "1");
            assertEquals("Christmas-Institute closed", text(home, R.id.textViewHolidayDescriptionOne));
            awaitText((TextView) home.findViewById(R.id.textViewFeesDescriptionThree), "Status: Unpaid");
            assertEquals("Your Installment On Date:\n  2026-06-10", text(home, R.id.textViewFeesDateOne));
            // The badge is found through the activity rather than the fragment's view. The value 2
            // is the number of installments not marked Paid, as counted by
            // getAdmissionWiseInstallmentCountData.
            awaitText((TextView) awaitView(main, R.id.textViewNotificationCount), "2");
            // The birthday card stays hidden unless getBirthdayDetails answers 200, which needs
            // the stored birth date to share today's month and day.
            assertEquals(View.GONE, home.findViewById(R.id.linerLayoutNotification).getVisibility());

            click(home.findViewById(R.id.linearLayoutEventCalendar));
            assertTrue(shown(main) instanceof EventFragment);
        } finally {
            removeRows(homework, event, holiday);
        }
    }

    @Test
    public void birthdayCardShowsOnlyOnTheStudentsBirthday() throws Exception {
        // The first students row is the account that logs in below. It is edited in place, so its
        // old value is kept to put back.
        JsonObject student = server.data().getAsJsonArray("students").get(0).getAsJsonObject();
        String dateOfBirth = student.get("enquiryDob").getAsString();
        // Going back fourteen years keeps the same month and day. getBirthdayDetails compares only
        // those (MonthDay), so the card must appear.
        student.addProperty("enquiryDob", LocalDate.now().minusYears(14).toString());
        try {
            MainActivity main = login("aarav", "star123");
            View home = shown(main).getView();
            awaitText((TextView) home.findViewById(R.id.textViewBirthdayTitle), "Happy Birthday AARAV !");
            assertEquals(View.VISIBLE, home.findViewById(R.id.linerLayoutNotification).getVisibility());

            // Restoring the real birth date makes the next birthday request answer 404. Advancing
            // the looper three seconds lets the home screen's scheduled refresh run, and that
            // refresh has to hide the card.
            student.addProperty("enquiryDob", dateOfBirth);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            await(() -> home.findViewById(R.id.linerLayoutNotification).getVisibility() == View.GONE);
        } finally {
            student.addProperty("enquiryDob", dateOfBirth);
        }
    }

    @Test
    public void tilesAndBadgeOpenTheirScreens() throws Exception {
        MainActivity main = login("aarav", "star123");
        // The count view's parent is the clickable badge.
        View badge = (View) awaitView(main, R.id.textViewNotificationCount).getParent();
        click(badge);
        assertTrue(shown(main) instanceof NotificationFragment);

        // Two Back presses return from notifications to home. idle() then runs the fragment
        // transaction posted to the main looper before the check.
        main.onBackPressed();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        // The tile with id linearLayoutAttendance opens the fees screen.
        click(shown(main).getView().findViewById(R.id.linearLayoutAttendance));
        assertTrue(shown(main) instanceof FeesFragment);
    }

    @Test
    public void dashboardRefreshDropsRowsTheServerNoLongerSendsAndStopsOnceLeft() throws Exception {
        MainActivity main = login("aarav", "star123");
        View home = shown(main).getView();
        // Waiting for the third holiday and homework slots ensures the first load has finished
        // before the data is cut down.
        awaitText((TextView) home.findViewById(R.id.textViewHolidayDescriptionThree), "Republic Day");
        awaitText((TextView) home.findViewById(R.id.textViewHomeWorkDescriptionThree), "-");
        // remove hands back the full arrays so they can be restored later. Each key then gets an
        // array of only its first row, so the next refresh receives one holiday and one homework.
        JsonArray holidays = server.data().remove("holidays").getAsJsonArray(), homework = server.data().remove("homework").getAsJsonArray();
        server.data().add("holidays", firstOf(holidays));
        server.data().add("homework", firstOf(homework));
        try {
            // After the three-second refresh, slots two and three must be blanked rather than left
            // holding the old rows. Slot one keeps the first holiday.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            await(() -> text(home, R.id.textViewHolidayDescriptionTwo).isEmpty() && text(home, R.id.textViewHomeWorkDescriptionTwo).isEmpty());
            assertEquals("Christmas-Institute closed", text(home, R.id.textViewHolidayDescriptionOne));
            assertEquals("", text(home, R.id.textViewHolidayDateThree));
        } finally {
            // add under the same key replaces the trimmed arrays with the originals.
            server.data().add("holidays", holidays);
            server.data().add("homework", homework);
        }

        // Leaving home for notifications must stop the refresh. The static list is cleared, the
        // looper is run past another refresh period and real time is allowed for any background
        // reply. The list must still be null, because a refresh would have filled it.
        open(main, R.id.nav_notification);
        HomeFragment.mArrayListAllHoliday = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Short real sleeps between idle() calls let replies produced on other threads reach the
        // main looper and run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(HomeFragment.mArrayListAllHoliday);
    }

    /**
     * Builds a new array holding only the first row, the same element and not a copy; an empty
     * array makes get(0) throw.
     */
    private static JsonArray firstOf(JsonArray rows) {
        JsonArray first = new JsonArray();
        first.add(rows.get(0));
        return first;
    }

    /**
     * Appends one row to each table's array in the live data. removeRows later takes out the first
     * element equal to each of the same objects.
     */
    private static void addRows(JsonObject homework, JsonObject event, JsonObject holiday) {
        server.data().getAsJsonArray("homework").add(homework);
        server.data().getAsJsonArray("events").add(event);
        server.data().getAsJsonArray("holidays").add(holiday);
    }

    private static void removeRows(JsonObject homework, JsonObject event, JsonObject holiday) {
        server.data().getAsJsonArray("homework").remove(homework);
        server.data().getAsJsonArray("events").remove(event);
        server.data().getAsJsonArray("holidays").remove(holiday);
    }
}
