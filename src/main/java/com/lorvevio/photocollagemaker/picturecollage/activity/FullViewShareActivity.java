/*
 * Shows the finished picture held in Constants.bitmap full screen and shares the file at
 * Constants.imagePath. That file is shared as a FileProvider content URI with the authority
 * packageName + ".provider". Every click goes to onClick, which either finishes the activity,
 * opens a system chooser, or sends the image straight to one named app. The URI is resolved on
 * every click, so Constants.imagePath must be set before any button is pressed.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.File;

import unnamed.Constants;
import unnamed.BackClickListener;

/*
This class is used for share fullscreen

okay.... there is one impotant member Constants. Constants is a class
which has imagePath and Bitmap.
Bitmap is used for show image.
imagePath is used for share image.
 */

public class FullViewShareActivity extends Activity implements View.OnClickListener {

    public FrameLayout backButton;
    public ImageView imageView;
    public LinearLayout sharebtn;
    public LinearLayout share_fb;
    public LinearLayout share_wp;
    public LinearLayout share_insta;

    /**
     * Put at the start of the share text, followed by " Created By : " and the package name.
     */
    public String sharetitle = "Photo Collage maker";

    public TextView img_path;

    /**
     * Registers this activity as the click listener for all five buttons, so each tap ends up in
     * onClick.
     */
    public final void initViews() {
        backButton = findViewById(R.id.gallery_back);
        backButton.setOnClickListener(this);

        sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(this);

        img_path = findViewById(R.id.img_path);

        share_fb = findViewById(R.id.share_fb);
        share_fb.setOnClickListener(this);

        share_wp = findViewById(R.id.share_wp);
        share_wp.setOnClickListener(this);

        share_insta = findViewById(R.id.share_insta);
        share_insta.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // This intent is built on every click, even the back button, so the FileProvider URI is
        // always resolved. It is used only by the three app-specific cases.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_TEXT, sharetitle + " Created By : " + getPackageName());

        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Constants.imagePath));
        i.putExtra(Intent.EXTRA_STREAM, photoURI);

        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        switch (v.getId()) {
            case R.id.gallery_back:
                finish();
                break;

            // The generic share button builds its own intent and wraps it in a chooser, so the
            // user picks the target app.
            case R.id.sharebtn:
                Intent intentUrl = new Intent(Intent.ACTION_SEND);
                intentUrl.setType("image/*");
                intentUrl.putExtra(Intent.EXTRA_TEXT, sharetitle + " Created By : " + getPackageName());

                Uri photoURIIntnt = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Constants.imagePath));
                intentUrl.putExtra(Intent.EXTRA_STREAM, photoURIIntnt);

                intentUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentUrl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Intent chooser = Intent.createChooser(intentUrl, "Share Image using");
                startActivity(chooser);
                break;

            // setPackage limits the intent to a single app. If that app is not installed,
            // startActivity throws ActivityNotFoundException, which is caught here to show the
            // toast.
            case R.id.share_fb:
                try {
                    i.setPackage("com.facebook.katana");
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.share_wp:
                try {
                    i.setPackage("com.whatsapp");
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.share_insta:
                try {
                    i.setPackage("com.instagram.android");
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullviewshare);

        FrameLayout backButton = this.findViewById(R.id.gallery_back);
        // initViews sets this activity as the listener for the same view, replacing
        // BackClickListener, so back clicks are handled in onClick.
        backButton.setOnClickListener(new BackClickListener(this));

        initViews();
        // Looked up after initViews. The image is set only when Constants.bitmap is present.
        imageView = findViewById(R.id.ivfull);

        // this is used for set image for share;
        if (Constants.bitmap != null) {
            imageView.setImageBitmap(Constants.bitmap);
        } else {
            // With no bitmap the image view stays empty, but the activity stays open and sharing
            // is still offered.
            Toast.makeText(getApplicationContext(), "Image Not Loaded...", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
