/*
 * Screen where the user cuts a piece out of one image. onCreate takes the image Uri from an image
 * ACTION_SEND share or from a "uri" string extra, then initViews wires the buttons and shows a
 * guide overlay on the first run. onResume starts the asynchronous load with a
 * CutoutBitmapCallback. Listener, callback and task objects are built with this activity and read
 * or replace its state through the static accessors. showDrawView creates the draw panel lazily
 * and reveals it through a delayed task posted on mHandler.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.BitmapAssetUtil;
import unnamed.CollageItem;
import unnamed.CutoutBitmapCallback;
import unnamed.CutoutClickListener;
import unnamed.CutoutShapeClickListener;
import unnamed.CutoutHandler;
import unnamed.CutoutHideCallback;
import unnamed.CutoutItemClickListener;
import unnamed.CutoutApplyListener;
import unnamed.DrawView;
import unnamed.GuideClickListener;
import unnamed.ImageLoader;
import unnamed.MenuPrefs;
import unnamed.StickerResultHolder;
import unnamed.ShowDrawViewTask;

/**
 * Cutout screen. The image comes from a share intent or a "uri" extra and is loaded on each
 * resume. Results go back through StickerResultHolder static fields, not the intent.
 */
public class CutoutActivity extends BaseActivity {
    public CutoutLayout cutoutLayout;
    public Bitmap bitmap;
    public Uri imageUri;
    public DrawView drawView;
    public FrameLayout drawButton, shapeButton;
    public String imagePath;
    public List<String> imagePaths = new ArrayList<String>();
    public Map<String, CollageItem> pieceMap = new HashMap<String, CollageItem>();
    /**
     * Built with this activity. showDrawView posts its delayed ShowDrawViewTask here.
     */
    public Handler mHandler = new CutoutHandler(this);

    public FrameLayout cutoutContent;

    public static DrawView getDrawView(CutoutActivity activity) {
        return activity.drawView;
    }

    /**
     * The setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static DrawView setDrawView(CutoutActivity activity, DrawView drawView) {
        activity.drawView = drawView;
        return drawView;
    }

    public static Bitmap getBitmap(CutoutActivity activity) {
        return activity.bitmap;
    }

    public static Bitmap setBitmap(CutoutActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return bitmap;
    }

    public static Handler getHandler(CutoutActivity activity) {
        return activity.mHandler;
    }

    public static FrameLayout getCutoutContent(CutoutActivity activity) {
        return activity.cutoutContent;
    }

    public static CutoutLayout getCutoutLayout(CutoutActivity activity) {
        return activity.cutoutLayout;
    }

    public static String getImagePath(CutoutActivity activity) {
        return activity.imagePath;
    }

    public static String setImagePath(CutoutActivity activity, String imagePath) {
        activity.imagePath = imagePath;
        return imagePath;
    }

    public static List getImagePaths(CutoutActivity activity) {
        return activity.imagePaths;
    }

    public static Map getPieceMap(CutoutActivity activity) {
        return activity.pieceMap;
    }

    public static void finishLoading(CutoutActivity activity) {
        activity.hideLoading();
    }

    public static FrameLayout getDrawButton(CutoutActivity activity) {
        return activity.drawButton;
    }

    public static FrameLayout getShapeButton(CutoutActivity activity) {
        return activity.shapeButton;
    }

    public static void startLoading(CutoutActivity activity) {
        activity.showLoading();
    }

    public static void openDrawView(CutoutActivity activity) {
        activity.showDrawView();
    }

    public final void initViews() {
        cutoutContent = (FrameLayout) findViewById(R.id.cutout_content);
        // checkFirstRun also writes the flag, so the guide appears only while the stored
        // preference is absent.
        if (checkFirstRun()) {
            showGuide();
        }

        cutoutLayout = (CutoutLayout) findViewById(R.id.layout_cutout);
        FrameLayout cutoutBackBtn = (FrameLayout) findViewById(R.id.btn_cutoutback);
        FrameLayout cutoutApply = (FrameLayout) findViewById(R.id.btn_cutout);
        drawButton = (FrameLayout) findViewById(R.id.btn_draw);
        shapeButton = (FrameLayout) findViewById(R.id.btn_shape);

        // Ripple backgrounds are applied only on API 21 and later; older versions keep the
        // layout's own backgrounds.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cutoutBackBtn.setBackgroundResource(R.drawable.ripple_bg);
            cutoutApply.setBackgroundResource(R.drawable.ripple_bg);
            drawButton.setBackgroundResource(R.drawable.ripple_bg);
            shapeButton.setBackgroundResource(R.drawable.ripple_bg);
        }

        // drawButton gets a solid colour background. On API 21 and later this replaces the ripple
        // set above.
        drawButton.setBackgroundColor(Color.parseColor("#4285f4"));
        drawButton.setOnClickListener(new CutoutClickListener(this));
        shapeButton.setOnClickListener(new CutoutShapeClickListener(this));
        cutoutBackBtn.setOnClickListener(new BackClickListener(this));
        cutoutApply.setOnClickListener(new CutoutApplyListener(this));
        // cutoutLayout reports pointer movement to CutoutHideCallback.
        cutoutLayout.setOnPointerMoveListener(
                new CutoutHideCallback(this));
    }

    /**
     * Covers the content with the guide image centred on a translucent black background;
     * GuideClickListener handles the tap.
     */
    public final void showGuide() {
        cutoutContent.setVisibility(View.VISIBLE);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.guide);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        cutoutContent.addView(imageView, params);
        cutoutContent.setBackgroundColor(Color.parseColor("#99000000"));

        cutoutContent.setOnClickListener(new GuideClickListener(this));
    }

    /**
     * The first call creates the draw panel, adds it to the bottom of cutoutLayout, loads the
     * default shape from assets and calls setDraw(false); later calls reuse that panel. Every call
     * hides the panel and posts ShowDrawViewTask 100 ms later. It also sets a new item click
     * listener each time.
     */
    public final void showDrawView() {
        // draw view
        if (drawView == null) {
            drawView = new DrawView(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            cutoutLayout.addView(drawView, lp);

            // first shape "01.png" by default
            Bitmap shapeBmp = BitmapAssetUtil.loadBitmap(getResources(), "shape/res/01.png");
            cutoutLayout.addShape(shapeBmp, 1);

            cutoutLayout.setDraw(false);
        }

        drawView.setVisibility(View.INVISIBLE);
        mHandler.postDelayed(new ShowDrawViewTask(this), 100);
        drawView.setItemClickListener(new CutoutItemClickListener(this));
    }

    /**
     * Copies the collections, so later changes to the caller's lists or map do not reach
     * StickerResultHolder. The result intent itself carries no data.
     */
    public void returnResult(List<String> imagePaths, Map<String, CollageItem> pieceMap) {
        Intent result = new Intent();
        StickerResultHolder.stickerNames = new ArrayList<String>(imagePaths);
        StickerResultHolder.stickerMap = new HashMap<String, CollageItem>(pieceMap);
        // The caller must check for result code 4097; the intent itself is empty.
        setResult(4097, result);
        finish();
    }

    public final void markFirstRun() {
        Context context = getApplicationContext();
        MenuPrefs.put(context, "diy", "first", "1");
    }

    /**
     * Returns true only while the "diy"/"first" value is not "1". Because it writes that value
     * before returning true, a second call returns false.
     */
    public final boolean checkFirstRun() {
        Context context = getApplicationContext();
        String first = MenuPrefs.get(context, "diy", "first");
        if ("1".equals(first)) {
            return false;
        }
        markFirstRun();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutout);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // A shared item whose type is not an image leaves imageUri null, so onResume loads
        // nothing. For an image share without EXTRA_STREAM, finish() does not return, so initViews
        // still runs before the activity closes.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri == null) {
                    Toast.makeText(this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } else if (intent != null) {
            String extra = intent.getStringExtra("uri");
            if (extra != null) {
                imageUri = Uri.parse(extra);
            }
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles whatever bitmap was stored, for example through setBitmap, and drops the
        // reference so it cannot be recycled twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onBaseResume();
        // The loading indicator is shown before the asynchronous load. finishLoading lets the
        // callback side hide it again.
        if (imageUri != null) {
            showLoading();
            ImageLoader.load(this, imageUri, 800, new CutoutBitmapCallback(this));
        }
    }
}
