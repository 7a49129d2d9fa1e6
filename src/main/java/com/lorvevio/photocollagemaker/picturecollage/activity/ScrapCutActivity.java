/*
 * Lets the user crop one image to a chosen frame shape. onCreate reads an image URI and a ratio
 * name from the launching intent into fields, then calls setupViews, which relies on those fields
 * already being set. setupViews starts loading the image, sets the crop view's frame from the
 * ratio, and attaches the done and back listeners. Those listeners and the load callback receive
 * the activity itself and reach the crop view through the static getCropImageView accessor.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity.AspectRatio;
import com.isseiaoki.simplecropview.CropImageView;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.CropDoneClickListener;
import unnamed.CropImageCallback;
import unnamed.DeviceInfo;
import unnamed.ImageLoader;

public class ScrapCutActivity extends BaseActivity {


    public CropImageView cropImageView;
    public FrameLayout rightButton;

    public Uri imageUri;
    public AspectRatio ratio;
    public String ratioName;


    public final void setupViews() {

        rightButton = (FrameLayout) findViewById(R.id.btn_sticker_right);
        cropImageView = findViewById(R.id.cropImageView);

        if (imageUri != null) {
            // The requested load size is half the display width, for example 540 on a screen 1080
            // pixels wide. With no URI, nothing is loaded into the view.
            ImageLoader.load(this, imageUri, DeviceInfo.getDisplayWidth() / 2, new CropImageCallback(this));

        }

        // A scale of 1 makes the initial crop frame cover the whole image.
        cropImageView.setInitialFrameScale(1f);
        cropImageView.setBackgroundColor(Color.BLACK);

        /**
         * crop frame aspect ratio
         */

        if (ratio == AspectRatio.ONETOONE) {
            cropImageView.setCropMode(CropImageView.CropMode.CUSTOM);

        }else if(ratio==AspectRatio.FILL) {

            // This sets a fixed 2:3 frame. The last argument is the length of the frame-change
            // animation in milliseconds.
            cropImageView.setCustomRatio(2, 3, 100);

        }else if(ratio==AspectRatio.FOURTOFIVE) {

            cropImageView.setCustomRatio(4, 5, 100);

        }

        /**
         * Crop  Image
         */

        rightButton = (FrameLayout) findViewById(R.id.btn_sticker_right);
        rightButton.setOnClickListener(new CropDoneClickListener(this));

        findViewById(R.id.gallery_back).setOnClickListener(new BackClickListener(this));

    }

    public static CropImageView getCropImageView(ScrapCutActivity activity) {
        return activity.cropImageView;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_scrap_cut);

        Intent intent = getIntent();
        if (intent != null) {

            String uri = intent.getStringExtra("uri");
            if (uri != null) {
                imageUri = Uri.parse(uri);
            }

            // Only the three names listed below select a ratio. Any other value leaves ratio null,
            // so setupViews changes no crop mode.
            ratioName = intent.getStringExtra("ratio");

            if (ratioName.equals(ScrapBookActivity.AspectRatio.FILL.name())) {
                ratio = ScrapBookActivity.AspectRatio.FILL;

            } else if (ratioName.equals(ScrapBookActivity.AspectRatio.ONETOONE.name())) {
                ratio = ScrapBookActivity.AspectRatio.ONETOONE;

            } else if (ratioName.equals(ScrapBookActivity.AspectRatio.FOURTOFIVE.name())) {
                ratio = ScrapBookActivity.AspectRatio.FOURTOFIVE;
            }

        }
        setupViews();

    }


}
