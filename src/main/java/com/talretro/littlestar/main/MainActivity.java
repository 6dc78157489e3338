/*
 * Hosts the main screen: a toolbar with a navigation drawer whose menu picks the fragment that
 * fills R.id.contain_main. onCreate sets up the toolbar and drawer toggle, requests the institute
 * details for the stored admission id, looks up the drawer header views and shows HomeFragment.
 * Every drawer choice except sign-out goes through replacefragment. The institute callback writes
 * the name and logo into the header views and hides the progress dialog that
 * attemptToGetInstituteName showed. Sign-out asks for confirmation, blanks the saved login details
 * and profile image, then opens LoginActivity.
 */
package com.talretro.littlestar.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.talretro.littlestar.R;
import com.talretro.littlestar.api_utils.APICallback;
import com.talretro.littlestar.api_utils.PrintUtil;
import com.talretro.littlestar.application.balajitutorialsApplication;
import com.talretro.littlestar.attendance.AttendanceFragment;
import com.talretro.littlestar.complaint.ComplaintFragment;
import com.talretro.littlestar.contact_us.ContactUsFragment;
import com.talretro.littlestar.contact_us.ContactUsModel;
import com.talretro.littlestar.contact_us.ContactUsServiceProvider;
import com.talretro.littlestar.event.EventFragment;
import com.talretro.littlestar.examination.ExamListFragment;
import com.talretro.littlestar.fees.FeesFragment;
import com.talretro.littlestar.holidayCalendar.HolidayCalendarFragment;
import com.talretro.littlestar.home.HomeFragment;
import com.talretro.littlestar.homework.HomeWorkFragment;
import com.talretro.littlestar.login.LoginActivity;
import com.talretro.littlestar.notes.NotesFragment;
import com.talretro.littlestar.notification.NotificationFragment;
import com.talretro.littlestar.profile.StudentProfileFragment;
import com.talretro.littlestar.timetable.TimeTableAddmissionIDFragment;
import com.talretro.littlestar.utils.AlertDialogs;
import com.talretro.littlestar.utils.BaseServiceResponseModel;
import com.talretro.littlestar.video_notes.VideoNotesFragment;

import java.net.HttpURLConnection;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The activity itself; passed to ContactUsServiceProvider in onCreate.
     */
    Context mContext = this;
    /**
     * Header name view, filled with the institute name on a 200 response and cleared otherwise.
     */
    TextView drawerUsername;
    ImageView imageViewProfilePhotoHomeFragment;
    ContactUsServiceProvider contactUsServiceProvider;
    /**
     * Shared instance from AlertDialogs.getInstance(), used to show and hide the progress dialog.
     */
    AlertDialogs mAlert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAlert = AlertDialogs.getInstance();
        // Must exist before attemptToGetInstituteName runs a few lines below.
        contactUsServiceProvider = new ContactUsServiceProvider(mContext);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();
        // The callback writes to drawerUsername and imageViewProfilePhotoHomeFragment, which are
        // looked up further down in this method.
        attemptToGetInstituteName(balajitutorialsApplication.onGetAddmissionId());

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerview = navigationView.getHeaderView(0);
        // Bound against the header view, not the activity root, because the @OnClick target
        // layoutProfile lives in the drawer header.
        ButterKnife.bind(this, headerview);
        drawerUsername = (TextView) headerview.findViewById(R.id.txtViewProfileNameHomeFragment);
        imageViewProfilePhotoHomeFragment = (ImageView) headerview.findViewById(R.id.imageViewProfilePhotoHomeFragment);
        /*
        * On Launch Home fragment showing...
        * */
        replacefragment(new HomeFragment());


    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer shut does it pop a fragment or
        // finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // No menu resource is inflated, so the toolbar gets no options items.
        return true;
    }

    public void showLogoutAlert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder
                .setMessage("Do you want to logout ?")
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // clear the stored login details
                        balajitutorialsApplication.onSaveLoginDetail(0,0,"","","","","","","","","","","","",0,0,0);
                        balajitutorialsApplication.saveProfileImage("");
                        startActivity(new Intent(MainActivity.this,LoginActivity.class));
                        // Finishing removes this screen, so Back from LoginActivity does not
                        // return to it.
                        finish();
                    }
                })

                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Dismisses the dialog; nothing stored is changed.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tap on the drawer header's profile area; unlike the menu items, this path does not close the
     * drawer.
     */
    @OnClick(R.id.layoutProfile)
    public void studentProfile(){

        replacefragment(new StudentProfileFragment());

    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {

            replacefragment(new HomeFragment());
        }

        else if (id == R.id.nav_student_profile) {

            replacefragment(new StudentProfileFragment());
        }

        else if (id == R.id.nav_notification) {

            replacefragment(new NotificationFragment());
        }
        else if (id == R.id.nav_homeWork) {

            replacefragment(new HomeWorkFragment());
        }
        else if (id == R.id.nav_time_table) {

            replacefragment(new TimeTableAddmissionIDFragment());
        }
        else if (id == R.id.nav_testMarks) {

            replacefragment(new ExamListFragment());
        }

        else if (id == R.id.nav_attendance) {

            replacefragment(new AttendanceFragment());
        }


        else if (id == R.id.nav_event) {

            replacefragment(new EventFragment());
        }

        else if (id == R.id.nav_holiday_calendar) {

            replacefragment(new HolidayCalendarFragment());
        }
        else if (id == R.id.nav_feesandpayments) {

            replacefragment(new FeesFragment());
        }
        else if (id == R.id.nav_contact_us) {

            replacefragment(new ContactUsFragment());
        }
        else if (id == R.id.nav_notes) {

            replacefragment(new NotesFragment());
        }
        else if (id == R.id.nav_notes_video) {

            replacefragment(new VideoNotesFragment());
        }

        else if (id == R.id.nav_complaint) {

            replacefragment(new ComplaintFragment());
        }
        else if (id == R.id.nav_sign_out) {

         // Sign-out swaps no fragment; the dialog shows while the drawer closes below.
         showLogoutAlert();
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Runs for every item, sign-out included.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true shows the tapped item as selected in the NavigationView.
        return true;
    }

    /**
     * Each call commits a new fragment instance, so picking the same section twice stacks a second
     * copy.
     */
    public void replacefragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.contain_main,fragment);
        // Checked before commit: with an empty container, as on launch, nothing is pushed; after
        // that each swap pushes the previous fragment so Back returns to it.
        if (getSupportFragmentManager().findFragmentById(R.id.contain_main) != null) {
            fragmentTransaction.addToBackStack("backpage");
        }
        fragmentTransaction.commit();

    }

    private void attemptToGetInstituteName(final int addmissionId) {
        // Shown here and hidden in the finally block of both callbacks, so every outcome dismisses
        // it.
        mAlert.onShowProgressDialog(MainActivity.this, true);
        contactUsServiceProvider.callGetInstituteDetails(addmissionId,new APICallback(){

            @Override
            public <T> void onSuccess(T response) {
                ContactUsModel contactUsModel = (ContactUsModel) response;
                int responseStatus = contactUsModel.getStatus();
                ContactUsModel.Result addmissionObj = contactUsModel.result;
                try {
                    // The status is the one carried in the response model; only 200 fills the
                    // header, any other value clears the name.
                    if(responseStatus == HttpURLConnection.HTTP_OK) {
                        drawerUsername.setText(""+addmissionObj.instituteMaster.getInstName());

                        try {

                            // An empty logo string clears the image first; this inner try keeps a
                            // failure here from skipping the load below.
                            if (addmissionObj.instituteMaster.getLogo().isEmpty())
                                imageViewProfilePhotoHomeFragment.setImageResource(0);

                        }catch (Exception ex){

                            ex.printStackTrace();
                        }
                        // Waits 1000 ms before loading, blanks the view before loading, and caches
                        // the logo in memory and on disk.
                        DisplayImageOptions InstituteoptionPhotos = new
                                DisplayImageOptions.Builder().delayBeforeLoading(1000).resetViewBeforeLoading(true)
                                .cacheInMemory(true)
                                .cacheOnDisk(true).build();
                        // Spaces are percent-encoded, so a logo path like "my logo.png" is
                        // requested as "my%20logo.png"; the listener's callbacks do nothing.
                        balajitutorialsApplication.getmImageLoader().displayImage(addmissionObj.instituteMaster.getLogo().replaceAll(" ", "%20"), imageViewProfilePhotoHomeFragment, InstituteoptionPhotos, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });



                    }
                    else{
                        drawerUsername.setText("");
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                finally {

                    // Runs even when reading the response throws, so the dialog never stays up
                    // after a reply.
                    mAlert.onShowProgressDialog(MainActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T error, T responseError) {
                try{
                    if(error!=null) {
                        // A non-null error is cast to BaseServiceResponseModel; any other type
                        // throws and lands in the catch, which shows the network toast instead.
                        BaseServiceResponseModel errorModel = (BaseServiceResponseModel) error;
                        PrintUtil.showToast(MainActivity.this,errorModel.getMessage());
                    }else
                        PrintUtil.showNetworkAvailableToast(MainActivity.this);

                }catch (Exception ex){
                    ex.printStackTrace();
                    // Same toast as the null-error case, so a bad error object still tells the
                    // user something.
                    PrintUtil.showNetworkAvailableToast(MainActivity.this);
                }finally {
                    mAlert.onShowProgressDialog(MainActivity.this, false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass.
        super.onResume();
    }


}
