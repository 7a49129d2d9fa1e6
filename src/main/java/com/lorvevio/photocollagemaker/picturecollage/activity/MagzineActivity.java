/*
 * Runs a magazine-style collage editor. onCreate reads image URIs from the launching intent, sizes
 * the collage area from the screen height and builds the views. The first onResume that has images
 * then loads the chosen magazine template and hands the images to the collage view. A bottom bar,
 * a filter bar in the secondary menu and a single-picture panel take turns in the tool area, and
 * whether filterBar, bottomBar and singlePicView are null records which of them is showing.
 * Sticker picks and gallery picks come back through onActivityResult. Filters are applied by
 * loading each photo again, with a loading indicator shown while this runs.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ActivityHelper;
import unnamed.AdLoadRequest;
import unnamed.BaseActivity;
import unnamed.BaseThumbnail;
import unnamed.BgDataHelper;
import unnamed.BitmapAssetUtil;
import unnamed.BitmapUtils;
import unnamed.BottomBarEvents;
import unnamed.BottomBarView;
import unnamed.CollageImageLoadingListener;
import unnamed.CollageState;
import unnamed.ShapeButtonView;
import unnamed.CollageLoadingListener;
import unnamed.LayoutItem;
import unnamed.DeviceInfo;
import unnamed.DisplayUtil;
import unnamed.DisplayOptions;
import unnamed.FilterBar;
import unnamed.FilterImageCallback;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.ImageItem;
import unnamed.BitmapLoader;
import unnamed.ImageLoader;
import unnamed.ImageSaver;
import unnamed.LayoutReader;
import unnamed.LoadImageCallback;
import unnamed.MagazineInitTask;
import unnamed.MagazineListAdapter;
import unnamed.NativeAdLoadListener;
import unnamed.BackClickListener;
import unnamed.MagzineClickListener;
import unnamed.MenuPrefs;
import unnamed.ReplaceImageCallback;
import unnamed.StickerResultHolder;
import unnamed.SaveCallback;
import unnamed.SaveLocation;
import unnamed.ScreenScale;
import unnamed.TextPanel;
import unnamed.SelectedEditListener;
import unnamed.BaseImageItem;
import unnamed.SharedBitmaps;
import unnamed.ShareClickListener;
import unnamed.SinglePicListener;
import unnamed.SinglePicView;
import unnamed.StickerManager;
import unnamed.TextDrawer;
import unnamed.StickerRunnable;
import unnamed.StickerType;
import unnamed.TemplateLayoutParser;
import unnamed.TextStickerListener;
import unnamed.CollageItem;
import unnamed.VersionChecks;
import unnamed.NativeAdLoader;

/**
 * Implements the collage loading, text sticker and bottom bar listener interfaces, so the collage
 * view and bottom bar call straight back into this activity.
 */
public class MagzineActivity extends BaseActivity implements CollageImageLoadingListener, TextStickerListener, BottomBarEvents.Listener {
    /**
     * Request code for StickerMenuActivity; onActivityResult uses it to tell sticker results apart
     * from gallery results, which use request code 3.
     */
    public static int stickerRequestCode = 2;
    public FrameLayout collageLayout;
    public CollageOperationView collageOperationView;
    /**
     * Pixel height left for the collage: the screen height minus fixed dp amounts, the bottom bar
     * and any navigation bar, set in onCreate. loadPuzzle compares it with ScreenScale's show
     * ratio to choose compactMode.
     */
    public float collageHeight;
    public SinglePicView singlePicView;
    public TextPanel dialogView;
    public BottomBarView bottomBar;
    public FilterBar filterBar;
    public ImageView backgroundImage;
    public TextView appLogoText;
    public int layoutMode;
    public RelativeLayout secondaryMenu;
    /**
     * Stays true until an onResume that has images runs loadPuzzle. onResume also runs after each
     * returned activity, and this flag keeps the template from loading again then.
     */
    public boolean pendingLoad = true;
    /**
     * Last filter chosen for the whole collage; toggleFilterBar reselects it whenever it rebuilds
     * the bar.
     */
    public FilterType filterType = FilterType.NOFILTER;
    /**
     * Set in loadPuzzle to true when collageHeight is at most the show ratio. In compact mode the
     * filter bar opens only from the bottom bar's FLITER action, and a touch overlay covers the
     * collage while it is open. Otherwise the bar opens by itself after the images load.
     */
    public boolean compactMode;
    /**
     * Sent to the sticker menu and read back from its result. onCreate sets it to 1 when the
     * sticker manager already holds items, and it goes up once the first time stickers are added.
     */
    public int stickerIndex;
    public StickerType stickerType = StickerType.SNAP;
    /**
     * Raw URI strings from the "uris" extra; images holds the same entries parsed into Uri
     * objects, in the same order.
     */
    public ArrayList<String> imageUris;
    public Handler handler = new Handler();

    public FrameLayout rootLayout;
    public RelativeLayout toolLayout;
    public ArrayList<Uri> images;

    /**
     * Non-null only while the filter bar is open in compact mode.
     */
    public View touchOverlay;
    /**
     * Template id from the "magzine_id" extra, default 0. loadPuzzle falls back to magazine 0 when
     * no magazine matches this id.
     */
    public int magzineId = 0;

    @Override
    public void onImagesLoading() {
    }

    @Override
    public void onImagesLoaded() {
        // System.gc only asks the VM to collect; the freed bitmaps of the load may or may not be
        // reclaimed at once.
        System.gc();
        // Outside compact mode the filter bar opens by itself once the images are loaded. Compact
        // mode waits for the FLITER action instead.
        if (!compactMode) {
            toggleFilterBar();
        }
    }

    @Override
    public void onBottomBarAction(BottomBarEvents.Action action) {
        // STICKER opens the sticker menu with the current type and index and "remove" set to
        // false; the picks come back to onActivityResult under stickerRequestCode. In compact mode
        // an open filter bar is toggled closed here and for FONT.
        if (action == BottomBarEvents.Action.STICKER) {
            Intent intent = new Intent(MagzineActivity.this, StickerMenuActivity.class);
            intent.putExtra("StickerTypeEnum", stickerType);
            intent.putExtra("stickerIndex", stickerIndex);
            intent.putExtra("remove", false);
            startActivityForResult(intent, stickerRequestCode);
            if (compactMode && filterBar != null) {
                toggleFilterBar();
            }
        } else if (action == BottomBarEvents.Action.FONT) {
            showFontBar();
            if (compactMode && filterBar != null) {
                toggleFilterBar();
            }
        } else if (action == BottomBarEvents.Action.FLITER && compactMode) {
            toggleFilterBar();
        }
    }

    @Override
    public void onBottomBarHidden() {
    }

    /**
     * Returns without doing anything when there is no collage view, no selected layout, no
     * selected image or a null URI. Otherwise it decodes the new image in the background at the
     * selected image's size and passes the result to ReplaceImageCallback.
     */
    public void replaceSelectedImage(Uri result) {
        if (collageOperationView == null) {
            return;
        }
        BitmapLoader loader = new BitmapLoader();
        ShapeButtonView selectedLayout = collageOperationView.getSelectedLayout();
        if (selectedLayout == null) {
            return;
        }
        ImageItem selectImgLayout = selectedLayout.getSelectedImageLayout();
        if (result == null || selectImgLayout == null) {
            return;
        }
        loader.setup(this, result, selectImgLayout.getImageSize());
        loader.setListener(new ReplaceImageCallback(this, result));
        loader.execute();
    }

    /**
     * Marks the menu as used by storing "1" under its name in the "menu" preference group;
     * logMenuOnce reads the same mark.
     */
    public final void logMenuEvent(String menu) {
        MenuPrefs.put(this, "menu", menu, "1");
    }

    /**
     * Loads the photo at index at its own image size and passes the filter, the list and the index
     * on to LoadImageCallback. When index reaches the list size, or the list is null, the loading
     * indicator is hidden, which is where a walk through the list by rising index stops. A null
     * entry loads nothing and leaves the indicator as it is.
     */
    public final void loadImageIntoLayout(final List<ImageItem> layouts, final int index, final FilterItem filter) {
        if (layouts == null || index >= layouts.size()) {
            hideLoading();
        } else {
            final ImageItem layout = layouts.get(index);
            if (layout != null) {
                ImageLoader.load(this, layout.getOriImageUri(), layout.getImageSize(), new LoadImageCallback(this, filter, layout, layouts, index));
            }
        }
    }

    /**
     * Draws the sticker's bitmap onto the collage at (x, y) in pixels and registers the item with
     * the StickerManager singleton. onActivityResult and onCreate check that manager's item count.
     */
    public void addStickerAt(CollageItem cell, float x, float y) {
        collageOperationView.addImageSticker(cell.getBitmap(), x, y);
        StickerManager.getInstance(getApplication()).addItem(cell);
    }

    @Override
    public void onTextStickerEdit(TextDrawer data) {
        // A Handler created on the main thread posts to that thread's looper, so the edit runs on
        // a later pass of the UI loop instead of inside this callback.
        new Handler().post(new StickerRunnable(this, data));
    }

    /**
     * Returns true only the first time it is called for a given menu name, and stores the mark at
     * that point. For example, logMenuOnce("addSticker") returns true once, then false from then
     * on, including after a restart, because the mark is kept in preferences.
     */
    public final boolean logMenuOnce(String menu) {
        if ("1".equals(MenuPrefs.get(this, "menu", menu))) {
            return false;
        }
        logMenuEvent(menu);
        return true;
    }

    public void showFontBar() {
        // Posts MagazineInitTask to run on a later pass of the main loop instead of running it
        // right away.
        new Handler().post(new MagazineInitTask(this));
    }

    /**
     * Fixed dp sizes used on tablets: top and tool bars 38dp, the secondary menu 90dp tall and
     * 38dp above the bottom, the ad 50dp tall below the top bar. initViews calls this from
     * onCreate, before loadPuzzle sets compactMode, so the flag is still false here and the
     * collage bottom margin starts at 122dp. loadPuzzle changes it to 45dp if the layout turns out
     * compact.
     */
    public final void applyScreenLayout() {
        appLogoText.setTextSize(14);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(this, 90));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.bottomMargin = DisplayUtil.dpToPx(this, 38);
        secondaryMenu.setLayoutParams(params);

        View topLayout = findViewById(R.id.magzine_top_bar);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(this, 38));
        topLayout.setLayoutParams(topParams);

        RelativeLayout.LayoutParams bottommParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(this, 38));
        bottommParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        toolLayout.setLayoutParams(bottommParams);

        View backButton = (View) findViewById(R.id.btn_back);
        LinearLayout.LayoutParams back = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this, 50),
                DisplayUtil.dpToPx(this, 38));
        backButton.setLayoutParams(back);

        View shareButton = (View) findViewById(R.id.btn_share);
        FrameLayout.LayoutParams share = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(this, 50),
                DisplayUtil.dpToPx(this, 38));
        share.gravity = Gravity.RIGHT;
        shareButton.setLayoutParams(share);

        View adView = (View) findViewById(R.id.collage_ad);
        RelativeLayout.LayoutParams ad = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(this, 50));
        ad.topMargin = DisplayUtil.dpToPx(this, 38);
        adView.setLayoutParams(ad);

        View collageLayout = (View) findViewById(R.id.collage_layout);
        RelativeLayout.LayoutParams view = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        view.bottomMargin = DisplayUtil.dpToPx(this, compactMode ? 45 : 122);
        view.topMargin = DisplayUtil.dpToPx(this, 90);
        collageLayout.setLayoutParams(view);
    }

    /**
     * Removes, releases and clears the filter bar, but leaves the secondary menu's visibility as
     * it is, unlike showBottomBar.
     */
    public final void removeFilterBar() {
        if (filterBar != null) {
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(slideUpDownAnimation);
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
        }
    }

    /**
     * Closes the single-picture panel and any filter bar, resets the collage, shows the sticker
     * canvas and adds a new BottomBarView, because showSinglePicView removed the old one. Outside
     * compact mode toggleFilterBar then finds filterBar null, so it builds the whole-collage
     * filter bar and hides the new bottom bar again.
     */
    public final void showBottomBar() {
        if (singlePicView != null) {
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
            singlePicView.clearAnimation();
            singlePicView.setAnimation(slideUpDownAnimation);
            toolLayout.removeView(singlePicView);
            singlePicView = null;
        }
        if (filterBar != null) {
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(slideUpDownAnimation);
            secondaryMenu.removeView(filterBar);
            secondaryMenu.setVisibility(View.INVISIBLE);
            filterBar.release();
            filterBar = null;
        }
        collageOperationView.resetCollage();
        collageOperationView.showStickerCanvas();
        bottomBar = new BottomBarView(this);
        bottomBar.setBottomBarListener(this);
        toolLayout.addView(bottomBar);
        if (compactMode) {
            bottomBar.show();
        } else {
            toggleFilterBar();
        }
    }

    /**
     * Needs initViews to have run first, because it uses collageOperationView, bottomBar and
     * secondaryMenu. LayoutReader feeds the magazine's layout data into TemplateLayoutParser,
     * which produces the CollageState.
     */
    public final void loadPuzzle() {
        LayoutItem items = MagazineListAdapter.getInstance(getApplication()).getMagazine(magzineId);
        LayoutReader reader = new LayoutReader();
        TemplateLayoutParser layoutParser = new TemplateLayoutParser(getApplication());
        // Any id without a magazine falls back to magazine 0.
        if (items == null) {
            items = MagazineListAdapter.getInstance(getApplication()).getMagazine(0);
        }
        reader.read(items.getLayoutData(), layoutParser);
        CollageState puzzle = layoutParser.getLayout();
        // Example: if the show ratio were 1000 and collageHeight were 1350, the layout would not
        // be compact. A collageHeight of 900 would make it compact, and so would one equal to the
        // ratio.
        if(collageHeight > ScreenScale.getSingleton().getShowRatio()){
            compactMode=false;
        }else{
            compactMode=true;
        }
        collageOperationView.setPuzzle(puzzle);
        puzzle.setColorIndex(items.getColorIndex());
        DisplayOptions bgItem = puzzle.getBackground();
        // Only a selectable background is applied here. Its title is first looked up as a
        // BgDataHelper item; if no item is found, the title is loaded as a bitmap from resources.
        if (bgItem != null && bgItem.isSelectable()) {
            String fileName = bgItem.getTitle();
            BaseImageItem shapeItem = BgDataHelper.getInstance(getApplicationContext()).getItem(fileName);
            if (shapeItem != null) {
                collageOperationView.applyBackground((BaseThumbnail) shapeItem);
            } else {
                Bitmap background = BitmapAssetUtil.loadBitmap(getResources(), fileName);
                collageOperationView.setBackground(background);
            }
        }
        // Every photo of the template is given free movement.
        for (ImageItem imageItem : puzzle.getPhotos())
            imageItem.setFreeMove(true);

        // In compact mode the collage's bottom margin shrinks to 45dp, the bottom bar is shown and
        // the secondary menu is hidden.
        if(compactMode){
            View collageLayout  = findViewById(R.id.collage_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collageLayout.getLayoutParams();
            params.bottomMargin = DisplayUtil.dpToPx(this, 45);
            collageLayout.setLayoutParams(params);
            bottomBar.show();
            secondaryMenu.setVisibility(View.INVISIBLE);
        }
        // The images are handed over last, once the template and background are in place.
        collageOperationView.setImages(images);
    }

    /**
     * Looks up the views and sets up the collage view with this activity and helper listeners as
     * its callbacks. It also adds the first bottom bar to the tool layout and applies the fixed
     * tablet sizes on tablets.
     */
    public final void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        toolLayout = (RelativeLayout) findViewById(R.id.toor_layout);
        collageLayout = (FrameLayout) findViewById(R.id.collage_layout);
        collageOperationView = (CollageOperationView) findViewById(R.id.collage_operation);
        collageOperationView.setIsCreatePadding(false);
        collageOperationView.setIsHighLayoutSize(false);
        collageOperationView.setTextStickerInterface(this);
        collageOperationView.showSelectedLayoutCan();
        collageOperationView.setCollageImageLoadingListener(this);
        collageOperationView.setSelectedEditListener(new SelectedEditListener(this));
        collageOperationView.setCollageLoadingListener(new CollageLoadingListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
        secondaryMenu = (RelativeLayout) findViewById(R.id.secondary_menu);
        bottomBar = new BottomBarView(this);
        bottomBar.setBottomBarListener(this);
        toolLayout.addView(bottomBar);
        appLogoText = (TextView) findViewById(R.id.app_logo_txt);
        appLogoText.setTypeface(CollageQuickApplication.typeface);
        if(DeviceInfo.isTablet()){
            applyScreenLayout();
        }
    }

    /**
     * Each call flips the filter bar between built and open, and released and closed. The bottom
     * bar is hidden while the filter bar is open and shown again when it closes.
     */
    public final void toggleFilterBar() {
        if (filterBar == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_filter_icon);
            filterBar = new FilterBar(this, bitmap);
            // The icon bitmap is recycled as soon as the FilterBar constructor returns.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            filterBar.setmListener(new PuzzleFilterListener());
            secondaryMenu.addView(filterBar);
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(slideUpDownAnimation);
            filterBar.setSelectedFilter(filterType);

            secondaryMenu.setVisibility(View.VISIBLE);
            bottomBar.hide();

            // In compact mode a full-size overlay covers the collage while
            // the bar is open, and clicks on it go to MagzineClickListener. It is removed again
            // when the bar closes.
            if(compactMode){
                touchOverlay = new View(this);
                touchOverlay.setOnClickListener(new MagzineClickListener(this));
                collageLayout.addView(touchOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Closing releases the bar and sets the field to null, so the next call builds a fresh
            // bar.
            secondaryMenu.setVisibility(View.INVISIBLE);
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
            bottomBar.show();

            if(compactMode && touchOverlay != null){
                collageLayout.removeView(touchOverlay);
                touchOverlay = null;
            }
        }
    }

    /**
     * Applies the chosen filter to every photo of the template: it shows the loading indicator and
     * starts loadImageIntoLayout at index 0.
     */
    protected class PuzzleFilterListener implements FilterBar.OnFilterSelectedListener {

        public PuzzleFilterListener() {
        }

        @Override
        public void onFilterSelected(BaseImageItem item, String item_int, int r_id, int imgbitmap) {
            List<ImageItem> items = collageOperationView.getPuzzle().getPhotos();
            if (items != null && item != null) {
                showLoading();
                loadImageIntoLayout(items, 0, ((FilterItem) item));
            }
            // Records the filter so toggleFilterBar can reselect it when the bar is built again.
            if (item instanceof FilterItem) {
                filterType = ((FilterItem) item).getFilterType();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == stickerRequestCode) {// sticker
            stickerIndex = data.getIntExtra("stickerIndex", 0);
            stickerType = (StickerType) data.getSerializableExtra("StickerTypeEnum");
            // The chosen sticker names and their CollageItems are read from StickerResultHolder's
            // static fields.
            List<String> keys = StickerResultHolder.stickerNames;
            if (keys != null) {
                final Random rnd = new Random();
                // Each sticker gets a random spot. x lies in [100dp, width − 100dp), and y lies in
                // [height, height + maxh). Example phone, density 3, width 1080px: maxw = 1080 −
                // 600 = 480, so x is in [300, 780). Since 1080 is not above 590dp (1770px), height
                // is 95dp (285px) and maxh is 200dp (600px), so y is in [285, 885). nextInt needs
                // a positive bound, so this relies on the screen being wider than 200dp.
                float width = DisplayUtil.getScreenWidth(this);
                float maxw = width - DisplayUtil.dpToPx(this, 100 * 2);
                float height = 0;
                float maxh = 0;
                if(DeviceInfo.isTablet()){
                    height = DisplayUtil.dpToPx(this, 86);
                    maxh = DisplayUtil.dpToPx(this, 150);
                }else {
                    height =
                            DisplayUtil.dpToPx(this, DisplayUtil.getScreenWidth(this) > DisplayUtil.dpToPx(this, 590) ? 135 : 95);
                    maxh = DisplayUtil.dpToPx(this, 200);
                }

                for (String item : keys) {
                    float x = rnd.nextInt((int) maxw) + DisplayUtil.dpToPx(this, 100);
                    float y = rnd.nextInt((int) maxh) + height;
                    CollageItem cell = StickerResultHolder.stickerMap.get(item);
                    addStickerAt(cell, x, y);
                }
                // stickerIndex goes up only when the manager holds stickers and this is the first
                // "addSticker" ever recorded.
                if (StickerManager.getInstance(this).getItems().size() > 0) {
                    if (logMenuOnce("addSticker")) {
                        stickerIndex++;
                    }

                }
                // Clearing the holder keeps a later result from adding the same stickers again.
                StickerResultHolder.stickerNames = null;
                StickerResultHolder.stickerMap = null;


            }

        } else if (data != null && requestCode == 3) {
            // Request code 3 is the one openGallery uses. The picked image's URI string replaces
            // the selected image.
            replaceSelectedImage(Uri.parse(data.getStringExtra("select_single_result_key")));
        }
    }

    /**
     * The native ad request starts before the intent is checked, so it runs even when the activity
     * returns early.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magzine);

        TemplateView singleNativeAdTemplate = (TemplateView) findViewById(R.id.my_template);

        // Requests a native ad using the unit id from string resources; NativeAdLoadListener
        // places it in the template view.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getString(R.string.native_admob));
        builder.setListener(new NativeAdLoadListener(this, singleNativeAdTemplate));
        NativeAdLoader adLoader = builder.build();
        adLoader.loadAd(new AdLoadRequest.Builder().build());

        Intent intent = getIntent();
        imageUris = intent.getStringArrayListExtra("uris");
        // Without a "uris" extra, or with an empty one, the views are never set up and images
        // stays null, so onResume skips loadPuzzle and onDestroy has no collage view to release.
        if (imageUris == null || imageUris.isEmpty()) {
            return;
        }

        images = new ArrayList<>();
        if (imageUris != null && imageUris.size() > 0) {
            for (int i = 0; i < imageUris.size(); i++) {
                images.add(Uri.parse(imageUris.get(i)));
            }

            magzineId = intent.getIntExtra("magzine_id", 0);
            layoutMode = VersionChecks.getDefaultLayoutMode();
            int bottomBarHeight;
            // The bottom bar reserve is 90dp when the screen height, in the units DisplayUtil
            // returns, is above 500, and 50dp otherwise.
            if (DisplayUtil.getScreenHeight(this) > 500) {
                bottomBarHeight = DisplayUtil.dpToPx(this, 90);
            } else {
                bottomBarHeight = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 50);
            }

            // Example phone, screen 2340px, density 3, bottom bar 270px: 2340 − 270 (90dp) − 270 =
            // 1800px. This and the screen width are passed to ScreenScale.initMaxShowSize.
            int collageMaxHeight = 0;
            int screenHeight = DisplayUtil.getScreenHeight(CollageQuickApplication.appContext);
            // The value starts from the screen height and then subtracts 80dp on large screens or
            // 90dp otherwise, plus the bottom bar.
            if(DeviceInfo.isTablet()){
                collageMaxHeight = screenHeight - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 80) - bottomBarHeight;
            }else{
                collageMaxHeight = screenHeight - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 90) - bottomBarHeight;
            }
            ScreenScale.initMaxShowSize(DisplayUtil.getScreenWidth(this), collageMaxHeight);
            // With the same phone: 2340 − 570 (190dp) − 270 = 1500. A navigation bar takes another
            // 150px (50dp), leaving collageHeight at 1350.
            float availableHeight = 0;
            if(DeviceInfo.isTablet()){
                availableHeight = DisplayUtil.getScreenHeight(CollageQuickApplication.appContext) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 153)
                        - bottomBarHeight;
            }else {
                availableHeight = DisplayUtil.getScreenHeight(CollageQuickApplication.appContext) - DisplayUtil.dpToPx(CollageQuickApplication.appContext, 190)
                        - bottomBarHeight;
            }
            collageHeight = availableHeight;
            float navigationBarHeight = 0;
            if (DisplayUtil.hasNavigationBar(CollageQuickApplication.appContext)) {
                navigationBarHeight = DisplayUtil.dpToPx(CollageQuickApplication.appContext, 50);
            }
            collageHeight -=  navigationBarHeight;

            // The views are built only after the sizes are set. The template itself loads later,
            // in onResume.
            initViews();

            ActivityHelper.init(this);
            // Stickers left in the shared manager from earlier use start stickerIndex at 1.
            if (StickerManager.getInstance(this).getItems().size() > 0) {
                stickerIndex = 1;
            } else {
                stickerIndex = 0;
            }
        }
    }

    /**
     * The null checks cover the early return in onCreate, where no views were set up.
     * BottomBarEvents.active is cleared and the background image's bitmap is recycled before the
     * superclass call.
     */
    @Override
    public void onDestroy() {
        if (collageOperationView != null) {
            collageOperationView.releaseResources();
        }
        if (filterBar != null) {
            filterBar.release();
        }
        if (dialogView != null) {
            dialogView.release();
        }
        BottomBarEvents.active = false;
        BitmapAssetUtil.recycle(backgroundImage);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first closes the single-picture tools, then the text panel (dropping its reference), and
                // only otherwise finishes.
                if (singlePicView != null) {
                    collageOperationView.resetCollage();
                    showBottomBar();
                } else if (dialogView != null && dialogView.handleBack()) {
                    dialogView = null;
                } else {
                    finish();
                }
                // After handling back, returning false leaves the event to the rest of the
                // dispatch chain.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // images is non-null only when onCreate received URIs.
        if (pendingLoad && images != null) {
            loadPuzzle();
            pendingLoad = false;
        }
    }

    /**
     * Opens the gallery with start_activity_key 3 and request code 3; onActivityResult handles the
     * pick.
     */
    public final void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("start_activity_key", 3);
        startActivityForResult(intent, 3);
    }

    /**
     * Replaces the bottom bar with a fresh single-picture panel that has the circular button
     * selected. It then builds a filter bar from a small copy of the selected image, wired to
     * SelectedImageFilterListener.
     */
    public final void showSinglePicView() {
        if (bottomBar != null) {
            toolLayout.removeView(bottomBar);
            bottomBar = null;
        }
        // firstOpen is true only when no single-picture view was open, so the slide-in animations and
        // hideStickerBar run on first open only. Picking another image just swaps the views.
        boolean firstOpen = true;
        if (singlePicView != null) {
            toolLayout.removeView(singlePicView);
            singlePicView = null;
            firstOpen = false;
        }

        removeFilterBar();
        int selectedButton = R.id.btn_circular;

        singlePicView = new SinglePicView(this);
        singlePicView.setSelectedButton(selectedButton);
        singlePicView.setSinglePicListener(new SinglePicListener(this));
        if (firstOpen) {
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.up_show_anim);
            singlePicView.clearAnimation();
            singlePicView.setAnimation(slideUpDownAnimation);
        }
        toolLayout.addView(singlePicView);
        if (filterBar != null) {
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
        }
        final ImageItem layout = collageOperationView.getSelectedLayout().getSelectedImageLayout();
        // With no selected image, or no URI for it, the panel stays without a filter bar.
        if (layout == null || layout.getOriImageUri() == null) {
            if (firstOpen) {
                collageOperationView.hideStickerBar();
            }
            return;
        }
        // The decoded copy is only for the filter previews and is recycled once the bar has been
        // built.
        Bitmap thumb = BitmapUtils.decodeUri(this, layout.getOriImageUri(), 300);
        filterBar = new FilterBar(this, thumb);
        if (thumb != null && !thumb.isRecycled()) {
            thumb.recycle();
        }
        filterBar.setmListener(new SelectedImageFilterListener());
        secondaryMenu.addView(filterBar);
        secondaryMenu.setVisibility(View.VISIBLE);

        if (firstOpen) {
            Animation slideUpDownAnimation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(slideUpDownAnimation);
        }
        // The bar shows the filter already on this image, not the whole-collage filterType.
        filterBar.setSelectedFilter(layout.getGpuFilterType());
        if (firstOpen)
            collageOperationView.hideStickerBar();

    }

    /**
     * Saves the shared bitmapToSave as a JPEG into the app directory; SaveCallback handles the
     * result.
     */
    public void saveImage() {
        ImageSaver.save(this, SharedBitmaps.bitmapToSave, SaveLocation.APPDIR, Bitmap.CompressFormat.JPEG, new SaveCallback(this));
    }

    /**
     * Applies the filter to the selected image only, through FilterImageCallback. Unlike
     * PuzzleFilterListener, it does not change filterType.
     */
    public class SelectedImageFilterListener implements FilterBar.OnFilterSelectedListener {
        @Override
        public void onFilterSelected(BaseImageItem shapeItem, String item, int r_id, int imgbitmap) {
            final FilterItem filterItem = (FilterItem) shapeItem;
            showLoading();
            final ImageItem layout = collageOperationView.getSelectedLayout().getSelectedImageLayout();
            if (layout != null)
                ImageLoader.load(MagzineActivity.this, layout.getOriImageUri(), layout.getImageSize(), new FilterImageCallback(MagzineActivity.this, filterItem, layout));
        }

    }

    /**
     * These static methods read or set the fields of the activity passed to them, or call its
     * private-use methods, for code that holds an instance.
     */
    public static TextPanel getDialogView(MagzineActivity activity) {
        return activity.dialogView;
    }

    public static void setDialogView(MagzineActivity activity, TextPanel dialogView) {
        activity.dialogView = dialogView;
    }

    public static FrameLayout getRootLayout(MagzineActivity activity) {
        return activity.rootLayout;
    }

    public static CollageOperationView getCollageOperationView(MagzineActivity activity) {
        return activity.collageOperationView;
    }

    public static boolean isCompactMode(MagzineActivity activity) {
        return activity.compactMode;
    }

    public static FilterBar getFilterBar(MagzineActivity activity) {
        return activity.filterBar;
    }

    public static void callToggleFilterBar(MagzineActivity activity) {
        activity.toggleFilterBar();
    }

    /** A single photo's filter is done. */
    public static void callHideLoading(MagzineActivity activity) {
        activity.hideLoading();
    }
}
