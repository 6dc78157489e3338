/*
 * Wraps the notes Retrofit service: both methods take the same subId, but one requests the PDF
 * notes list and the other the video notes. Each queues a new Call with the caller's callback
 * through APIClient.enqueue.
 */
package com.talretro.littlestar.notes;

import android.content.Context;

import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.APIClient;

public class NotesServiceProvider {

    private final NotesService notesService;

    public NotesServiceProvider(Context context) {
        notesService = APIClient.createService(NotesService.class);
    }

    public void callGetPdfNotesServiceProvider(int subId, APICallback callback) {
        APIClient.enqueue(notesService.getPdfNotesList(subId), callback);
    }

    public void callGetVideoNotesServiceProvider(int subId, APICallback callback) {
        APIClient.enqueue(notesService.getVideoNotes(subId), callback);
    }
}
