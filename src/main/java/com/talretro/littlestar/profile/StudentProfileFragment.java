/*
 * Fills the student profile screen from values that balajitutorialsApplication holds statically.
 * It shows and titles the host activity's action bar, writes one multi-line details text, and
 * loads the photo through the application's image loader. The host must be an AppCompatActivity
 * with a support action bar.
 */
package com.talretro.littlestar.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talretro.littlestar.R;
import com.talretro.littlestar.application.balajitutorialsApplication;

/**
 * The logged-in student's saved details and profile photo.
 */
public class StudentProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Student Profile");
        TextView textViewStudentDetails = (TextView) view.findViewById(R.id.textViewStudentDetails);
        // String concatenation turns any null value into the text "null", so a missing field shows
        // as, for example, "Mobile: null". Each line after the first starts with a newline.
        textViewStudentDetails.setText("Name: " + balajitutorialsApplication.onGetfirstName() + " " + balajitutorialsApplication.onGetmiddleName() + " " + balajitutorialsApplication.onGetlastName()
                + "\nMobile: " + balajitutorialsApplication.onGetmobNo()
                + "\nE-mail: " + balajitutorialsApplication.onGetemailId()
                + "\nDate of Birth: " + balajitutorialsApplication.onGetenquiryDob()
                + "\nFather: " + balajitutorialsApplication.onGetfatherName() + ", " + balajitutorialsApplication.onGetfatherOccupation() + ", " + balajitutorialsApplication.onGetfatherMobNo()
                + "\nMother: " + balajitutorialsApplication.onGetmotherName() + ", " + balajitutorialsApplication.onGetmotherOccupation() + ", " + balajitutorialsApplication.onGetmotherMobNo());
        String profileImage = balajitutorialsApplication.onGetProfileImage();
        // With no stored image path, the view keeps whatever its layout shows. Spaces become %20,
        // so an address like "a b.jpg" is requested as "a%20b.jpg".
        if (profileImage != null && !profileImage.isEmpty()) {
            balajitutorialsApplication.getmImageLoader().displayImage(profileImage.replaceAll(" ", "%20"), (ImageView) view.findViewById(R.id.imageViewStudentPhoto));
        }
        return view;
    }
}
