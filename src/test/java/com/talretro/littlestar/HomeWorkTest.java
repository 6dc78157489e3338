/*
 * Checks the homework screen against server data that each test controls. Before each test the
 * server's homework rows are swapped for a single next-month homework with a pdf and an image.
 * After each test the saved rows are put back, because all tests share one server. The tests move
 * the month strip forward, pick the 1st, and check the listed homework, row reuse while scrolling,
 * and opening or failing to download attachments.
 */
package com.talretro.littlestar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talretro.littlestar.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeWorkTest extends AppTest {

    /**
     * The 1st of the month after the current one, fixed when the class loads; e.g. any day in
     * March gives the 1st of April.
     */
    private static final LocalDate NEXT_MONTH = LocalDate.now().plusMonths(1).withDayOfMonth(1);
    private JsonElement homework;

    /** The batch's only homework is on the 1st of next month, with a PDF and an image. */
    @Before
    public void homeworkNextMonth() {
        // remove returns the rows it takes out, so restoreHomework can put back exactly what was
        // there.
        homework = server.data().remove("homework");
        JsonArray nextMonth = new JsonArray();
        nextMonth.add(row("batchId", "11", "subId", "1", "homeDate", NEXT_MONTH.toString(), "targetDate", NEXT_MONTH.plusDays(2).toString(),
                "homeworkDesc", "Algebra exercise 4", "status", "Active", "pdf", "hw1-algebra.pdf", "image", "hw2-diagram.png"));
        server.data().add("homework", nextMonth);
        // The permissions are granted up front so that the screen's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET);
    }

    @After
    public void restoreHomework() {
        server.data().add("homework", homework);
    }

    @Test
    public void monthStripAndTheSelectedDatesHomework() throws Exception {
        View screen = openHomeWork().getView();
        // After the swap the current month has no homework, so the no-homework text appearing
        // marks the first load as done.
        await(() -> screen.findViewById(R.id.textViewNoHomeWorkFound).getVisibility() == View.VISIBLE);
        RecyclerView days = (RecyclerView) screen.findViewById(R.id.recyclerViewDayAndDate);

        click(screen.findViewById(R.id.imageViewNextForWord));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With Locale.US the label is the year followed by the full English month name; the day
        // strip holds one row per day of that month.
        assertEquals(NEXT_MONTH.format(DateTimeFormatter.ofPattern("yyyy MMMM", Locale.US)), text(screen, R.id.textViewMonthAndYear));
        assertEquals(NEXT_MONTH.lengthOfMonth(), days.getAdapter().getItemCount());
        // Row 0 is the 1st, the date of the only homework.
        click(row(days, 0).findViewById(R.id.textViewDate));
        RecyclerView homeworkList = (RecyclerView) screen.findViewById(R.id.recyclerViewAssignHomeWork);
        View homeworkRow = row(homeworkList, 0);
        assertEquals("Mathematics", text(homeworkRow, R.id.textViewHomeWorkSubjectValue));
        assertEquals("Description: Algebra exercise 4", text(homeworkRow, R.id.textViewHomeWorkDescriptionValue));
        assertEquals(View.GONE, screen.findViewById(R.id.textViewNoHomeWorkFound).getVisibility());

        click(screen.findViewById(R.id.imageViewBackWord));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy MMMM", Locale.US)), text(screen, R.id.textViewMonthAndYear));
        assertEquals(LocalDate.now().lengthOfMonth(), days.getAdapter().getItemCount());
    }

    @Test
    public void aRecycledRowShowsTheAttachmentsOfItsHomework() throws Exception {
        JsonArray rows = server.data().getAsJsonArray("homework");
        // Only the first row gets a homeworkId; the eight added sheets carry no pdf and no image,
        // which gives nine rows on the same day.
        rows.get(0).getAsJsonObject().addProperty("homeworkId", 99);
        for (int i = 1; i <= 8; i++) {
            rows.add(sheet("Reading " + i, ""));
        }
        RecyclerView homeworkList = (RecyclerView) nextMonthsFirstDay(openHomeWork().getView()).findViewById(R.id.recyclerViewAssignHomeWork);
        row(homeworkList, 0);
        // Scrolls 40 pixels at a time, idling after each step, until position 8 is bound, so the
        // list reuses the holders of rows that have scrolled off.
        while (homeworkList.findViewHolderForAdapterPosition(8) == null) {
            homeworkList.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 8 is expected to hold the homework with both attachments, so its bound row must
        // show both layouts whatever the reused holder showed before.
        assertEquals(View.VISIBLE, row(homeworkList, 8).findViewById(R.id.lineraLayoutHomeWorkInPdf).getVisibility());
        assertEquals(View.VISIBLE, row(homeworkList, 8).findViewById(R.id.lineraLayoutHomeWorkInImage).getVisibility());
    }

    @Test
    public void attachmentsAreDownloadedAndOpened() throws Exception {
        // The appended sheet names missing.pdf, whose download is expected to fail.
        server.data().getAsJsonArray("homework").add(sheet("Missing sheet", "missing.pdf"));
        RecyclerView homeworkList = (RecyclerView) nextMonthsFirstDay(openHomeWork().getView()).findViewById(R.id.recyclerViewAssignHomeWork);
        View homeworkRow = row(homeworkList, 0);

        click(homeworkRow.findViewById(R.id.lineraLayoutHomeWorkInPdf));
        Intent pdf = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        File downloaded = new File(Environment.getExternalStorageDirectory(), "LittleStar/HomeWork/Pdf/hw1-algebra.pdf");
        // The pdf is saved under LittleStar/HomeWork/Pdf on external storage and must match the
        // server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/homework/hw1-algebra.pdf")), Files.readAllBytes(downloaded.toPath()));

        click(homeworkRow.findViewById(R.id.lineraLayoutHomeWorkInImage));
        Intent image = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        assertEquals("image/jpeg", image.getType());

        homeworkList.scrollToPosition(1);
        click(row(homeworkList, 1).findViewById(R.id.lineraLayoutHomeWorkInPdf));
        await(() -> ShadowToast.showedToast("Pdf could not be downloaded"));
        // A failed download shows the toast and starts no viewer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static JsonObject sheet(String description, String pdf) {
        // All sheets share batch 11, subject 1 and next month's 1st as both home and target date,
        // and have no image.
        return row("batchId", "11", "subId", "1", "homeDate", NEXT_MONTH.toString(), "targetDate", NEXT_MONTH.toString(),
                "homeworkDesc", description, "status", "Active", "pdf", pdf, "image", "");
    }

    /**
     * Moves the strip to next month and selects its first day, where all the test homework sits.
     */
    private static View nextMonthsFirstDay(View screen) throws Exception {
        click(screen.findViewById(R.id.imageViewNextForWord));
        click(row((RecyclerView) screen.findViewById(R.id.recyclerViewDayAndDate), 0).findViewById(R.id.textViewDate));
        return screen;
    }

    private static android.support.v4.app.Fragment openHomeWork() throws Exception {
        MainActivity main = login("aarav", "star123");
        return open(main, R.id.nav_homeWork);
    }
}
