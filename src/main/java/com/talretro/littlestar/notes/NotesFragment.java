/*
 * Shows a spinner of entries fetched for the stored admission id and a list of PDF notes for the
 * selected entry. onCreateView binds the views and calls init, which sets the action bar title,
 * creates both service providers and requests the spinner list. When that list arrives it fills
 * the spinner; choosing an entry reads its subject id and requests that subject's PDF notes, which
 * either fill the recycler view through a NotesPdfAdapter or reveal the empty-state text.
 * standardListModel is shared: the list callback replaces it and the selection listener indexes it
 * by spinner position.
 */
package com.talretro.littlestar.notes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.talretro.littlestar.standard_list.StandardListModel;
import com.talretro.littlestar.standard_list.StandardListServiceProvider;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class NotesFragment extends Fragment {

    @BindView(R.id.spinnerSubjectList)
    Spinner spinnerSubjectList;
    @BindView(R.id.recyclerViewPdfNotes)
    RecyclerView recyclerViewPdfNotes;
    @BindView(R.id.textViewNoPdfNotes)
    TextView textViewNoPdfNotes;
    AlertDialogs mAlert;
    StandardListServiceProvider standardListServiceProvider;
    /**
     * Latest list from the service and also the spinner adapter's backing list, so spinner
     * position i maps to standardListModel.get(i).
     */
    ArrayList<StandardListModel.Result> standardListModel;
    /**
     * Replaced in init; the value read here, at construction, is not the one the service providers
     * receive.
     */
    Context mContext = getActivity();
    ArrayAdapter<StandardListModel.Result> mArrayAdapterStandard;
    /**
     * Every received item is appended here, and repeated responses keep adding to it.
     */
    ArrayList<StandardListModel.Result> actualStandardList = new ArrayList<>();
    NotesServiceProvider notesServiceProvider;
    /**
     * Subject id of the last spinner selection.
     */
    int mSubjectId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notes, container, false);
        // Binding must come before init, which uses recyclerViewPdfNotes.
        ButterKnife.bind(this, v);
        init();
        return v;
    }
    private void init(){
       ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Notes");
        // the activity is only available once the fragment is attached
        mContext = getActivity();
        mAlert = AlertDialogs.getInstance();
        standardListServiceProvider = new StandardListServiceProvider(mContext);
        notesServiceProvider = new NotesServiceProvider(mContext);
        attemptToGetSubjectList(balajitutorialsApplication.onGetAddmissionId());
        recyclerViewPdfNotes.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerViewPdfNotes.setHasFixedSize(true);
    }

    private void attemptToGetSubjectList(int addmissionId) {
        standardListServiceProvider.callGetStandardList(addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                StandardListModel standardModel = (StandardListModel) response;
                int responseStatus=standardModel.getStatus();
                // Assigned before the status check, so even a non-200 reply replaces the list the
                // selection listener reads.
                standardListModel = standardModel.result;

                try {
                    if (responseStatus == HttpURLConnection.HTTP_OK) {

                        // Each pass rebuilds the adapter over the whole standardListModel, so the
                        // spinner ends with one adapter over all items; an empty result sets no
                        // adapter.
                        for (int inPosition = 0; inPosition < standardListModel.size(); inPosition++) {
                            actualStandardList.add(standardListModel.get(inPosition));
                            mArrayAdapterStandard = new ArrayAdapter<StandardListModel.Result>(getActivity(), android.R.layout.simple_spinner_item, standardListModel);
                            mArrayAdapterStandard.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerSubjectList.setAdapter(mArrayAdapterStandard);
                            mArrayAdapterStandard.notifyDataSetChanged();
                        }

                    } else {
                        // Non-200 status: only a toast; the spinner keeps whatever adapter it had.
                        mAlert.onShowToastNotification(getActivity(),"No Standard List Found...!");
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public <T> void onFailure(T error, T responseError) {
                try {
                    if (error != null) {
                        // Shows fixed text, unlike the PDF request, which shows the server
                        // message.
                        PrintUtil.showToast(mContext, "Response Error Model..");
                    } else
                        PrintUtil.showNetworkAvailableToast(mContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(mContext);
                }
            }
        });
        // Registered right after the request starts; once an adapter is set the spinner selects
        // position 0 and fires this, so the first entry's notes load without a tap.
        spinnerSubjectList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {

                // Looks up the entry under the same position the spinner reports, relying on the
                // adapter sharing standardListModel.
                mSubjectId = standardListModel.get(position).getSubId();

                attemptToGetPdfNotes(mSubjectId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
    /**
     * Each successful reply builds a new adapter, replacing the previous subject's list.
     */
    private void attemptToGetPdfNotes(int subId){
        notesServiceProvider.callGetPdfNotesServiceProvider(subId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                NotesPdfModel pdfNotesModel= (NotesPdfModel) response;
                int responseStatus=pdfNotesModel.getStatus();
                ArrayList<NotesPdfModel.Result>mNotesPdfModel=pdfNotesModel.result;
                try{
                    if(responseStatus == HttpURLConnection.HTTP_OK){
                        textViewNoPdfNotes.setVisibility(View.GONE);
                        // On 200 the list is shown and the empty-state text hidden; any other
                        // status does the reverse.
                        recyclerViewPdfNotes.setVisibility(View.VISIBLE);
                        NotesPdfAdapter mNotesPdfAdapter=new NotesPdfAdapter(mContext,mNotesPdfModel);
                        recyclerViewPdfNotes.setAdapter(mNotesPdfAdapter);
                    }else {
                        textViewNoPdfNotes.setVisibility(View.VISIBLE);
                        recyclerViewPdfNotes.setVisibility(View.GONE);
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public <T> void onFailure(T error, T responseError) {

                try{
                    if(error!=null) {
                        BaseServiceResponseModel errorModel = (BaseServiceResponseModel) error;
                        // Shows the server's message; the catch below only logs, so a failed cast
                        // shows no toast.
                        PrintUtil.showToast(getActivity(),errorModel.getMessage());
                    }else
                        PrintUtil.showNetworkAvailableToast(getActivity());

                }catch (Exception ex){
                    ex.printStackTrace();

                }
            }
        });
    }
}
