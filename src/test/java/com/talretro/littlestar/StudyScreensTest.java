/*
 * Robolectric tests for the study screens reached from the drawer: notifications, exam list and
 * marks, PDF notes and video notes. Each test signs in, opens a drawer item and reads rows out of
 * the screen's RecyclerView. When a click starts another activity, Robolectric only records the
 * intent, so the test builds that activity from the recorded intent and checks what it loads.
 * Expected texts and URLs follow the server's data and the URL shapes its endpoints build, such as
 * files/notes/<id>-<name>.pdf and files/video/<id>-<name>.mp4.
 */
package com.talretro.littlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.talretro.littlestar.examination.ExamMarksActivity;
import com.talretro.littlestar.main.MainActivity;
import com.talretro.littlestar.notes.ViewPdfNotesActivity;
import com.talretro.littlestar.video_notes.ViewViedoNotesActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StudyScreensTest extends AppTest {

    @Test
    public void notificationsListTheUnpaidInstallments() throws Exception {
        View screen = open(login("aarav", "star123"), R.id.nav_notification).getView();
        RecyclerView notifications = (RecyclerView) screen.findViewById(R.id.recyclerNotification);

        // These rows come from getAddmissionWiseInstallmentList, which keeps installments not
        // marked Paid and sorts them by installmentNo.
        assertEquals("You have Installment On Date : 2026-12-10", text(row(notifications, 0), R.id.textViewDescription));
        assertEquals("You have Installment On Date : 2027-03-10", text(row(notifications, 1), R.id.textViewDescription));
        assertEquals(2, notifications.getAdapter().getItemCount());
    }

    @Test
    public void examListOpensTheMarksWithPassAndFail() throws Exception {
        // This exam's start date is not a date. It is added before the list opens and removed once
        // the rows exist, because the data is shared with other tests.
        JsonObject undated = row("examId", "9", "batchId", "11", "examName", "Olympiad", "examStarDate", "to be announced");
        server.data().getAsJsonArray("exams").add(undated);
        View screen = open(login("aarav", "star123"), R.id.nav_testMarks).getView();
        RecyclerView exams = (RecyclerView) screen.findViewById(R.id.recyclerTestList);
        View exam = row(exams, 0);
        server.data().getAsJsonArray("exams").remove(undated);
        // The server sorts exams by examStarDate as plain strings, so yyyy-MM-dd dates go in date
        // order and "to be announced" comes last (t sorts after any digit), as the third row. The
        // app shows valid dates as dd-MMM-yyyy and a blank for anything else.
        assertEquals("Unit Test 1", text(exam, R.id.textViewTestListValue));
        assertEquals("05-Oct-2026", text(exam, R.id.textViewDateOfTest));
        assertEquals("14-Dec-2026", text(row(exams, 1), R.id.textViewDateOfTest));
        assertEquals("Olympiad", text(row(exams, 2), R.id.textViewTestListValue));
        assertEquals("", text(row(exams, 2), R.id.textViewDateOfTest));

        click(exam.findViewById(R.id.relativeLayoutTestList));
        // The click only recorded an intent, so the marks activity is built here from it.
        ExamMarksActivity marks = Robolectric.buildActivity(ExamMarksActivity.class, nextStartedActivity()).setup().get();
        RecyclerView marksList = (RecyclerView) marks.findViewById(R.id.recyclerTestMarks);
        View science = row(marksList, 1);
        assertEquals("Science", text(science, R.id.textViewTestSubjectValue));
        // The server marks a subject Fail when its marks are below passingMarks, taken from the
        // marks row if present and otherwise from the subject. 28 falls below, and the app colours
        // Fail red.
        assertEquals("28", text(science, R.id.textViewTestObtainMarksValue));
        assertEquals("Fail", text(science, R.id.textViewTestPassingStatus));
        assertEquals(Color.RED, ((TextView) science.findViewById(R.id.textViewTestPassingStatus)).getCurrentTextColor());
        assertEquals("Pass", text(row(marksList, 0), R.id.textViewTestPassingStatus));
    }

    @Test
    public void notesOfTheChosenSubjectOpenInTheViewer() throws Exception {
        View screen = open(login("aarav", "star123"), R.id.nav_notes).getView();
        Spinner subjects = (Spinner) screen.findViewById(R.id.spinnerSubjectList);
        await(() -> subjects.getAdapter() != null);
        // Item 1 of the subject spinner is Science. Before any choice, the notes list shows
        // another subject's notes, with Geometry.pdf in row 1.
        assertEquals("Science", subjects.getAdapter().getItem(1).toString());
        RecyclerView notes = (RecyclerView) screen.findViewById(R.id.recyclerViewPdfNotes);
        assertEquals("Geometry.pdf", text(row(notes, 1), R.id.textViewNamePdfView));

        subjects.setSelection(1);
        // Choosing Science reloads the list from getNotesForAndroid with that subId, leaving its
        // single note.
        await(() -> notes.getAdapter().getItemCount() == 1);
        View motion = row(notes, 0).findViewById(R.id.textViewNamePdfView);
        assertEquals("Motion.pdf", ((TextView) motion).getText().toString());
        click(motion);
        ViewPdfNotesActivity viewer = Robolectric.buildActivity(ViewPdfNotesActivity.class, nextStartedActivity()).setup().get();
        // Note URLs take the form files/notes/<notesId>-<name>.pdf, here note 3. The viewer loads
        // the note through the Google Docs viewer, with the whole file URL percent-encoded by
        // Uri.encode.
        String pdf = server.url() + "files/notes/3-Motion.pdf";
        assertEquals("https://docs.google.com/viewer?url=" + Uri.encode(pdf),
                shadowOf((WebView) viewer.findViewById(R.id.pdfViewNotes)).getLastLoadedUrl());
    }

    @Test
    public void videoNotesPlayAndGoFullScreen() throws Exception {
        View screen = open(login("aarav", "star123"), R.id.nav_notes_video).getView();
        Spinner subjects = (Spinner) screen.findViewById(R.id.spinnerSubjectListVideo);
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() == 3);
        View video = row((RecyclerView) screen.findViewById(R.id.recyclerViewVideoNotes), 0);
        assertEquals("Fractions.mp4", text(video, R.id.textViewNameVideo));

        click(video.findViewById(R.id.llLayouttVideoViewNotes));
        ViewViedoNotesActivity player = Robolectric.buildActivity(ViewViedoNotesActivity.class, nextStartedActivity()).setup().get();
        // Video URLs take the form files/video/<videoId>-<name>.mp4, so this is video 1; the
        // player must pass it to the VideoView unchanged.
        String url = server.url() + "files/video/1-Fractions.mp4";
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.videoViewNotes)).getVideoURIString());
        // A playback error reported through the VideoView's error listener must leave no dialog
        // showing. null is passed in place of the MediaPlayer.
        shadowOf((VideoView) player.findViewById(R.id.videoViewNotes)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The full-screen control starts the same player activity again, marked by the extra
        // fullScreenInd set to "y".
        click(fullScreenButton(player));
        Intent fullScreen = nextStartedActivity();
        assertEquals("y", fullScreen.getStringExtra("fullScreenInd"));
        ViewViedoNotesActivity fullScreenPlayer = Robolectric.buildActivity(ViewViedoNotesActivity.class, fullScreen).setup().get();
        // In full-screen mode the action bar is hidden and the window carries FLAG_FULLSCREEN.
        // Masking the flags isolates that bit from any others the window sets.
        assertFalse(fullScreenPlayer.getSupportActionBar().isShowing());
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, fullScreenPlayer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(url, shadowOf((VideoView) fullScreenPlayer.findViewById(R.id.videoViewNotes)).getVideoURIString());
    }

    /**
     * The media controller is a private field, so it is read by reflection. Its full-screen button
     * is found by the content description "Full screen", and get(0) throws if no such view exists.
     */
    private static View fullScreenButton(ViewViedoNotesActivity player) throws Exception {
        Field field = ViewViedoNotesActivity.class.getDeclaredField("mediaController");
        field.setAccessible(true);
        ArrayList<View> buttons = new ArrayList<>();
        ((MediaController) field.get(player)).findViewsWithText(buttons, "Full screen", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return buttons.get(0);
    }
}
