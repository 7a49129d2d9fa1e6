/*
 * Lets the user cut out part of a photo that arrives either as a shared image (ACTION_SEND) or
 * through the "uri", "iconScrapCropSize" and "isChange" extras. onCreate reads the source into
 * imageUri, cropSize and changed. It then asks for storage permission and wires up the views in
 * initViews, either at once or after the grant arrives in onRequestPermissionsResult. Whenever
 * imageUri is set, onResume shows loading and hands the URI and cropSize to ImageLoader. The
 * static accessors let the listener and runnable classes built with this activity reach its views
 * and hintView. returnResult sends the URI back to the caller with a code chosen by changed.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.widget.CutoutLayout;
import com.isseiaoki.simplecropview.CropImageView;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.BitmapAssetUtil;
import unnamed.CropClickListener;
import unnamed.CutoutHandler;
import unnamed.CutoutHideListener;
import unnamed.CutoutPanelClickListener;
import unnamed.CutoutTabClickListener;
import unnamed.DeviceInfo;
import unnamed.DrawView;
import unnamed.GuideClickListener;
import unnamed.ShapeItemClickListener;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.MenuPrefs;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.ShapeClickListener;
import unnamed.SlideInRunnable;

public class CutoutActivity extends BaseActivity {

    /**
     * Source image. When it is null, onResume loads nothing and returnResult sets no result.
     */
    public Uri imageUri;
    /**
     * Size passed to ImageLoader. It comes from the "iconScrapCropSize" extra, or from
     * DeviceInfo.getCropSize() when that extra is missing or the image was shared in.
     */
    public int cropSize;
    /**
     * Created lazily, once, by initCutoutView. setHintView lets outside code replace it.
     */
    public DrawView hintView;
    /**
     * Picks the result code in returnResult: 6 when true, 1 when false.
     */
    public boolean changed = false;
    public CutoutLayout cutoutLayout;
    public FrameLayout backButton, cutoutButton, drawButton, shapeButton, cropButton, guideLayout;
    public CropImageView cropImageView;
    public View cutoutLine1;
    public View cutoutLine2;
    /**
     * Recycled and cleared in onDestroy.
     */
    public Bitmap sourceBitmap;
    /**
     * A CutoutHandler bound to this activity. initCutoutView uses it to post the delayed
     * SlideInRunnable.
     */
    public Handler handler = new CutoutHandler(this);

    /**
     * These static accessors expose fields to helper classes that only hold a CutoutActivity
     * reference.
     */
    public static DrawView getHintView(CutoutActivity activity) {
        return activity.hintView;
    }

    public static DrawView setHintView(CutoutActivity activity, DrawView hintView) {
        activity.hintView = hintView;
        return hintView;
    }

    public static CutoutLayout getCutoutLayout(CutoutActivity activity) {
        return activity.cutoutLayout;
    }

    public static CropImageView getCropImageView(CutoutActivity activity) {
        return activity.cropImageView;
    }

    public static FrameLayout getDrawButton(CutoutActivity activity) {
        return activity.drawButton;
    }

    public static FrameLayout getShapeButton(CutoutActivity activity) {
        return activity.shapeButton;
    }

    public static FrameLayout getCropButton(CutoutActivity activity) {
        return activity.cropButton;
    }

    public static View getCutoutLine1(CutoutActivity activity) {
        return activity.cutoutLine1;
    }

    public static View getCutoutLine2(CutoutActivity activity) {
        return activity.cutoutLine2;
    }

    // Returns true only on the very first launch and records that it has happened.
    public final boolean isFirstRun() {
        String value = MenuPrefs.get(getApplicationContext(), "first", "first");
        if ("1".equals(value)) {
            return false;
        } else {
            markFirstRunDone();
            return true;
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it sends request code 10 and
     * returns false, so the result arrives later in onRequestPermissionsResult.
     */
    public boolean hasStoragePermission() {
        int grantResult = PermissionChecker.check(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // When a rationale is due, a toast is shown before the request. The false result keeps
        // onCreate from calling initViews; a grant calls it in onRequestPermissionsResult.
        if (grantResult == PackageManager.PERMISSION_GRANTED) return true;
        else if (PermissionRequester.shouldShowRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE"))
            Toast.makeText(this, "please give me the permission", Toast.LENGTH_SHORT).show();
        // The request is sent whether or not the rationale toast was shown.
        PermissionRequester.request(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 10);
        return false;
    }

    /**
     * On the first call it builds the hint view, adds shape asset 01 to cutoutLayout as shape 1,
     * and turns drawing off. Later calls reuse the same hint. cutoutLayout must already be set by
     * initViews, or the addView call fails.
     */
    public final void initCutoutView() {
        if (this.hintView == null) {
            this.hintView = new DrawView(this);
            // The gravity pins the hint to the bottom edge of the layout.
            FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            hintParams.gravity = Gravity.BOTTOM;
            this.cutoutLayout.addView(this.hintView, hintParams);
            this.cutoutLayout.addShape(BitmapAssetUtil.loadBitmap(getResources(), "shape/res/01.png"), 1);
            this.cutoutLayout.setDraw(false);
        }
        // The hint stays hidden until SlideInRunnable runs 100 ms later.
        this.hintView.setVisibility(View.INVISIBLE);
        this.handler.postDelayed(new SlideInRunnable(this), 100L);
        // The listener is set on every call, so each call replaces the previous
        // ShapeItemClickListener.
        this.hintView.setItemClickListener(new ShapeItemClickListener(this));
    }

    public final void markFirstRunDone() {
        MenuPrefs.put(this.getApplicationContext(), "first", "first", "1");
    }

    /**
     * guideLayout is looked up before isFirstRun because showGuide needs it. Calling isFirstRun
     * marks the first run as done, so the guide appears only once.
     */
    public final void initViews() {
        this.guideLayout = this.findViewById(R.id.cutout_content);
        if (this.isFirstRun()) this.showGuide();
        this.cutoutLayout = this.findViewById(R.id.layout_cutout);
        this.backButton = this.findViewById(R.id.btn_cutoutback);
        this.cutoutButton = this.findViewById(R.id.btn_cutout);
        this.drawButton = this.findViewById(R.id.btn_draw);
        this.shapeButton = this.findViewById(R.id.btn_shape);
        this.cropButton = this.findViewById(R.id.btn_crop);
        this.cropImageView = this.findViewById(R.id.cropImageView);
        this.cutoutLine1 = this.findViewById(R.id.cutout_line1);
        this.cutoutLine2 = this.findViewById(R.id.cutout_line2);
        // Ripple backgrounds are applied only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.backButton.setBackgroundResource(R.drawable.ripple_bg);
            this.cutoutButton.setBackgroundResource(R.drawable.ripple_bg);
            this.drawButton.setBackgroundResource(R.drawable.ripple_bg);
            this.shapeButton.setBackgroundResource(R.drawable.ripple_bg);
            this.cropButton.setBackgroundResource(R.drawable.ripple_bg);
        }
        this.drawButton.setBackgroundColor(Color.parseColor("#4285f4"));
        this.cutoutLine1.setBackgroundColor(Color.parseColor("#00000000"));
        this.cutoutLine2.setBackgroundColor(Color.parseColor("#373737"));
        this.drawButton.setOnClickListener(new CutoutTabClickListener(this));
        this.shapeButton.setOnClickListener(new ShapeClickListener(this));
        this.cropButton.setOnClickListener(new CropClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.cutoutButton.setOnClickListener(new CutoutPanelClickListener(this));
        // Pointer movement on the cutout area is reported to CutoutHideListener.
        this.cutoutLayout.setOnPointerMoveListener(new CutoutHideListener(this));
    }

    /**
     * Without imageUri no result is set before finish, so the caller gets the activity's default
     * result.
     */
    public void returnResult() {
        Intent in = new Intent();
        if (this.imageUri != null) {
            in.putExtra("imageUri", this.imageUri.toString());
            this.setResult(this.changed ? 6 : 1, in);
        }
        finish();
    }

    /**
     * Adds a centered guide image over a dimmed guideLayout. Clicks on the overlay go to
     * GuideClickListener.
     */
    public final void showGuide() {
        this.guideLayout.setVisibility(View.VISIBLE);
        ImageView guide = new ImageView(this);
        guide.setImageResource(R.drawable.guide);
        FrameLayout.LayoutParams guideParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // #99000000 is black at alpha 0x99 (153 of 255), which dims the screen behind the guide.
        guideParams.gravity = Gravity.CENTER;
        this.guideLayout.addView(guide, guideParams);
        this.guideLayout.setBackgroundColor(Color.parseColor("#99000000"));
        this.guideLayout.setOnClickListener(new GuideClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutout);
        Intent launchingIntent = this.getIntent();
        String action = launchingIntent.getAction();
        String mime = launchingIntent.getType();
        // Only shares with an image/ MIME type set imageUri. Any other shared type leaves it null,
        // so nothing is loaded.
        if (Intent.ACTION_SEND.equals(action) && mime != null) {
            if (mime.startsWith("image/")) {
                // This path leaves changed at false; the photo is decoded at the default size.
                this.cropSize = DeviceInfo.getCropSize();
                this.imageUri = launchingIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                // A share that has no EXTRA_STREAM closes the activity.
                if (this.imageUri == null) {
                    Toast.makeText(this, "Image loaded failed", Toast.LENGTH_LONG).show();
                    this.finish();
                }
            }
        } else if (launchingIntent != null) {
            String uriStr = launchingIntent.getStringExtra("uri");
            // cropSize falls back to the device default when the extra is absent.
            this.cropSize = launchingIntent.getIntExtra("iconScrapCropSize", DeviceInfo.getCropSize());
            this.changed = launchingIntent.getBooleanExtra("isChange", false);
            // With no "uri" extra, imageUri stays null.
            if (uriStr != null) this.imageUri = Uri.parse(uriStr);
        }
        // When permission is still pending, initViews waits for onRequestPermissionsResult.
        if (this.hasStoragePermission()) this.initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRecycled check avoids recycling twice. Setting the field to null drops the
        // reference.
        if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()) {
            this.sourceBitmap.recycle();
            this.sourceBitmap = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 10 is the storage permission request made in hasStoragePermission()
            case 10:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial and closes the activity.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) this.finish();
                else this.initViews();
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the image is reloaded each time the activity returns to the
        // foreground.
        if (this.imageUri != null) {
            this.showLoading();
            ImageLoader.load(this, this.imageUri, this.cropSize, new ImageLoadListener(this));
        }
    }
}
