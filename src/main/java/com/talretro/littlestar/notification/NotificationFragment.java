/*
 * Lists installment notices for the current admission. onCreateView inflates the layout, binds
 * views and calls init. init shows the action bar titled "Notification", asks
 * NotificationServiceProvider for the installment list of the admission id held by the application
 * class, and gives the RecyclerView a vertical LinearLayoutManager. The callback switches between
 * the list and the empty-state text based on the status inside the reply. Every outcome ends with
 * the progress dialog call receiving false.
 */
package com.talretro.littlestar.notification;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class NotificationFragment extends Fragment {

    private ArrayList<NotificationModel> notificationModelList;
    private NotificationAdapter notificationAdapter;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.textViewNoNotificationFound)
    TextView textViewNoNotificationFound;
    @BindView(R.id.recyclerNotification)
    RecyclerView recyclerNotification;

    ArrayList<NotificationModel> data = new ArrayList<>();

    /**
     * Assigned again in onCreateView, and the adapter receives that later value.
     */
    Context mContext = getActivity();
    NotificationServiceProvider notificationServiceProvider = new NotificationServiceProvider(mContext);
    AlertDialogs mAlert = AlertDialogs.getInstance();

    public NotificationFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        init();


        return view;
    }

    private void init() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Notification");

        // The admission id comes from a static accessor on the application class rather than from
        // fragment arguments.
        attemptToGetAllNotification(balajitutorialsApplication.onGetAddmissionId());


        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring.
        recyclerNotification.setHasFixedSize(true);
        recyclerNotification.setLayoutManager(linearLayoutManager);

    }

    private void attemptToGetAllNotification(int addmissionId) {

        notificationServiceProvider.callGetInstallmentNotificationList(addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                // A reply that reaches onSuccess has been parsed, but the status field inside it
                // still decides whether the list is shown.
                NotificationModel genericResponse = (NotificationModel) response;
                int status = genericResponse.getStatus();
                ArrayList<NotificationModel.Result> notificationList;
                notificationList = genericResponse.result;

                try {
                    String message = genericResponse.getMessage();
                    // HTTP_OK is 200 and is compared with the status in the reply body. A status
                    // of 200 shows the list and hides the empty text; any other value, such as
                    // 404, does the reverse.
                    if (status == HttpURLConnection.HTTP_OK) {
                        recyclerNotification.setVisibility(View.VISIBLE);
                        // Each successful reply builds a new adapter that wraps the reply's list
                        // directly.
                        notificationAdapter = new NotificationAdapter(mContext, notificationList);
                        recyclerNotification.setAdapter(notificationAdapter);
                        textViewNoNotificationFound.setVisibility(View.GONE);
                    } else {
                        textViewNoNotificationFound.setVisibility(View.VISIBLE);
                        recyclerNotification.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not showing the list threw, so the dialog call follows every
                    // success reply.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T error) {
                try {
                    // A parsed error body is cast to BaseServiceResponseModel to show its message;
                    // with no body, the network toast is shown instead.
                    if (response != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) response).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // If the cast or the first toast throws, the network toast is shown as a
                    // fallback.
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });

    }
}
