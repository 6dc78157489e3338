/*
 * Retrofit endpoints that post a subject id as a form field and return either the video notes or
 * the PDF notes list for that subject.
 */
package com.talretro.littlestar.notes;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotesService {

    @FormUrlEncoded
    @POST("getVideoForAndroid.json")
    Call<NotesVideoModel> getVideoNotes(@Field("subId") int subId);

    @FormUrlEncoded
    @POST("getNotesForAndroid.json")
    Call<NotesPdfModel> getPdfNotesList(@Field("subId") int subId);

}
