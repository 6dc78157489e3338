/*
 * Shows one PDF note in a WebView. The note arrives as a parcelable intent extra, its description
 * serves as the document address, and a title is cut out of that address. onCreate binds views,
 * reads the extra and splits the title parts before calling init. That order matters because init
 * embeds descPdf in the viewer URL, and the progress callback reads arrayOfActualName once loading
 * reaches 100.
 */
package com.talretro.littlestar.notes;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talretro.littlestar.R;
import com.talretro.littlestar.utils.AlertDialogs;

public class ViewPdfNotesActivity extends AppCompatActivity {

    String descPdf;
    /**
     * Holds the text after "/notes", split on hyphens; index 1 becomes the window title.
     */
    String[] arrayOfActualName;
    @BindView(R.id.pdfViewNotes)
    WebView pdfViewNotes;

    /**
     * Starts as an empty Result so that getNotesDesc has an object to call when the intent lacks
     * the extra.
     */
    private NotesPdfModel.Result pdfListModel = new NotesPdfModel.Result();
    private Context mContext = ViewPdfNotesActivity.this;
    AlertDialogs mAlert = AlertDialogs.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf_notes);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().hasExtra("PDFNOTES_LIST")) {
            pdfListModel = getIntent().getParcelableExtra("PDFNOTES_LIST");
        }
        try {

            descPdf = pdfListModel.getNotesDesc();
            // Takes the text between the first "/notes" and any later one. For a description
            // ending in "/notes/12-Algebra.pdf" this gives "/12-Algebra.pdf", which the next split
            // turns into ["/12", "Algebra.pdf"]. If "/notes" is absent, the index fails, the catch
            // below swallows the exception, and arrayOfActualName stays null.
            String getActualName = descPdf.split("/notes")[1];
            arrayOfActualName = getActualName.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }

        init();
    }


    private void init() {

        // the PDF is rendered through the Google Docs viewer
        String url = Uri.parse("https://docs.google.com/viewer")
                .buildUpon()
                .appendQueryParameter("url", descPdf)
                .build()
                .toString();

        pdfViewNotes.setVisibility(View.VISIBLE);

        pdfViewNotes.getSettings().setJavaScriptEnabled(true);
        pdfViewNotes.getSettings().setAllowFileAccess(false);
        pdfViewNotes.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // show progress while page is loading
                ViewPdfNotesActivity.this.setTitle("Loading...");
                // WebChromeClient reports progress from 0 to 100, while Activity.setProgress takes
                // 0 to 10000, so a progress of 50 becomes 5000.
                ViewPdfNotesActivity.this.setProgress(progress * 100);

                // when progress completes page is loaded
                if (progress == 100) {
                    try {
                        // Replaces "Loading..." with the second hyphen-separated part. If that
                        // part is missing or the array is null, the exception is caught and the
                        // title stays "Loading...".
                        ViewPdfNotesActivity.this.setTitle("" + arrayOfActualName[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        pdfViewNotes.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The WebView's own error text is shown as a short toast; the page is not
                // reloaded.
                Toast.makeText(ViewPdfNotesActivity.this, description, Toast.LENGTH_SHORT).show();
            }

        });
        pdfViewNotes.loadUrl(url);


    }


    /**
     * Replaces the action bar with the toolbar_signup layout, shows the title with newlines turned
     * into spaces, and closes the activity when the back image is tapped. It requires
     * getSupportActionBar to return a bar.
     */
    private void customActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.toolbar_signup, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.txt_title);
        ImageView imgBackIv = (ImageView) mCustomView.findViewById(R.id.img_back);
        mTitleTextView.setText(title.replaceAll("\n", " "));
        imgBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
