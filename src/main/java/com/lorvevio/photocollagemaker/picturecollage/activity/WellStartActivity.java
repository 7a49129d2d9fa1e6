/*
 * Acts as the home screen. It wires the four collage-mode buttons to their listeners, loads a
 * native ad into the template view and an interstitial ad, and shows an exit dialog on back.
 * Before that, onCreate marks sticker categories in menu preferences through openCategory. Storage
 * permission results are forwarded to a PermissionChecker that is built when the activity object
 * is constructed. Listener classes receive the activity itself, and resultMap is exposed through
 * the static getResultMap.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCloseListener;
import unnamed.AdLoadRequest;
import unnamed.AlbumClickListener;
import unnamed.ExitClickListener;
import unnamed.ExitDialog;
import unnamed.FreeCollageClickListener;
import unnamed.InterstitialHelper;
import unnamed.MenuPrefs;
import unnamed.NativeAdLoadListener;
import unnamed.NativeAdLoader;
import unnamed.PermissionChecker;
import unnamed.PhotoCollageClickListener;
import unnamed.RateClickListener;
import unnamed.SelectionPanel;
import unnamed.StickerType;
import unnamed.TemplateClickListener;

public class WellStartActivity extends Activity {

    public int categoryIndex;


    /**
     * This field is declared before permissionChecker because field initializers run in textual
     * order. If the order were reversed, the checker would receive null.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public PermissionChecker permissionChecker = new PermissionChecker(this, permissions);
    public SelectionPanel selectionPanel = new SelectionPanel();
    public Map<String, String> resultMap;

    public InterstitialHelper interstitialHelper;

    public final void initAds() {
        this.interstitialHelper = new InterstitialHelper(this);
        this.interstitialHelper.setAdUnitId(this.getString(R.string.fullscreen));
        this.interstitialHelper.loadAd(new AdLoadRequest.Builder().build());
        this.interstitialHelper.setAdListener(new AdCloseListener(this));
    }

    /**
     * Stores true under StickerActivity.STICKER_KEY for the given collection key.
     */
    public final void openCategory(String collectionType) {
        MenuPrefs.put(WellStartActivity.this, StickerActivity.STICKER_KEY, collectionType, true);
    }

    public final void setupClickListeners() {

        findViewById(R.id.photocollage).setOnClickListener(new PhotoCollageClickListener(this));
        findViewById(R.id.templatecollage).setOnClickListener(new TemplateClickListener(this));
        findViewById(R.id.album).setOnClickListener(new AlbumClickListener(this));
        this.findViewById(R.id.freecollage).setOnClickListener(new FreeCollageClickListener(this));

    }

    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        // The dialog is shown first, and its message and buttons are set afterwards. Both button
        // listeners receive the dialog as well as the activity.
        exitDialog.show();
        exitDialog.setMessage(R.string.exit_app, CollageQuickApplication.typeface);
        exitDialog.setNegativeButton(R.string.dialog_rate, CollageQuickApplication.typeface, new RateClickListener(this, exitDialog));
        exitDialog.setPositiveButton(R.string.dialog_yes, CollageQuickApplication.typeface, new ExitClickListener(this, exitDialog));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellstart);

        // Every sticker type except HALLOWEEN and WEDDING has its flag set each time this screen
        // is created. Those two are left untouched.
        for (StickerType type:StickerType.values()) {

            if (type != StickerType.HALLOWEEN && type != StickerType.WEDDING) {
                String collectionType = type.getKey();
                openCategory(collectionType);
            }
        }

        setupClickListeners();

        // A fresh empty map is made on every onCreate. getResultMap returns null if called before
        // this line runs.
        resultMap = new HashMap<>();

        TemplateView templateView = (TemplateView) findViewById(R.id.my_template);
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(WellStartActivity.this, getString(R.string.native_admob));
        builder.setListener(new NativeAdLoadListener(WellStartActivity.this, templateView));
        NativeAdLoader adLoader = builder.build();
        adLoader.loadAd(new AdLoadRequest.Builder().build());

        // The interstitial starts loading after the native ad request, and its close listener gets
        // this activity.
        this.initAds();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the permissions and their results are passed on; the request code is dropped.
        permissionChecker.onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public static Map getResultMap(
            WellStartActivity activity
    ) {
        return activity.resultMap;
    }

}
