/*
 * Grid of stickers for the StickerType passed as "StickerTypeEnum", with a selected-count label, a
 * select button and a back button. Their listeners are built with this activity and reach its
 * list, map, adapter and label through the static accessors. onCreate reads the type and
 * "stickerIndex", records every type except HALLOWEEN and WEDDING in MenuPrefs, and sets the
 * shared highMemory flag before building the views. returnResult finishes with code 4097.
 * onDestroy releases the StickerManager and the adapter's images.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseActivity;
import unnamed.CollageItem;
import unnamed.GridItemAdapter;
import unnamed.MenuPrefs;
import unnamed.StickerResultHolder;
import unnamed.SelectButtonListener;
import unnamed.StickerCloseClickListener;
import unnamed.StickerItemClickListener;
import unnamed.StickerManager;
import unnamed.StickerType;

/**
 * Grid for picking stickers of one StickerType. The picks go back through StickerResultHolder static
 * fields.
 */
public class StickerActivity extends BaseActivity {
    public static String STICKER_KEY = "STICKER";
    /**
     * Static, so it is shared by all instances and keeps its last value after this activity ends.
     * It is set on every onCreate.
     */
    public static boolean highMemory = false;

    /**
     * This default is overwritten in onCreate by the intent extra.
     */
    public StickerType stickerType = StickerType.SNAP;
    public GridItemAdapter adapter;
    public TextView selectedCountView;
    public int stickerIndex;
    public String language;

    /**
     * An ArrayMap here; returnResult copies it into a HashMap for StickerResultHolder.
     */
    public Map<String, CollageItem> stickerMap = new ArrayMap<String, CollageItem>();
    public List<String> selectedStickers = new ArrayList<String>();

    public static int getStickerIndex(StickerActivity activity) {
        return activity.stickerIndex;
    }

    public static TextView getSelectedCountView(StickerActivity activity) {
        return activity.selectedCountView;
    }

    public static List getSelectedStickers(StickerActivity activity) {
        return activity.selectedStickers;
    }

    public static Map getStickerMap(StickerActivity activity) {
        return activity.stickerMap;
    }

    public static GridItemAdapter getAdapter(StickerActivity activity) {
        return activity.adapter;
    }

    public final void saveSticker(String key) {
        // Stores true under this sticker type's key in the STICKER_KEY preference group.
        MenuPrefs.put(this, STICKER_KEY, key, true);
    }

    public final void initViews() {
        GridView gridView = (GridView) findViewById(R.id.sticker_grid);
        FrameLayout backButton = (FrameLayout) findViewById(R.id.btn_back_menu);
        FrameLayout selectedNumberContainer = (FrameLayout) findViewById(R.id.btn_selected);
        selectedCountView = (TextView) findViewById(R.id.txt_selected_number);

        adapter = new GridItemAdapter(this, stickerType);
        // WEDDING also falls to the switch's default branch, which sets the panel colour and four
        // columns.
        if(stickerType== StickerType.WEDDING) {
            gridView.setBackgroundColor(Color.parseColor("#d195ff"));
        }
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new StickerItemClickListener(this));
        selectedNumberContainer.setOnClickListener(new SelectButtonListener(this));
        backButton.setOnClickListener(new StickerCloseClickListener(this));

        if(this.stickerType != null) {
            // HISTORY keeps the layout's column count; CHRISTMAS uses 2 columns, NEWYEAR 3, and
            // all other types 4.
            switch (this.stickerType) {
                case HISTORY:
                    findViewById(R.id.contentPanel).setBackgroundColor(Color.parseColor("#c7c7c7"));
                    break;
                case CHRISTMAS:
                    findViewById(R.id.contentPanel).setBackgroundColor(Color.parseColor("#ff6779"));
                    gridView.setNumColumns(2);
                    break;
                case NEWYEAR:
                    findViewById(R.id.contentPanel).setBackgroundColor(Color.parseColor("#4ae8ba"));
                    gridView.setNumColumns(3);
                    break;
                default:
                    findViewById(R.id.contentPanel).setBackgroundColor(Color.parseColor("#f4f4f4"));
                    gridView.setNumColumns(4);
                    break;

            }
        }

    }

    /**
     * Copies the collections into StickerResultHolder, so later edits to the arguments do not reach it.
     * The intent carries no data.
     */
    public void returnResult(List<String> imagePaths, Map<String, CollageItem> pieceMap) {
        Intent result = new Intent();
        StickerResultHolder.stickerNames = new ArrayList<String>(imagePaths);
        StickerResultHolder.stickerMap = new HashMap<String, CollageItem>(pieceMap);
        setResult(4097, result);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sicker);

        Intent intent = getIntent();
        stickerType = (StickerType) intent.getSerializableExtra("StickerTypeEnum");
        // Needs the extra. Without it stickerType is null, which differs from both constants, so
        // getKey throws.
        if (stickerType != StickerType.HALLOWEEN && stickerType != StickerType.WEDDING) {
            saveSticker(stickerType.getKey());
        }

        stickerIndex = getIntent().getIntExtra("stickerIndex", 0);

        Context appContext = getApplicationContext();
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // getMemoryClass is the per-app heap limit in megabytes, so this is true for limits of 96
        // MB or more.
        highMemory = activityManager.getMemoryClass() >= 96;
        language = Locale.getDefault().getLanguage();

        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared StickerManager, recycles the adapter's images and clears the field,
        // so getAdapter returns null afterwards.
        StickerManager.getInstance(getApplicationContext()).release();
        if (adapter != null) {
            adapter.recycleImages();
            adapter = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity. The method returns false for every key without
        // calling super, so the Activity's default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        onBaseResume();
    }
}
