/*
 * Lets the student pick a subject for the current admission and lists its video notes. init builds
 * the service providers, requests the subject list using the admission id stored in the
 * application object and sets up a three-column grid; when the list arrives it becomes the
 * spinner's data. Choosing a spinner item requests the notes for that item's subject id. A 200
 * reply fills the grid with a VideoNotesAdapter, and any other status shows the empty-state text.
 * The adapter calls back into playVideo, which opens ViewViedoNotesActivity with the chosen entry.
 */
package com.talretro.littlestar.video_notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.notes.NotesServiceProvider;
import com.talretro.littlestar.notes.NotesVideoModel;
import com.talretro.littlestar.standard_list.StandardListModel;
import com.talretro.littlestar.standard_list.StandardListServiceProvider;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class VideoNotesFragment extends Fragment {
    /**
     * This is VideoNotesFragment Class for getting the VideoNotes List
     */
    @BindView(R.id.spinnerSubjectListVideo)
    Spinner spinnerSubjectListVideo;
    @BindView(R.id.recyclerViewVideoNotes)
    RecyclerView recyclerViewVideoNotes;
    /**
     * This initializer runs when the fragment is constructed, before it is attached to an
     * activity, so init overwrites it with the attached activity.
     */
    Context mContext = getActivity();

    //Creating the Object of the AlertDiaog
    AlertDialogs mAlert;
    //Standard List Model
    ArrayList<StandardListModel.Result> standardListModel;
    @BindView(R.id.textViewNoVideoNotes)
    TextView textViewNoVideoNotes;
    //Creating the Object of the standard service provider
    StandardListServiceProvider standardListServiceProvider;
    ArrayAdapter<StandardListModel.Result> mArrayAdapterStandard;
    /**
     * Accumulates the subjects of each 200 reply; the spinner and the selection handler read
     * standardListModel instead.
     */
    ArrayList<StandardListModel.Result> actualStandardList = new ArrayList<StandardListModel.Result>();
    //Declaring the Subject List Id
    int mSubjectId;
    //get video notes
    NotesServiceProvider notesServiceProvider;

    public VideoNotesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_video_notes, container, false);
        // Views must be bound before init, which uses the recycler view and the spinner.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    /*
     * Initialization of Class variables
     * */
    private void init() {
        // the activity is only attached by now
        mContext = getActivity();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Video Notes");
        //Alert dialog
        mAlert = AlertDialogs.getInstance();
        //service provider class for getting the StandardList
        standardListServiceProvider = new StandardListServiceProvider(mContext);
        //Notes Service provider for getting the Notes
        notesServiceProvider = new NotesServiceProvider(mContext);
        //load the subject list for the admission
        attemptToGetSubjectList(balajitutorialsApplication.onGetAddmissionId());
        // Lays items out in three columns per row; the fixed-size flag tells the RecyclerView that
        // adapter changes do not alter its own dimensions.
        recyclerViewVideoNotes.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewVideoNotes.setHasFixedSize(true);
    }

    /*
     * Attempt to Get the Subject List
     * */
    private void attemptToGetSubjectList(int mAdmissionId) {
        // The request is asynchronous, so the spinner listener below is registered at once, before
        // the subjects arrive.
        standardListServiceProvider.callGetStandardList(mAdmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                StandardListModel standardListModel = (StandardListModel) response;
                int responseStatus = standardListModel.getStatus();
                // The field is replaced before the status check, so even a non-200 reply changes
                // the list the selection handler indexes.
                VideoNotesFragment.this.standardListModel = standardListModel.result;


                try {
                    if (responseStatus == HttpURLConnection.HTTP_OK) {
                        // Each pass appends one subject and rebuilds the spinner adapter over the
                        // whole reply list, so after the loop the spinner shows every subject in
                        // the reply. With an empty list the loop does not run and the spinner
                        // keeps its previous adapter.
                        for (int i = 0; i < VideoNotesFragment.this.standardListModel.size(); i++) {
                            //adding values in the Arraylist
                            actualStandardList.add(VideoNotesFragment.this.standardListModel.get(i));
                            mArrayAdapterStandard = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_item, VideoNotesFragment.this.standardListModel);
                            mArrayAdapterStandard.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerSubjectListVideo.setAdapter(mArrayAdapterStandard);
                            mArrayAdapterStandard.notifyDataSetChanged();
                        }
                    } else mAlert.onShowToastNotification(getActivity(), "No Standard List Found...!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    if (response != null) {
                        // For a non-null error body a fixed text is shown rather than the server's
                        // message.
                        PrintUtil.showToast(mContext, "Response Error Model..");
                    } else {
                        PrintUtil.showNetworkAvailableToast(mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(mContext);
                }
            }
        });


        //Spinner subject list
        spinnerSubjectListVideo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes standardListModel, the list that backs the spinner adapter, so
                // the getSubId value of the selected subject is sent on.
                mSubjectId = standardListModel.get(position).getSubId();
                attemptToGetVideoNotes(mSubjectId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*
     * Get the video Notes
     * */
    private void attemptToGetVideoNotes(int mSubjectId) {
        //call get videoNotes from the service provider
        notesServiceProvider.callGetVideoNotesServiceProvider(mSubjectId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                NotesVideoModel notesVideoModel = (NotesVideoModel) response;
                int statusNotesVideo = notesVideoModel.getStatus();
                ArrayList<NotesVideoModel.Result> resultArraylist = notesVideoModel.result;

                try {
                    // On 200 a new adapter replaces the old one and the grid is shown; any other
                    // status hides the grid and shows the no-notes text.
                    if (statusNotesVideo == HttpURLConnection.HTTP_OK) {
                        textViewNoVideoNotes.setVisibility(View.GONE);
                        recyclerViewVideoNotes.setVisibility(View.VISIBLE);
                        // set data to the Adapter
                        recyclerViewVideoNotes.setAdapter(new VideoNotesAdapter(mContext, resultArraylist, VideoNotesFragment.this));
                    } else {
                        // show text layout
                        textViewNoVideoNotes.setVisibility(View.VISIBLE);
                        recyclerViewVideoNotes.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    if (response != null) {
                        // Error bodies are shown with their server message, while a null response
                        // gets the network toast.
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) response).getMessage());
                    } else
                        PrintUtil.showNetworkAvailableToast(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }

    // call from the Adapter for the playing the viedeo
    public void playVideo(ArrayList<NotesVideoModel.Result> resultArraylist, int adapterPosition) {
        // Passes the selected entry as the "VideoNotes_LIST" extra, so Result must be Serializable
        // or Parcelable for putExtra to accept it; adapterPosition must lie within the list.
        getActivity().startActivity(new Intent(getActivity(), ViewViedoNotesActivity.class).putExtra("VideoNotes_LIST", resultArraylist.get(adapterPosition)));
    }
}
