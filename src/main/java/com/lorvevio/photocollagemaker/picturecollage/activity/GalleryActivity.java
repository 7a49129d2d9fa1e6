/*
 * An image picker screen that lists the folders holding images in MediaStore as pager tabs, lets
 * the user pick images or take one with the camera, and gathers the chosen URIs in a horizontal
 * strip with a count. onCreate builds the views first, then reads intent extras for the start mode
 * and limits. Mode 3 returns one URI to the caller at once; other modes append picks to
 * selectedUris, which the strip adapter shows. Camera shots go into a MediaStore row made before
 * capture, and that row is deleted on cancel. Listener classes elsewhere read this state through
 * the static getters.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;
import com.lorvevio.photocollagemaker.picturecollage.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoadRequest;
import unnamed.BaseActivity;
import unnamed.BitmapAssetUtil;
import unnamed.BitmapCache;
import unnamed.FolderMediaFragment;
import unnamed.GalleryBackClickListener;
import unnamed.GalleryCameraClickListener;
import unnamed.GalleryDeleteClickListener;
import unnamed.GalleryLimitReachedTask;
import unnamed.NativeAdLoadListener;
import unnamed.GalleryNextClickListener;
import unnamed.GalleryPageChangeListener;
import unnamed.GalleryPermissionGrantedTask;
import unnamed.GallerySelectedItemListener;
import unnamed.MediaItem;
import unnamed.MediaSelectionHost;
import unnamed.NativeAdLoader;
import unnamed.OnMediaSelectedListener;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PickerOptions;
import unnamed.SelectedImageAdapter;

/**
 * Folder fragments report picks through onMediaSelected, and the pager and strip are wired up in
 * initViews.
 */
public class GalleryActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, OnMediaSelectedListener, MediaSelectionHost {
    public Handler handler = new Handler();
    public TextView selectedCountText;
    /**
     * Read from the intent only when startMode is 2, and 0 otherwise.
     */
    public int selectId = 0;
    /**
     * Holds only the latest batch handed to onMediaSelected and is cleared at the start of each
     * call.
     */
    public List<MediaItem> items = new ArrayList();
    /**
     * The default of 10 applies only without an intent, since onCreate otherwise reads the extra
     * with a default of 15.
     */
    public int maxSelect = 10;
    /**
     * Values with special handling: 2 reads selectId, 3 forces a single pick returned at once, 5
     * reads a template number.
     */
    public int startMode = 1;
    /**
     * getItem adds every fragment it creates here, and onDestroy releases them; null entries are
     * skipped there.
     */
    public List<FolderMediaFragment> fragments;
    /**
     * Kept in selection order; every change is followed by a notify call on the strip adapter.
     */
    public List<Uri> selectedUris = new ArrayList();
    /**
     * Row created by launchCamera for the camera to write into, used on result or deleted on
     * cancel.
     */
    public Uri cameraUri;
    public RecyclerView recyclerView;
    public SelectedImageAdapter adapter;
    public View nextButton;
    public ImageView imageView;

    @Override
    public void onBackStackChanged() {
    }


    public ViewPager viewPager;
    /**
     * After initViews, index 0 is "all" and the rest are full directory paths.
     */
    public List<String> folderNames;
    public View bottomBar;
    /**
     * Set only in mode 5; stays 0 in other modes.
     */
    public int templateNumber;
    public PagerSlidingTabStrip tabStrip;
    /**
     * Attached to the next button only while something is selected and detached again by
     * updateNextButton.
     */
    public View.OnClickListener nextClickListener = new GalleryNextClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Runs before the extras are read, so the folder list and pager already exist when the
        // mode is applied.
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            this.startMode = intent.getIntExtra("start_activity_key", 1);
            // A missing extra gives 15; mode 3 then overrides this with 1.
            this.maxSelect = intent.getIntExtra("max_select_pic_key", 15);
            if (this.startMode == 2) {
                this.selectId = intent.getIntExtra("select_id_key", 0);
            } else if (this.startMode == 3) {
                this.maxSelect = 1;
            } else if (this.startMode == 5) {
                // Rereads the same extra as above, so maxSelect keeps the same value in mode 5.
                this.maxSelect = intent.getIntExtra("max_select_pic_key", 15);
                this.templateNumber = intent.getIntExtra("template_number_key", 0);
            }
        }
        // With no bottom bar in single-pick mode, the pager's bottom margin is zeroed so it fills
        // the space.
        if (this.startMode == 3) {
            this.bottomBar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams pagerLayoutParams = (RelativeLayout.LayoutParams) this.viewPager.getLayoutParams();
            pagerLayoutParams.bottomMargin = 0;
            this.viewPager.setLayoutParams(pagerLayoutParams);
        }
        TemplateView templateView = (TemplateView) this.findViewById(R.id.my_template);
        // The listener receives the template view so the loaded native ad can be shown in it.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getString(R.string.native_admob));
        builder.setListener(new NativeAdLoadListener(this, templateView));
        builder.build().loadAd(new AdLoadRequest.Builder().build());
    }

    /**
     * Queries images over 100000 bytes, newest first, and keeps each parent directory once, in
     * order of first appearance; "/a/b/x.jpg" and "/a/b/y.jpg" add "/a/b" a single time.
     */
    public final List<String> loadFolderNames() {
        List<String> folderNames = new ArrayList();
        try {
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "date_added"}, "_size>?", new String[]{"100000"}, "date_added desc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    boolean needScan = true;
                    String path = cursor.getString(1);
                    // Paths with no slash, or only a leading one such as "/x.jpg" where
                    // lastIndexOf gives 0, add no folder.
                    if (path != null && path.lastIndexOf("/") >= 1) {
                        int i;
                        String dirPath = path.substring(0, path.lastIndexOf("/"));
                        // Linear scan over the names found so far; it keeps going after a match,
                        // which only clears needScan again.
                        for (i = 0; i < folderNames.size(); i++) {
                            if (dirPath.equals(folderNames.get(i))) {
                                needScan = false;
                            }
                        }
                        if (needScan) {
                            folderNames.add(dirPath);
                        }
                    }
                }
                cursor.close();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Move the first camera (DCIM) folder to the front of the list
        int index = -1;
        for (int i = 0; i < folderNames.size(); i++) {
            // Substring match anywhere in the path, so the first folder in list order whose path
            // contains "DCIM" wins.
            if (folderNames.get(i).contains("DCIM")) {
                // Entries are distinct, so indexOf gives back i here.
                index = folderNames.indexOf(folderNames.get(i));
                break;
            }
        }
        if (index != -1) {
            // Example: [/a, /DCIM/Camera, /b] becomes [/DCIM/Camera, /a, /b].
            folderNames.add(0, folderNames.remove(index));
        }
        return folderNames;
    }

    @Override
    public void onMediaSelected(List<MediaItem> selectedItems) {
        this.bottomBar.setVisibility(View.VISIBLE);
        if (this.selectedUris.size() < this.maxSelect) {
            this.items.clear();
            for (MediaItem mediaItem : selectedItems) {
                this.items.add(mediaItem);
            }
            if (this.items.size() > 0) {
                // Single-pick mode returns the first item's URI string under
                // select_single_result_key and finishes; a null item or URI leaves the screen
                // open.
                if (this.startMode == 3) {
                    Intent intent = new Intent();
                    MediaItem item = this.items.get(0);
                    if (!(item == null || item.getUri() == null)) {
                        intent.putExtra("select_single_result_key", item.getUri().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    this.nextButton.setOnClickListener(this.nextClickListener);
                    this.nextButton.setVisibility(View.VISIBLE);
                    if (this.adapter != null) {
                        for (MediaItem mediaItem : this.items) {
                            this.selectedUris.add(mediaItem.getUri());
                        }
                        // Only the last position is announced as inserted, even when the batch
                        // added several URIs.
                        this.adapter.notifyItemInserted(this.selectedUris.size() - 1);
                        this.recyclerView.scrollToPosition(this.selectedUris.size() - 1);
                        // The shown count comes from the adapter's item count, not from items.
                        this.selectedCountText.setText(String.valueOf(this.adapter.getItemCount()));
                    }
                }
            }
            // Marks the dot on the tab of the page now showing.
            this.tabStrip.setDotsPosition(this.viewPager.getCurrentItem());
            this.tabStrip.invalidate();
            return;
        }
        // At or over the limit the batch is dropped and the limit task is posted to the handler
        // instead.
        this.handler.post(new GalleryLimitReachedTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared bitmap cache, then releases every folder fragment created by the
        // pager.
        BitmapCache.getInstance().clearCache();
        for (FolderMediaFragment fragment : this.fragments) {
            if (fragment != null) {
                fragment.release();
            }
        }
        BitmapAssetUtil.recycle(imageView);
    }

    /**
     * Finds and wires the views, loads the folder list with a MediaStore query on this thread, and
     * builds the pager and the selected-image strip.
     */
    public final void initViews() {
        findViewById(R.id.gallery_back).setOnClickListener(new GalleryBackClickListener(this));
        this.nextButton = findViewById(R.id.gallery_next);
        this.bottomBar = findViewById(R.id.gallery_bottom_bar);
        findViewById(R.id.btn_gallery_camera).setOnClickListener(new GalleryCameraClickListener(this));
        TextView textView = (TextView) findViewById(R.id.app_logo_txt);
        this.selectedCountText = (TextView) findViewById(R.id.gallery_num);
        TextView textView2 = (TextView) findViewById(R.id.tv_selected);
        // Only the logo text uses the Gotham asset font; the count and label use the application
        // typeface.
        Typeface tf = Typeface.createFromAsset(getAssets(), "text_fonts/Gotham-Book.otf");
        textView.setTypeface(tf);
        this.selectedCountText.setTypeface(CollageQuickApplication.typeface);
        textView2.setTypeface(CollageQuickApplication.typeface);
        findViewById(R.id.gallery_delete).setOnClickListener(new GalleryDeleteClickListener(this));
        this.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.indicator);
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.folderNames = loadFolderNames();
        // "all" is inserted after the DCIM move, so a DCIM folder ends up as the second tab.
        this.folderNames.add(0, "all");
        this.viewPager.setAdapter(new FolderPagerAdapter(getSupportFragmentManager()));
        this.tabStrip.setViewPager(this.viewPager);
        this.fragments = new ArrayList();
        this.viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        this.recyclerView = (RecyclerView) findViewById(R.id.gallery_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CollageQuickApplication.appContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerView.setLayoutManager(layoutManager);
        // Given selectedUris; the activity mutates that list and then calls notify on this
        // adapter.
        this.adapter = new SelectedImageAdapter(CollageQuickApplication.appContext, this.selectedUris);
        this.adapter.setOnItemClickListener(new GallerySelectedItemListener(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Acts only when the selection is empty: hides the next button, detaches its listener and
     * clears the tab dots with -1.
     */
    public void updateNextButton() {
        if (this.selectedUris.size() == 0) {
            this.nextButton.setOnClickListener(null);
            this.nextButton.setVisibility(View.GONE);
            this.tabStrip.setDotsPosition(-1);
            this.tabStrip.invalidate();
        }
    }

    /**
     * Inserts an empty JPEG row with the current time as date taken, then starts the capture
     * intent with request code 6.
     */
    public final void launchCamera() {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        this.cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output extra is only attached when the insert returned a URI.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (this.cameraUri != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraUri);
            // Set together with the output URI, so both extras are absent when the insert returned
            // null.
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(cameraIntent, 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 matches the one used in launchCamera.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6:
                    // If the insert failed, cameraUri is null and the result adds nothing.
                    if (this.adapter != null && this.cameraUri != null) {
                        this.nextButton.setVisibility(View.VISIBLE);
                        this.nextButton.setOnClickListener(this.nextClickListener);
                        this.selectedUris.add(this.cameraUri);
                        this.adapter.notifyItemInserted(this.selectedUris.size() - 1);
                        this.recyclerView.scrollToPosition(this.selectedUris.size() - 1);
                        this.selectedCountText.setText(String.valueOf(this.adapter.getItemCount()));
                        return;
                    }
                    return;
                default:
                    return;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 6:
                    // A cancelled capture would otherwise leave an empty image row
                    // behind in MediaStore.
                    deleteCameraUri();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Removes the placeholder row; cameraUri itself is not cleared.
     */
    public final void deleteCameraUri() {
        if (this.cameraUri != null) {
            getContentResolver().delete(this.cameraUri, null, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The method returns false for every key, including back after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] results) {
        switch (requestCode) {
            case 10:
                if (results.length <= 0 || results[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                } else {
                    // Posted to the handler so the follow-up runs after this callback returns.
                    this.handler.post(new GalleryPermissionGrantedTask(this));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns true only when already granted; otherwise it asks and returns false, and the outcome
     * arrives later in onRequestPermissionsResult. Both branches send the same request with code
     * 10.
     */
    public boolean checkPermission(String permission) {
        if (PermissionChecker.check(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (PermissionRequester.shouldShowRationale(this, permission)) {
            PermissionRequester.request(this, new String[]{permission}, 10);
        } else {
            PermissionRequester.request(this, new String[]{permission}, 10);
        }
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Redraws the strip on coming back to the screen when something is selected.
        if (this.selectedUris.size() > 0) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Static accessors through which listener classes read and use this activity's state.
     */
    public static List<Uri> getSelectedUris(GalleryActivity activity) {
        return activity.selectedUris;
    }

    public static int getStartMode(GalleryActivity activity) {
        return activity.startMode;
    }

    public static int getSelectId(GalleryActivity activity) {
        return activity.selectId;
    }

    public static int getMaxSelect(GalleryActivity activity) {
        return activity.maxSelect;
    }

    public static int getTemplateNumber(GalleryActivity activity) {
        return activity.templateNumber;
    }

    public static Handler getHandler(GalleryActivity activity) {
        return activity.handler;
    }

    /**
     * One page per entry in folderNames, titled by the folder's last path segment.
     */
    class FolderPagerAdapter extends FragmentPagerAdapter {
        public FolderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return GalleryActivity.this.folderNames.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a multi-select, image-only picker that starts with nothing preselected.
            PickerOptions.Builder builder = new PickerOptions.Builder();
            builder.setMultiSelect(true);
            builder.setShowVideo(false);
            builder.setImageOnly();
            builder.setSelectedItems(new ArrayList());
            // Page 0 receives the folder name "all"; every page gets the current maxSelect.
            FolderMediaFragment tempFragment = FolderMediaFragment.newInstance(builder.build(), GalleryActivity.this.folderNames.get(position), GalleryActivity.this.maxSelect, null);
            GalleryActivity.this.fragments.add(tempFragment);
            return tempFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String folderName = GalleryActivity.this.folderNames.get(position);
            // "/storage/x/DCIM/Camera" gives "Camera"; "all" has no slash, so lastIndexOf gives
            // -1, the start is 0, and the title is "all".
            return folderName.substring(folderName.lastIndexOf("/") + 1, folderName.length());
        }
    }
}
