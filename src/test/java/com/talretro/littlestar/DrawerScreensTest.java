/*
 * Logs in through the real login screen against the test server, then drives each drawer screen of
 * MainActivity and checks what it shows. Screens that load their own data are awaited on their
 * views. The attendance, event, holiday and fees screens read what HomeFragment stored, so those
 * tests first wait for the dashboard's static fields to fill. AppTest resets those fields before
 * each test, so one test can clear a list without touching the others.
 */
package com.talretro.littlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talretro.littlestar.home.HomeFragment;
import com.talretro.littlestar.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DrawerScreensTest extends AppTest {

    @Test
    public void profileShowsTheSavedStudentAndPhoto() throws Exception {
        View screen = open(login("aarav", "star123"), R.id.nav_student_profile).getView();
        String details = text(screen, R.id.textViewStudentDetails);
        assertTrue(details, details.contains("Name: Aarav Rahul Sharma\nMobile: 9876543210\nE-mail: aarav@example.com\nDate of Birth: 2012-03-14"));
        assertTrue(details, details.contains("Father: Rahul Sharma, Engineer, 9876500001\nMother: Priya Sharma, Teacher, 9876500002"));
        ImageView photo = (ImageView) screen.findViewById(R.id.imageViewStudentPhoto);
        // The photo arrives asynchronously, so the test only waits for its drawable to be set.
        await(() -> photo.getDrawable() != null);
    }

    @Test
    public void timeTableListsTheBatchsLectures() throws Exception {
        ListView lectures = list(open(login("aarav", "star123"), R.id.nav_time_table));
        // The adapter is set only in the time-table callback, so its presence marks the answer as
        // handled.
        await(() -> lectures.getAdapter() != null);
        assertEquals(4, lectures.getAdapter().getCount());
        assertEquals("Monday 09:00 - 10:00 : Mathematics", lectures.getAdapter().getItem(0));
    }

    @Test
    public void attendanceEventsAndHolidaysShowWhatTheDashboardLoaded() throws Exception {
        MainActivity main = login("aarav", "star123");
        // The three screens read HomeFragment's static lists when they are created, so opening
        // them before the lists are filled would show empty lists.
        await(() -> HomeFragment.mArrayListAllPresentDate != null && HomeFragment.mArrayListAllEvent != null
                && HomeFragment.mArrayListAllHoliday != null);

        ListView attendance = list(open(main, R.id.nav_attendance));
        assertEquals(4, attendance.getAdapter().getCount());
        assertEquals("2026-12-08 : Absent", attendance.getAdapter().getItem(1));
        assertEquals("Attendance", main.getSupportActionBar().getTitle());

        ListView events = list(open(main, R.id.nav_event));
        assertEquals("18-Dec-2026 : Science Fair-Bring your working model", events.getAdapter().getItem(0));

        ListView holidays = list(open(main, R.id.nav_holiday_calendar));
        assertEquals(3, holidays.getAdapter().getCount());
        assertEquals("25-Dec-2026 : Christmas-Institute closed", holidays.getAdapter().getItem(0));
    }

    @Test
    public void listsWithNothingSayNothingFound() throws Exception {
        MainActivity main = login("aarav", "star123");
        await(() -> HomeFragment.mArrayListAllEvent != null);
        // Clearing the loaded list before the screen opens gives it an empty adapter, which must
        // reveal the empty view.
        HomeFragment.mArrayListAllEvent.clear();
        View screen = open(main, R.id.nav_event).getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textViewNothingFound).getVisibility());
    }

    @Test
    public void feesShowThePaidAndRemainingShare() throws Exception {
        MainActivity main = login("aarav", "star123");
        // The expected value is the same float expression, so exact equality holds once the
        // dashboard has computed it; 52.63158 and 47.36842 are how Float.toString renders the two
        // shares.
        await(() -> HomeFragment.percentagePaidFees == 1000000f / 19000);
        View screen = open(main, R.id.nav_feesandpayments).getView();
        assertEquals("Paid Fees: 52.63158 %", text(screen, R.id.textViewPaidFees));
        assertEquals("Remaining Fees: 47.36842 %", text(screen, R.id.textViewRemainingFees));
    }

    @Test
    public void contactUsShowsTheStudentsInstitute() throws Exception {
        // This login belongs to the Nashik branch, so the test checks that the institute follows
        // the logged-in student.
        View screen = open(login("diya", "moon456"), R.id.nav_contact_us).getView();
        awaitText((TextView) screen.findViewById(R.id.textViewContactDetails), "Little Star Academy Nashik\n5 College Road, Nashik 422005");
        assertTrue(text(screen, R.id.textViewContactDetails).endsWith("Contact No: 02532345678\nE-mail: nashik@littlestar.example"));
    }

    @Test
    public void complaintIsSentAndAnEmptyOneRefused() throws Exception {
        View screen = open(login("aarav", "star123"), R.id.nav_complaint).getView();
        EditText complaint = (EditText) screen.findViewById(R.id.editTextComplaint);
        int before = server.complaints().size();

        click(screen.findViewById(R.id.buttonSubmitComplaint));
        // With the field empty, the click only sets the error; the count check below proves that
        // this click sent nothing.
        assertEquals("Enter Complaint", complaint.getError().toString());

        complaint.setText("The bus is always late");
        click(screen.findViewById(R.id.buttonSubmitComplaint));
        // The field is cleared only on a body status of 200, so this waits for the server to
        // accept the complaint.
        await(() -> complaint.getText().length() == 0);
        List<JsonObject> complaints = server.complaints();
        assertEquals(before + 1, complaints.size());
        JsonObject sent = complaints.get(complaints.size() - 1);
        // 101 is the admission id that this login stores.
        assertEquals(101, sent.get("addmissionId").getAsInt());
        assertEquals("The bus is always late", sent.get("complaintDesc").getAsString());
        assertEquals("Complaint registered", ShadowToast.getTextOfLatestToast());
    }

    private static ListView list(Fragment screen) {
        return (ListView) screen.getView().findViewById(R.id.listViewItems);
    }
}
