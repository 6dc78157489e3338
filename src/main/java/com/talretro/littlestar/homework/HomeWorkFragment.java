/*
 * Shows a month strip of days and the homework assigned for a chosen day, and opens homework
 * attachments. onCreateView binds the views, asks for storage, camera and internet permissions on
 * API 23 and above, fills the strip for the current month and requests today's homework. It leaves
 * the shared Calendar on day 1 of the following month, and the Next and Back handlers rely on that
 * to step one month at a time. Tapping a day requests that day's homework through
 * HomeWorkServiceProvider and swaps the list adapter. PDF and image links from the list are passed
 * through fields to the DownloadPdf and DownloadImage tasks, which save the file and then open it
 * in a viewer.
 */
package com.talretro.littlestar.homework;

import android.Manifest;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;
import com.talretro.littlestar.utils.Constant;
import com.talretro.littlestar.utils.TLSSocketFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Receives two kinds of callback: HomeWorkDateAdapter calls onClick with the tapped day of month,
 * and HomeWorkAdapter calls getHomeWorkUrl or getHomeWorkImageUrl with an attachment link; both
 * adapters are built with this fragment as their listener.
 */
public class HomeWorkFragment extends Fragment implements HomeWorkDateAdapter.AdapterInterface, HomeWorkAdapter.HomeWorkUrlInterface {

    /**
     * Fields marked with BindView stay null until ButterKnife.bind runs in onCreateView, so no
     * bound view may be touched before that.
     */
    @BindView(R.id.linerLayoutTopHomeWork)
    LinearLayout linerLayoutTopHomeWork;
    @BindView(R.id.imageViewBackWord)
    ImageView imageViewBackWord;
    @BindView(R.id.textViewMonthAndYear)
    TextView textViewMonthAndYear;
    @BindView(R.id.imageViewNextForWord)
    ImageView imageViewNextForWord;
    @BindView(R.id.recyclerViewDayAndDate)
    RecyclerView recyclerViewDayAndDate;
    @BindView(R.id.recyclerViewAssignHomeWork)
    RecyclerView recyclerViewAssignHomeWork;
    @BindView(R.id.textViewSelectedDate)
    TextView textViewSelectedDate;
    @BindView(R.id.imageViewHomeWork)
    ImageView imageViewHomeWork;
    HomeWorkServiceProvider homeWorkServiceProvider;
    /**
     * Once fill_with_data has run, this points at the same list object as data, so clearing it
     * also empties data.
     */
    private List<HomeWorkDataModel> homeWorkDataModels;
    private HomeWorkDateAdapter homeWorkDateAdapter;
    /**
     * Evaluated when the fragment is constructed, before it is attached to an activity;
     * onCreateView assigns it again before it is passed to the service provider and the adapters.
     */
    Context mContext = getActivity();
    /**
     * Backing list for the day strip: fill_with_data appends one day entry per call, and the Next
     * and Back handlers empty it through homeWorkDataModels before refilling it.
     */
    List<HomeWorkDataModel> data = new ArrayList<>();
    @BindView(R.id.textViewNoHomeWorkFound)
    TextView textViewNoHomeWorkFound;
    /**
     * Shared cursor for the day strip: after onCreateView and after each Next or Back click, it
     * rests on day 1 of the month after the one on screen.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * All formatters use Locale.US, so month and weekday names come out in English (MMMM gives the
     * full month name, EEE a three-letter weekday).
     */
    SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.US);
    SimpleDateFormat monthInText = new SimpleDateFormat("MMMM", Locale.US);
    SimpleDateFormat month = new SimpleDateFormat("MM", Locale.US);
    SimpleDateFormat day = new SimpleDateFormat("EEE", Locale.US);
    SimpleDateFormat date = new SimpleDateFormat("dd", Locale.US);
    SimpleDateFormat dayMonthYear = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    /**
     * These strings hold the parts of the month on screen; onClick combines formattedYear and
     * formattedMonth with the tapped day to build the request date.
     */
    String formattedDayMonthYear;
    String formattedYear;
    String formattedMonth;
    String formattedDay;
    String formattedDate;
    String formattedMonthText;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManagerHomeWork;
    HomeWorkAdapter homeWorkAdapter;
    private ArrayList<HomeWorkModel> homeWorkModel;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    Bitmap bitmap1;
    /**
     * Today's date in yyyy-MM-dd form, used for the first homework request.
     */
    String selectedHomeWork;

    AlertDialogs alertDialogs = AlertDialogs.getInstance();
    HomeWorkDateAdapter.AdapterInterface listener;
    AlertDialogs mAlert = AlertDialogs.getInstance();
    ArrayList<HomeWorkModel.Result> homeWorkModelArrayList = new ArrayList<>();
    /**
     * Set by the adapter callbacks and read by the download tasks, which take the URL from these
     * fields rather than from their arguments.
     */
    String pdfHomeWorkUrl = "";
    String homeWorkImageUrl = "";
    /**
     * Shared by both download tasks: each task's onPreExecute replaces it, and its onPostExecute
     * dismisses it.
     */
    ProgressDialog mProgressDialog;
    int id = 1;
    /**
     * Request code passed along with the permission request.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    /**
     * Size of the read buffer used when copying the PDF stream: 1024 × 1024 = 1,048,576 bytes.
     */
    private static final int MEGABYTE = 1024 * 1024;

    /**
     * Answers true only when all four permissions are granted: write external storage, read
     * external storage, camera and internet. A single missing grant makes it false and leads
     * onCreateView to call requestPermission.
     */
    private boolean checkAppPermission() {
        int writePermission = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int internetPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.INTERNET);

        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED && internetPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permission checks apply only from API 23 up; below that the result is false and no
     * request is made.
     */
    private boolean isMarshmallowOrAbove() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = true;
        }
        return result;
    }

    /**
     * Asks for all four permissions in one system request; the call returns at once and the result
     * arrives later through the activity's permission callback.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET}, REQUEST_PERMISSIONS);
    }

    public HomeWorkFragment() {
        // Required empty public constructor
    }

    /**
     * Builds an OkHttpClient whose TLS sockets come from TLSSocketFactory with its default trust
     * manager, then a Retrofit instance on Constant.SERVER_URL with a Gson converter. If the
     * socket factory cannot be created, the plain default client built first is used instead.
     */
    public static void initializeSSLContext(Context mContext) {
        OkHttpClient client = new OkHttpClient();
        try {
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(new TLSSocketFactory(), TLSSocketFactory.defaultTrustManager())
                    .build();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * outputFile is set by DownloadPdf to the saved PDF and read afterwards by viewPdf.
     */
    InputStream input = null;
    File outputFile;
    byte[] buffer;
    File outputFileImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_home_work, container, false);
        // Must run before any bound view is used below.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("HomeWork");
        // The permission request does not block, so the rest of the setup continues whether or not
        // the grants arrive.
        if (isMarshmallowOrAbove()) {
            if (!checkAppPermission()) {
                requestPermission();
            }
        }

        mContext = getActivity();
        homeWorkServiceProvider = new HomeWorkServiceProvider(mContext);

        linearLayoutManagerHomeWork = new LinearLayoutManager(getActivity());
        linearLayoutManagerHomeWork.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAssignHomeWork.setHasFixedSize(true);
        recyclerViewAssignHomeWork.setLayoutManager(linearLayoutManagerHomeWork);

        // This dd-MMM-yyyy label is replaced further down by the yyyy-MM-dd request date.
        formattedDayMonthYear = dayMonthYear.format(calendar.getTime());
        textViewSelectedDate.setText(formattedDayMonthYear);
        formattedYear = year.format(calendar.getTime());
        formattedMonthText = monthInText.format(calendar.getTime());
        formattedMonth = month.format(calendar.getTime());
        formattedDay = day.format(calendar.getTime());
        formattedDate = date.format(calendar.getTime());

        // The formatted parts are taken from today's date before the calendar is moved, so
        // formattedDate still holds today's day when the request date is built.
        textViewMonthAndYear.setText(formattedYear + " " + formattedMonthText);
        // Of these four setters, only the one that sets DAY_OF_MONTH to 1 changes the calendar;
        // the others write back the value already there.
        calendar.set(Calendar.YEAR, Integer.parseInt(formattedYear));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        Log.d("Time--", "Time--" + calendar.getTime());
        Log.d("SET TIME-", "TIME");
        // max holds the 0-based month index, so the loop stops once adding a day rolls into the
        // next month. A 30-day month gives 30 entries and leaves the calendar on day 1 of the
        // following month.
        int max = calendar.get(Calendar.MONTH);
        Log.d("SET TIME-", "TIME -" + max);
        // Collect every day of the current month, starting from the 1st
        while (max == calendar.get(Calendar.MONTH)) {
            System.out.print("Time>>>>>>" + calendar.getTime());
            Log.d("TAG", "DAy: " + calendar.getTime());
            String Day = day.format(calendar.getTime());
            String Date = date.format(calendar.getTime());
            Log.d("Formated Day", "DAY>>> " + Day);
            Log.d("Formated Day", "DATE>>> " + Date);
            // Each call appends to the shared data list and returns it, so after the loop
            // homeWorkDataModels holds one entry per day, in order.
            homeWorkDataModels = fill_with_data(Day, Date);
            calendar.add(Calendar.DATE, 1);
        }

        selectedHomeWork = formattedYear + "-" + formattedMonth + "-" + formattedDate;
        textViewSelectedDate.setText(selectedHomeWork);
        // Fetches today's homework with the admission id kept by the application class.
        attemptToGetHomeWork(selectedHomeWork, balajitutorialsApplication.onGetAddmissionId());


        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDayAndDate.setHasFixedSize(true);
        recyclerViewDayAndDate.setLayoutManager(linearLayoutManager);


        // The cast holds because fill_with_data always returns data, which is an ArrayList.
        homeWorkDateAdapter = new HomeWorkDateAdapter(this, mContext, (ArrayList<HomeWorkDataModel>) homeWorkDataModels);

        recyclerViewDayAndDate.setAdapter(homeWorkDateAdapter);

        // Next builds the strip for the month the calendar already points at and leaves the
        // calendar on day 1 of the month after that, so each click advances one month. Only the
        // date strip changes; the homework list keeps showing the last requested day until a day
        // is tapped.
        imageViewNextForWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogs.onShowProgressDialogLoading(getActivity());

                // The calendar already points at the first day of the following month
                formattedYear = year.format(calendar.getTime());
                Log.d("GEtTIME", "GEtTime-" + calendar.getTime());
                formattedMonthText = monthInText.format(calendar.getTime());
                formattedMonth = month.format(calendar.getTime());
                formattedDay = day.format(calendar.getTime());
                formattedDate = date.format(calendar.getTime());

                textViewMonthAndYear.setText(formattedYear + " " + formattedMonthText);
                // These setters write back values already held, so the calendar stays on day 1 of
                // the new month.
                calendar.set(Calendar.YEAR, Integer.parseInt(formattedYear));
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                Log.d("Time--", "Time--" + calendar.getTime());
                Log.d("SET TIME-", "TIME");
                // Same stop rule as the first fill: loop until adding a day changes the month
                // index.
                int max1 = calendar.get(Calendar.MONTH);
                Log.d("SET TIME-", "TIME -" + max1);
                // Empties the shared data list, because homeWorkDataModels is that same list
                // object; without this, the new month's days would follow the old ones.
                homeWorkDataModels.clear();
                while (max1 == calendar.get(Calendar.MONTH)) {
                    System.out.print("Time>>>>>>" + calendar.getTime());
                    Log.d("TAG", "DAy: " + calendar.getTime());
                    String Day = day.format(calendar.getTime());
                    String Date = date.format(calendar.getTime());
                    Log.d("Formated Day", "DAY>>> " + Day);
                    Log.d("Formated Day", "DATE>>> " + Date);
                    homeWorkDataModels = fill_with_data(Day, Date);
                    calendar.add(Calendar.DATE, 1);
                }
                // A new adapter is built over the refilled list and swapped in, so the strip
                // redraws from its first day.
                homeWorkDateAdapter = new HomeWorkDateAdapter(HomeWorkFragment.this, mContext, (ArrayList<HomeWorkDataModel>) homeWorkDataModels);

                recyclerViewDayAndDate.setAdapter(homeWorkDateAdapter);
                // Hides the loading dialog shown at the start of this handler; both calls run on
                // the main thread within one click.
                alertDialogs.onShowProgressDialog(getActivity(), false);
            }
        });

        // As with Next, only the date strip is rebuilt, and the calendar is left on day 1 of the
        // month after the one shown.
        imageViewBackWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogs.onShowProgressDialogLoading(getActivity());
                // Step back from the following month to the one before the displayed month
                calendar.add(Calendar.MONTH, -1);
                // Worked case: with March shown, the calendar is on day 1 of April; the add above
                // gives day 1 of March, and subtracting one from MONTH gives day 1 of February.
                // With January shown, MONTH becomes -1, which the lenient Calendar rolls to
                // December of the previous year.
                calendar.set(Calendar.YEAR, Integer.parseInt(formattedYear));
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                // Formatting after the move makes formattedYear and formattedMonth name the month
                // now shown, which onClick then uses for requests.
                formattedYear = year.format(calendar.getTime());
                formattedMonthText = monthInText.format(calendar.getTime());
                formattedMonth = month.format(calendar.getTime());
                formattedDay = day.format(calendar.getTime());
                formattedDate = date.format(calendar.getTime());
                textViewMonthAndYear.setText(formattedYear + " " + formattedMonthText);
                Log.v("PREVIOUS DATE : ", formattedDate);
                Log.d("Time--", "Time--" + calendar.getTime());
                Log.d("SET TIME-", "TIME");
                int max = calendar.get(Calendar.MONTH);
                Log.d("SET TIME-", "TIME -" + max);
                // Clears the shared list before refilling it, as the Next handler does.
                homeWorkDataModels.clear();
                while (max == calendar.get(Calendar.MONTH)) {
                    System.out.print("Time>>>>>>" + calendar.getTime());
                    Log.d("TAG", "DAy: " + calendar.getTime());
                    String Day = day.format(calendar.getTime());
                    String Date = date.format(calendar.getTime());
                    Log.d("Formated Day", "PreviousDAY>>> " + Day);
                    Log.d("Formated Date", "PreviousDATE>>> " + Date);
                    homeWorkDataModels = fill_with_data(Day, Date);
                    calendar.add(Calendar.DATE, 1);
                }
                homeWorkDateAdapter = new HomeWorkDateAdapter(HomeWorkFragment.this, mContext, (ArrayList<HomeWorkDataModel>) homeWorkDataModels);

                recyclerViewDayAndDate.setAdapter(homeWorkDateAdapter);
                alertDialogs.onShowProgressDialog(getActivity(), false);
            }
        });

        return view;
    }

    /**
     * Appends one entry (weekday name, two-digit day) to the shared data list and returns that
     * same list, not a copy; the "" + concatenation turns a null argument into the text null.
     */
    public List<HomeWorkDataModel> fill_with_data(String day, String date) {

        data.add(new HomeWorkDataModel("" + day, "" + date));

        return data;
    }

    /**
     * Called by the date adapter with the tapped day. With clickedDate "05" and month "03" shown,
     * the label reads 05-March- followed by the year, while the request uses the year-03-05 form.
     */
    @Override
    public void onClick(String clickedDate) {
        textViewSelectedDate.setText(clickedDate + "-" + formattedMonthText + "-" + formattedYear);
        attemptToGetHomeWork(formattedYear + "-" + formattedMonth + "-" + clickedDate, balajitutorialsApplication.onGetAddmissionId());
    }

    /**
     * Shows the loading dialog, then asks HomeWorkServiceProvider for the homework of the given
     * yyyy-MM-dd date; both callbacks hide the dialog in their finally blocks.
     */
    private void attemptToGetHomeWork(String selectedHomeWork, Integer addmissionId) {
        mAlert.onShowProgressDialogLoading(getActivity());
        homeWorkServiceProvider.callgetHomeWork(selectedHomeWork, addmissionId, new APICallback() {
            @Override
            public <T> void onSuccess(T response) {
                // The success payload is treated as a HomeWorkModel, and its status field decides
                // which view is shown.
                HomeWorkModel homeWorkModel = (HomeWorkModel) response;
                int status = homeWorkModel.getStatus();
                ArrayList<HomeWorkModel.Result> resultArrayList = homeWorkModel.result;
                try {
                    String message = homeWorkModel.getMessage();
                    // Status 200 shows the list with a fresh adapter over the result entries. Any
                    // other status hides the list and shows the no-homework text, leaving the
                    // previous adapter in place but hidden.
                    if (status == HttpURLConnection.HTTP_OK) {
                        //Home work found
                        recyclerViewAssignHomeWork.setVisibility(View.VISIBLE);
                        textViewNoHomeWorkFound.setVisibility(View.GONE);
                        homeWorkAdapter = new HomeWorkAdapter(HomeWorkFragment.this, mContext, resultArrayList);
                        recyclerViewAssignHomeWork.setAdapter(homeWorkAdapter);
                    } else {
                        //Home work not found
                        recyclerViewAssignHomeWork.setVisibility(View.GONE);
                        textViewNoHomeWorkFound.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T response, T throwable) {
                try {
                    // A non-null response carries a server message, which is shown as a toast; a
                    // null response is treated as a network problem.
                    if (response != null) {
                        String message = ((BaseServiceResponseModel) response).getMessage();
                        PrintUtil.showToast(getActivity(), message);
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
     * The URL is stored in a field before the task starts, because DownloadPdf reads
     * pdfHomeWorkUrl instead of taking a parameter.
     */
    @Override
    public void getHomeWorkUrl(String homeWorkUrl) {
        initializeSSLContext(getActivity());
        pdfHomeWorkUrl = homeWorkUrl;
        new DownloadPdf().execute();
    }

    @Override
    public void getHomeWorkImageUrl(String homeWorkImageUrlLink) {

        initializeSSLContext(getActivity());
        // Prepares the notification manager and a builder titled Download with the download icon,
        // both kept in fields.
        mNotifyManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getActivity());
        mBuilder.setContentTitle("Download")
                .setContentText("Download in progress")
                .setSmallIcon(R.drawable.download);
        // The image view is made visible before the download starts.
        imageViewHomeWork.setVisibility(View.VISIBLE);
        homeWorkImageUrl = homeWorkImageUrlLink;
        new DownloadImage().execute(homeWorkImageUrl);
    }


    /**
     * Downloads the homework image on a worker thread, saves it to the media store and opens it,
     * with the loading dialog shown for the whole task.
     */
    private class DownloadImage extends AsyncTask<String, Integer, Integer> {

        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setTitle("Download Image ");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }


        /**
         * Runs off the main thread. It ignores params and reads homeWorkImageUrl. If opening or
         * connecting throws, viewImage is skipped; the exception is printed and the task still
         * ends normally.
         */
        @Override
        protected Integer doInBackground(String... params) {
            try {
                URL myFileUrl = null;
                HttpURLConnection conn;
                try {
                    myFileUrl = new URL(homeWorkImageUrl);
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.connect();
                    viewImage(homeWorkImageUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

            // The result is always null; onPostExecute only dismisses the dialog and never reads
            // it.
            return null;
        }


        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            mProgressDialog.dismiss();
        }
    }

    //Download Pdf Url
    private class DownloadPdf extends AsyncTask<Void, Integer, Integer> {
        /**
         * Shows the PDF download dialog before the background work starts; onPostExecute dismisses
         * it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setTitle("Please Wait Pdf is Downloading....! ");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();


        }

        /**
         * Downloads the PDF at pdfHomeWorkUrl into the HomeWork/Pdf folder on external storage and
         * answers HTTP_OK (200) once the whole body has been written; every failure is printed and
         * turns into null.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                // Example: a URL ending in .../homework/week3.pdf splits into two parts, and part2
                // is week3.pdf. A URL without homework/ gives only one part, so parts[1] throws
                // and the outer catch returns null.
                String[] parts = pdfHomeWorkUrl.split("homework/");
                // File name is the part of the url after "homework/"
                String part2 = parts[1];


                HttpsURLConnection conn = null;
                try {
                    URL url = new URL(pdfHomeWorkUrl);
                    initializeSSLContext(getActivity());
                    // The cast needs an https URL: an http URL gives a plain HttpURLConnection,
                    // the cast throws, and conn stays null, just as it does when connecting fails.
                    conn = (HttpsURLConnection) url.openConnection();
                    conn.connect();

                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Folder path: the external storage root, then the app name string, then
                // HomeWork/Pdf.
                String fileString = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/HomeWork/" + "Pdf";
                File resultFile = new File(fileString);
                // mkdirs creates any missing parent folders and does nothing when the folder
                // already exists.
                resultFile.mkdirs();
                File targetFile = new File(resultFile, part2);
                // Canonical paths resolve .. and links, so a name like ../x.pdf ends up outside
                // the Pdf folder and is refused with an IOException, which the outer catch turns
                // into null. Appending the separator also rejects a sibling folder whose name
                // merely starts with Pdf.
                if (!targetFile.getCanonicalPath().startsWith(resultFile.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid file name: " + part2);
                }
                outputFile = targetFile;
                FileOutputStream fos = null;
                InputStream inInputStream = null;
                // If either open fails, the exception is only printed; a null stream then makes
                // the read below throw, and the finally block still closes whatever was opened.
                try {
                    fos = new FileOutputStream(outputFile);
                    inInputStream = conn.getInputStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                byte[] buffer1 = new byte[MEGABYTE];
                int bufferLength = 0;
                try {
                    // read fills up to one buffer at a time and returns -1 at the end of the
                    // stream; only the bytes actually read are written.
                    while ((bufferLength = inInputStream.read(buffer1)) != -1) {
                        fos.write(buffer1, 0, bufferLength);
                    }
                } finally {
                    if (fos != null) fos.close();
                    if (inInputStream != null) inInputStream.close();
                    if (conn != null) conn.disconnect();
                }
                System.out.println("--pdf downloaded--ok--" + pdfHomeWorkUrl);
                // Reached only after the copy loop ends without an exception.
                return HttpURLConnection.HTTP_OK;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after the background work.
         */
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            mProgressDialog.dismiss();
            // doInBackground answers HTTP_OK only once the whole PDF is written
            if (integer != null) {
                viewPdf();
            } else {
                Toast.makeText(getActivity(), "Pdf could not be downloaded", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Opens the PDF saved in outputFile with any app that handles application/pdf.
     */
    public void viewPdf() {
        File file = new File(String.valueOf(outputFile));
        Uri path = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".com.talretro.balajitutorials.fileprovider.GeneriFileProvider", file) : Uri.fromFile(file);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            // Grants the viewer read access to the URI; without it, the viewer cannot open a
            // FileProvider URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            Toast.makeText(getActivity(), "Got To " + outputFile, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from DownloadImage's background thread, so the blocking loadImageSync and the write
     * stay off the main thread. It loads the bitmap, inserts a new JPEG row into the external
     * images store, writes the bitmap at quality 100, releases it, and opens the new image with an
     * ACTION_VIEW intent.
     */
    private void viewImage(String s) {
        Bitmap previmage = ImageLoader.getInstance().loadImageSync(s);

        OutputStream fOutputStream = null;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        //Insert into the media
        ContentResolver contentResolver = getActivity().getContentResolver();
        // insert returns the URI of the new, still empty row, which the stream below fills.
        Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        //start writing into the stream
        try {
            fOutputStream = contentResolver.openOutputStream(imageUri);
            previmage.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOutputStream != null) fOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // recycle frees the pixel memory, so the bitmap must not be used after this point; the
        // compress above has already run.
        previmage.recycle();

        //Make System.gc() if Bitmap might be large depending on size
        System.gc();

        // The viewer receives the media store URI with the image/jpeg type.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(imageUri, "image/jpeg");
        startActivity(intent);

    }

}
