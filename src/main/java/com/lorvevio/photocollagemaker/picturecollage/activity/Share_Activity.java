/*
 * Shows the finished image stored at Constants.imagePath, along with its file path, and lets the
 * user share it. One click handler serves every button. It first builds a send intent carrying a
 * caption and a content URI from the FileProvider, then switches on the clicked view's id to
 * finish, target one app's package, or open a system chooser. onCreate also loads a native ad into
 * the template view through a loader whose listener binds the result.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

import java.io.File;

import unnamed.AdLoadRequest;
import unnamed.Constants;
import unnamed.NativeAdBinder;
import unnamed.NativeAdLoader;

public class Share_Activity extends Activity implements View.OnClickListener {
    public ImageView finalImage;
    public FrameLayout backButton;
    /**
     * The text sent with every share is this caption, followed by " Created By : " and the package
     * name.
     */
    public String caption = "Photo Collage Maker";
    public TextView imagePathText;
    public LinearLayout shareButton, facebookButton, whatsAppButton, instagramButton;

    public final void setupViews() {
        this.finalImage = (ImageView) findViewById(R.id.ivFinalImage);
        this.finalImage.setOnClickListener(this);
        Glide.with(this).load(Constants.imagePath).into(this.finalImage);
        TextView pathText = (TextView) this.findViewById(R.id.img_path);
        // Shows the absolute form of the stored path, so a relative path is resolved against the
        // process's working directory.
        pathText.setText(new File(Constants.imagePath).getAbsolutePath());

        backButton = (FrameLayout) findViewById(R.id.gallery_back);
        backButton.setOnClickListener(this);


        shareButton = (LinearLayout) findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(this);
        // Looks up the same view as pathText above and keeps it in a field.
        imagePathText = (TextView) findViewById(R.id.img_path);

        facebookButton = (LinearLayout) findViewById(R.id.share_fb);
        facebookButton.setOnClickListener(this);
        whatsAppButton = (LinearLayout) findViewById(R.id.share_wp);
        whatsAppButton.setOnClickListener(this);
        instagramButton = (LinearLayout) findViewById(R.id.share_insta);
        instagramButton.setOnClickListener(this);


    }

    public void onBackPressed() {
        this.finish();
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, this.caption + " Created By : " + this.getPackageName());
        // The authority is the package name plus ".provider". getUriForFile throws if no provider
        // with that authority covers the file, and that happens before any button case runs.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(Constants.imagePath)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // It lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        switch (view.getId()) {
            case R.id.gallery_back:
                finish();
                break;
            case R.id.share_fb:
                try {
                    // Restricting the intent to one package makes startActivity throw when that
                    // package is not installed. The catch turns that failure into a long toast;
                    // the other two targeted cases work the same way.
                    intent.setPackage("com.facebook.katana");
                    this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn\'t installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_insta:
                try {
                    intent.setPackage("com.instagram.android");
                    this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn\'t installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_wp:
                try {
                    intent.setPackage("com.whatsapp");
                    this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn\'t installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.sharebtn:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.caption + " Created By : " + this.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(Constants.imagePath)));
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Unlike the cases above, this case builds its own intent with no package set, so
                // the system chooser lists the apps that accept image sends.
                this.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);
        this.setupViews();


        TemplateView template = (TemplateView) findViewById(R.id.my_template);
        // The ad unit id comes from the native_admob string resource. The binder receives this
        // activity and the template view to show the loaded ad.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getString(R.string.native_admob));
        builder.setListener(new NativeAdBinder(Share_Activity.this, template));
        NativeAdLoader adLoader = builder.build();
        adLoader.loadAd(new AdLoadRequest.Builder().build());


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
