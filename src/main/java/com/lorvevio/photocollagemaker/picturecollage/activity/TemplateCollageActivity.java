/*
 * Hosts the editor for a template collage built from image URIs passed in by the caller. onCreate
 * parses the "uris" extra and sizes the collage area. onStart turns every repository template for
 * the image count into a thumbnail for the horizontal picker and starts loading the images, and
 * the first onResume builds the chosen template through applyTemplate; pendingLoad limits that
 * setup to the first start and resume. Bottom bar choices either open one secondary panel at a
 * time (adjust, background or filter), with hideSubMenus clearing the others first, or start the
 * sticker and gallery screens, whose results come back through onActivityResult. In single-image
 * mode, opened through openSinglePicMenu, the bottom bar is replaced by a per-cell action menu and
 * a filter bar for that image, and the back key unwinds these modes before it offers the exit
 * dialog.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.TemplateBottomBar;
import unnamed.ActivityHelper;
import unnamed.InterstitialHelper;
import unnamed.DisplayOptions;
import unnamed.TemplateIconAdapter;
import unnamed.SharedBitmaps;
import unnamed.EditorHost;
import unnamed.DeviceInfo;
import unnamed.FilterBar;
import unnamed.DismissClickListener;
import unnamed.TemplateCollageSettingsListener;
import unnamed.MenuPrefs;
import unnamed.BlurClickListener;
import unnamed.ImageItem;
import unnamed.DisplayUtil;
import unnamed.BgDataHelper;
import unnamed.BaseThumbnail;
import unnamed.FilterItem;
import unnamed.TextPanel;
import unnamed.TextStickerListener;
import unnamed.BaseActivity;
import unnamed.TemplateBackgroundListener;
import unnamed.BackgroundListShowListener;
import unnamed.BackMenuBarListener;
import unnamed.BitmapLoader;
import unnamed.SeekPanel;
import unnamed.FontMenuTask;
import unnamed.ImageLoader;
import unnamed.TemplateLayoutParser;
import unnamed.TemplateRepository;
import unnamed.ActionPanel;
import unnamed.TemplateTextSetupTask;
import unnamed.TemplateActionListener;
import unnamed.LayoutReader;
import unnamed.LayoutItem;
import unnamed.CollageModeListener;
import unnamed.BitmapUtils;
import unnamed.CollageState;
import unnamed.BitmapAssetUtil;
import unnamed.LayoutIconBuilder;
import androidx.fragment.app.FragmentManager;
import unnamed.FilterApplyCallback;
import unnamed.CollageLoadingListener;
import unnamed.BackClickListener;
import unnamed.TemplateDoneClickListener;
import unnamed.FilterType;
import unnamed.ExitDialog;
import unnamed.SaveCallback;
import unnamed.FullscreenAdListener;
import unnamed.SaveLocation;
import unnamed.ImagesLoadedCallback;
import unnamed.BaseImageItem;
import unnamed.ReplaceImageCallback;
import unnamed.CollageActionMenu;
import unnamed.ExitClickListener;
import unnamed.ImageSaver;
import unnamed.SelectedFilterCallback;
import unnamed.ScreenScale;
import unnamed.MultiImageLoader;
import unnamed.BackgroundSelectView;
import unnamed.CollageItem;
import unnamed.StickerType;
import unnamed.StickerManager;
import unnamed.AdLoadRequest;
import unnamed.TextDrawer;
import unnamed.StickerResultHolder;

public class TemplateCollageActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, TextStickerListener, TemplateBottomBar.BottomBarListener, TemplateIconAdapter.OnItemClickListener, EditorHost {
    public TemplateBottomBar bottomBar;
    public CollageOperationView collageOperation;
    /**
     * Width of the collage area in pixels, which is the full screen width; it is set in onCreate
     * and passed with collageHeight to ScreenScale on every start.
     */
    public int collageWidth;
    /**
     * One thumbnail layout per repository template for imageNumber, in repository order;
     * iconAdapter shows them in the picker.
     */
    public ArrayList<CollageState> iconItems;
    public FrameLayout rootLayout;
    public RelativeLayout secondaryMenu;
    /**
     * Last filter picked for the whole collage; PuzzleFilterListener updates it, and
     * showFilterMenu uses it to preselect the entry whenever the bar is rebuilt.
     */
    public FilterType filterType = FilterType.NOFILTER;
    public Handler mainHandler = new Handler();
    public FilterBar filterBar;
    public ActionPanel backMenuBar;
    public BackgroundSelectView blurBar;
    public TemplateIconAdapter iconAdapter;
    /**
     * Parsed from imageUriStrings in onCreate and left null when no URIs arrive; onResume skips
     * the template load while it is null.
     */
    public ArrayList<Uri> imageUris;
    public ArrayList<String> imageUriStrings;
    /**
     * True until the first onResume has applied the template; while it is true, onStart rebuilds
     * the picker and reloads the images.
     */
    public boolean pendingLoad;
    public InterstitialHelper interstitialHelper;
    public SeekPanel adjustBar;
    public TextView appLogoText;
    public ImageView logoImage;
    public RelativeLayout toolLayout;
    public CollageActionMenu singlePicView;
    public TextPanel popupPanel;
    public RecyclerView iconListView;
    /**
     * Number of photos the templates are chosen for, from the "image_Number" extra with a default
     * of 1; it selects which template list the repository returns.
     */
    public int imageNumber;
    /**
     * Index into the repository's template list for imageNumber; the picker's clicked position is
     * stored here unchanged.
     */
    public int templateNumber;
    public boolean isFunnyTemplate;
    /**
     * Maximum image size reported by DeviceInfo; getImageLoadSize splits it across the photos.
     */
    public int gridSize;
    /**
     * Screen height minus the reserved top area and the menu strip, computed in onCreate.
     */
    public int collageHeight;
    /**
     * Set once the user has pressed the shadow item; from then on applyTemplate takes the shadow
     * state from TemplateBottomBar.shadowOn instead of from the template's background.
     */
    public boolean shadowToggled;
    /**
     * When true, applyTemplate leaves the background untouched and only settles the shadow.
     */
    public boolean fixedBackground;
    /**
     * When true, showBlurBar does not preselect the current background; it is set through
     * setKeepBackground.
     */
    public boolean keepBackground;
    /**
     * Sent to the sticker screen and read back from its result; onCreate starts it at 1 when saved
     * stickers exist and at 0 otherwise.
     */
    public int stickerIndex;
    public StickerType stickerType;
    /**
     * Request code for the sticker screen; the gallery screen uses the literal 3 instead.
     */
    public static int stickerRequestCode = 1;

    public TemplateCollageActivity() {
        // pendingLoad starts true, so the first onStart and onResume pair performs the initial
        // load; the sticker screen opens on SNAP unless a result has changed the type.
        this.keepBackground = false;
        this.fixedBackground = false;
        this.pendingLoad = true;
        this.shadowToggled = false;
        this.stickerType = StickerType.SNAP;
    }

    // Decode size per image, derived from the total size and the image count.
    public int getImageLoadSize(int totalSize, int count) {
        // Integer division, with a smaller share for four or more images: a totalSize of 3000
        // gives 3000/2/5 = 300 for two images and 3000/4/3 = 250 for four. The only caller here
        // passes imageUris.size(), which is at least 1, because imageUris is only created for a
        // non-empty list.
        if (count >= 4) {
            return totalSize / count / 3;
        }
        return totalSize / count / 5;
    }

    @Override
    public void onBottomBarItemClick(TemplateBottomBar.MenuItem item) {
        if (item == TemplateBottomBar.MenuItem.TEMPLATE) {
            // The template picker is re-shown only when it is hidden, and hideSubMenus runs first
            // so that no secondary panel stays open over it.
            if (iconListView.getVisibility() == View.GONE) {
                hideSubMenus();
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
                iconListView.clearAnimation();
                iconListView.setAnimation(animation);
                iconListView.setVisibility(View.VISIBLE);
            }
        } else if (item == TemplateBottomBar.MenuItem.ADJUST) {
            showAdjustBar();
        } else if (item == TemplateBottomBar.MenuItem.BLUR) {
            // open background menu
            showBlurBar();
        } else if (item == TemplateBottomBar.MenuItem.SCALE) {
            // scale has no action here
        } else if (item == TemplateBottomBar.MenuItem.STICKER) {
            // The current sticker type and index go to the sticker screen; onActivityResult reads
            // them back under stickerRequestCode together with the picked stickers.
            Intent intent = new Intent(this, StickerMenuActivity.class);
            intent.putExtra("StickerTypeEnum", this.stickerType);
            intent.putExtra("stickerIndex", this.stickerIndex);
            intent.putExtra("remove", false);
            startActivityForResult(intent, stickerRequestCode);
        } else if (item == TemplateBottomBar.MenuItem.FLITER) {
            showFilterMenu();
        } else if (item == TemplateBottomBar.MenuItem.FONT) {
            showFontMenu();
        } else if (item == TemplateBottomBar.MenuItem.SHADOW) {
            // Flips the view's current shadow state; setting shadowToggled makes applyTemplate
            // read TemplateBottomBar.shadowOn from now on instead of the template default.
            CollageOperationView operationView = this.collageOperation;
            operationView.setShadow(!operationView.isShadowEnabled());
            this.shadowToggled = true;
        }

    }

    public void replaceSelectedImage(Uri result) {
        // Loads the new picture asynchronously at the selected cell's size, and
        // ReplaceImageCallback receives the result. Nothing is loaded when there is no selected
        // layout, no selected image cell or no URI. Gallery results with request code 3 are routed
        // here.
        BitmapLoader loader = new BitmapLoader();
        if (this.collageOperation != null && this.collageOperation.getSelectedLayout() != null) {
            if (this.collageOperation.getSelectedLayout().getSelectedImageLayout() != null) {
                ImageItem imageLayout = this.collageOperation.getSelectedLayout().getSelectedImageLayout();
                if (result != null && imageLayout != null) {
                    loader.setup(this, result, imageLayout.getImageSize());
                    loader.setListener(new ReplaceImageCallback(this, result));
                    loader.execute();
                }
            }
        }

    }

    /**
     * Marks the name as seen by storing "1" under it in the "menu" preference group;
     * logMenuEventOnce reads the same key.
     */
    public final void logMenuEvent(String english_name) {
        String value = "1";
        MenuPrefs.put(this, "menu", english_name, value);
    }

    /**
     * Walks the image list by index i. PuzzleFilterListener starts the walk at 0 right after
     * showLoading, and the loading indicator is hidden here once i runs past the end or the list
     * is null. Each step loads the cell's original URI at the cell's size and hands the list, the
     * index and the filter to FilterApplyCallback.
     */
    public final void loadCellImage(List<ImageItem> images, int i, FilterItem filter) {
        if (images == null || i >= images.size()) {
            this.hideLoading();
            return;
        }

        final ImageItem image = images.get(i);
        if (image != null) {
            ImageLoader.load(this, image.getOriImageUri(), image.getImageSize(), new FilterApplyCallback(this, filter, image, images, i));
        }
    }

    public void addStickerAt(CollageItem grid, float x, float y) {
        // The sticker is drawn on the collage view at the given pixel point and also registered
        // with the StickerManager singleton, whose item list onPause saves and onCreate and
        // onActivityResult count.
        collageOperation.addImageSticker(grid.getImage(), x, y);
        StickerManager.getInstance(getApplication()).addItem(grid);
    }

    @Override
    public void onTextStickerEdit(TextDrawer data) {
       // new Handler() binds to the current thread's looper, so the text setup runs on a later
       // pass of the message loop rather than inside this callback.
       new Handler().post(new TemplateTextSetupTask(this, data));

    }

    /**
     * Returns true only the first time a name is seen. For example, an unseen "addSticker" is
     * stored as "1" and true comes back; every later call finds "1" and returns false.
     */
    public final boolean logMenuEventOnce(String english_name) {
        boolean value = true;
        String given_value = MenuPrefs.get(this, "menu", english_name);
        if ("1".equals(given_value)) {
            value = false;
        } else {
            this.logMenuEvent(english_name);
        }

        return value;
    }

    @Override
    public void onItemClick(int templateNumber) {
        // The clicked position is later used directly as an index into the repository's template
        // list in applyTemplate, so the picker order must match that list; onStart builds the
        // picker from the same repository call.
        this.templateNumber = templateNumber;
        iconAdapter.setSelectedIndex(templateNumber);
        applyTemplate();
    }

    public final void showAdjustBar() {
        // The bar is built only when none exists, so repeated taps on the adjust item do nothing
        // while it is open.
        if (adjustBar == null) {
            hideSubMenus();
            adjustBar = new SeekPanel(this);
            adjustBar.setAdjustBarProgressListener(new TemplateCollageSettingsListener(this));
            // The seek bars take integer progress derived from the view's values: a padding of 10
            // becomes progress 20 (10 / 0.5), and a corner rounding of 0.25 becomes 50 (0.25 ×
            // 200).
            adjustBar.setSeekBarInProgress((int) (collageOperation.getPaddingLayout() / 0.5f));
            adjustBar.setSeekRoundBarProgress((int) (collageOperation.getLayoutRound() * 200.0f));
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            adjustBar.clearAnimation();
            adjustBar.setAnimation(animation);
            // Mirrors the view's current padding mode, so the panel opens in the same mode it was
            // left in.
            adjustBar.setSelectPaddingModel(collageOperation.allPaddingEnabled);
            secondaryMenu.addView(adjustBar);
        }
    }

    @Override
    public void onBackStackChanged() {

    }

    public final void showBlurBar() {
        if (blurBar == null) {
            hideSubMenus();
            // The panel is built for the current puzzle. Four listeners route blur clicks, loading
            // state, background picks and list visibility back to the activity.
            blurBar = new BackgroundSelectView(this.getApplicationContext(), collageOperation.getPuzzle());
            blurBar.setClickBlurListener(new BlurClickListener(this));
            blurBar.setLoadingListener(new CollageLoadingListener(this));
            blurBar.setBgItemClickListener(new TemplateBackgroundListener(this));
            blurBar.setOnShowListListener(new BackgroundListShowListener(this));
            // With keepBackground set, the panel opens without highlighting the collage's current
            // background.
            if (!keepBackground) {
                blurBar.setSelectRes(collageOperation.getBackgroundRes());
            }
            secondaryMenu.addView(blurBar);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            blurBar.clearAnimation();
            blurBar.startAnimation(animation);
        }
    }

    public void showFontMenu(){
        // Posted like the text sticker setup, so the font menu opens on a later pass of the
        // message loop.
        new Handler().post(new FontMenuTask(this));
    }

    public void showExitDialog() {
        // The OK button goes to ExitClickListener and Cancel to DismissClickListener; both receive
        // the dialog, and every text uses the application typeface.
        ExitDialog dialogInstance = new ExitDialog(this);
        dialogInstance.show();
        dialogInstance.setMessage(R.string.dialog_message, CollageQuickApplication.typeface);
        dialogInstance.setPositiveButton(R.string.dialog_ok, CollageQuickApplication.typeface, new ExitClickListener(this, dialogInstance));
        dialogInstance.setNegativeButton(R.string.dialog_cancel, CollageQuickApplication.typeface, new DismissClickListener(this, dialogInstance));
    }

    public final void adjustLayoutForTablet() {
        // Fixed tablet sizes: the top bar and the tool bar are 38dp tall, and the secondary menu
        // is 86dp tall and sits 38dp above the bottom, directly on top of the tool bar.
        appLogoText.setTextSize(14f);
        RelativeLayout.LayoutParams secondaryMenuParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this, 86f));
        secondaryMenuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        secondaryMenuParams.bottomMargin = DisplayUtil.dpToPx(this, 38f);
        secondaryMenu.setLayoutParams(secondaryMenuParams);
        findViewById(R.id.square_top_bar).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this, 38f)));
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this, 38f));
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        toolLayout.setLayoutParams(bottomParams);
        findViewById(R.id.btn_back).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this, 50f), DisplayUtil.dpToPx(this, 38f)));
        View shareView = findViewById(R.id.btn_share);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(this, 50f), DisplayUtil.dpToPx(this, 38f));
        layout.gravity = Gravity.RIGHT;
        shareView.setLayoutParams(layout);
        View collageAd = findViewById(R.id.collage_ad);
        RelativeLayout.LayoutParams collageAdParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this, 50f));
        collageAdParams.topMargin = DisplayUtil.dpToPx(this, 38f);
        collageAd.setLayoutParams(collageAdParams);
        View collageLayout = findViewById(R.id.collage_layout);
        RelativeLayout.LayoutParams collageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The bottom margin of 122dp equals the 86dp secondary menu plus the 38dp tool bar, so the
        // collage ends where the panels begin.
        collageLayoutParams.bottomMargin = DisplayUtil.dpToPx(this, 122f);
        collageLayoutParams.topMargin = DisplayUtil.dpToPx(this, 86f);
        collageLayout.setLayoutParams(collageLayoutParams);
    }

    public final void hideSubMenus() {
        // The template picker is only hidden. The adjust, filter and background panels below are
        // removed, released where they hold resources and nulled, so their show methods build
        // fresh ones, which keeps at most one panel open.
        if (iconListView.getVisibility() == View.VISIBLE) {
            iconListView.setVisibility(View.GONE);
        }

        Animation animation;
        if (adjustBar != null) {
            // The hide animation is assigned just before removal from the secondary menu.
            animation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            adjustBar.clearAnimation();
            adjustBar.setAnimation(animation);
            secondaryMenu.removeView(adjustBar);
            adjustBar = null;
        }

        if (filterBar != null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(animation);
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
        }

        if (this.blurBar != null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            this.blurBar.clearAnimation();
            this.blurBar.setAnimation(animation);
            secondaryMenu.removeView(this.blurBar);
            this.blurBar.releaseAdapters();
            this.blurBar = null;
        }

    }

    public final void resetToBottomMenu() {
        Animation animation;
        // Leaves single-image mode: the picker is shown again, and the per-cell action menu and
        // filter bar are dropped.
        if (iconListView != null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            iconListView.clearAnimation();
            iconListView.setAnimation(animation);
            iconListView.setVisibility(View.VISIBLE);
        }

        if (singlePicView != null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
            singlePicView.clearAnimation();
            singlePicView.setAnimation(animation);
            toolLayout.removeView(singlePicView);
            singlePicView = null;
        }

        if (filterBar != null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(animation);
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
        }

        // After the collage is reset and the sticker canvas is shown, a new bottom bar is added,
        // because openSinglePicMenu removed and nulled the previous one.
        collageOperation.resetCollage();
        collageOperation.showStickerCanvas();
        bottomBar = new TemplateBottomBar(this);
        bottomBar.setBottomBarListener(this);
        toolLayout.addView(bottomBar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode.
        if (data != null) {
            if (requestCode == stickerRequestCode) {
                this.stickerIndex = data.getIntExtra("stickerIndex", 0);
                this.stickerType = (StickerType) data.getSerializableExtra("StickerTypeEnum");
                // The picked sticker names and their items arrive through StickerResultHolder's
                // static fields, not through the intent.
                List<String> keys = StickerResultHolder.stickerNames;
                if (keys != null && keys.size() > 0) {
                    Random random = new Random();
                    // Horizontal spread: x is the screen width minus 200dp, and each sticker lands
                    // at 100dp plus a random value in [0, x). On a 1080px screen at density 3, x
                    // is 480 and positions fall in [300, 780). Random.nextInt needs a positive
                    // bound, so the screen must be wider than 200dp.
                    float x = (float) (DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 200f));
                    float start;
                    float extent;
                    // Vertical band: tablets start at 86dp and spread over 150dp. Phones start at
                    // 95dp, or at 135dp when the screen width in pixels exceeds 590dp in pixels,
                    // and spread over 200dp.
                    if (DeviceInfo.isTablet()) {
                        start = (float) DisplayUtil.dpToPx(this, 86f);
                        extent = (float) DisplayUtil.dpToPx(this, 150f);
                    } else {
                        start = (float) DisplayUtil.dpToPx(this, DisplayUtil.getScreenWidth(this) > DisplayUtil.dpToPx(this, 590f) ? 135f : 95f);
                        extent = (float) DisplayUtil.dpToPx(this, 200f);
                    }

                    for (String key : keys) {
                        float randomX = (float) DisplayUtil.dpToPx(this, 100f) + random.nextInt((int) x);
                        float randomY = start + random.nextInt((int) extent);
                        addStickerAt(StickerResultHolder.stickerMap.get(key), randomX, randomY);
                    }

                    // stickerIndex advances only on the first sticker addition ever recorded,
                    // because logMenuEventOnce returns true for "addSticker" just once.
                    if (StickerManager.getInstance(this).getItems().size() > 0 && this.logMenuEventOnce("addSticker")) {
                        this.stickerIndex++;
                    }

                    // Clearing the static holders keeps a later result from placing the same
                    // stickers again.
                    StickerResultHolder.stickerNames = null;
                    StickerResultHolder.stickerMap = null;
                }
            } else if (requestCode == 3) {
                // Request code 3 comes from openGalleryForImage; the chosen picture's URI string
                // replaces the selected cell's image.
                String resultKey = data.getStringExtra("select_single_result_key");
                replaceSelectedImage(Uri.parse(resultKey));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_collage);
        Intent intent = getIntent();
        imageUriStrings = intent.getStringArrayListExtra("uris");
        // Without the "uris" extra, or with an empty one, no views are set up and imageUris stays
        // null; only the banner ad is initialised.
        if (imageUriStrings != null && imageUriStrings.size() > 0) {
            imageUris = new ArrayList<>();
            if (imageUriStrings != null && imageUriStrings.size() > 0) {
                for (int i = 0; i < imageUriStrings.size(); i++) {
                    imageUris.add(Uri.parse(imageUriStrings.get(i)));
                }
                imageNumber = intent.getIntExtra("image_Number", 1);
                templateNumber = intent.getIntExtra("templateNumber", 0);
                isFunnyTemplate = intent.getBooleanExtra("isFunnyTemplate", false);
                gridSize = DeviceInfo.getMaxImageSize();
                // The menu strip is 90dp tall when the screen is wider than 500dp and 50dp
                // otherwise; the reserved top area is 153dp on tablets and 190dp elsewhere. On a
                // phone 1920px tall and 360dp wide at density 3, collageHeight is 1920 − 570 − 150
                // = 1200px.
                int menuHeight = DisplayUtil.getScreenWidthDp(this) > 500 ? DisplayUtil.dpToPx(this, 90f) : DisplayUtil.dpToPx(CollageQuickApplication.appContext, 50f);
                collageWidth = DisplayUtil.getScreenWidth(this);
                int adHeight = DeviceInfo.isTablet() ? DisplayUtil.dpToPx(CollageQuickApplication.appContext, 153f) : DisplayUtil.dpToPx(CollageQuickApplication.appContext, 190f);
                collageHeight = DisplayUtil.getScreenHeight(CollageQuickApplication.appContext) - adHeight - menuHeight;
                ScreenScale.initMaxShowSize(collageWidth, collageHeight);
                initViews();
                // Stickers saved in an earlier session start the index at 1.
                if (StickerManager.getInstance(this).getItems().size() > 0) {
                    stickerIndex = 1;
                } else {
                    stickerIndex = 0;
                }

                ActivityHelper.init(this);
            }

        }

        initBannerAd();
    }

    @Override
    public void onDestroy() {
        // Each panel that still exists gets its own release call.
        if (collageOperation != null) {
            collageOperation.releaseResources();
        }
        if (iconAdapter != null) {
            iconAdapter.release();
        }

        if (filterBar != null) {
            filterBar.release();
        }

        if (blurBar != null) {
            blurBar.releaseAdapters();
        }

        if (popupPanel != null) {
            popupPanel.release();
        }

        // shadowOn is static, so it is reset here to keep the next editor from starting with this
        // one's shadow state.
        TemplateBottomBar.shadowOn = false;

        BitmapAssetUtil.recycle(logoImage);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Non-back keys go to the framework. Back is handled here in priority order, and super is
        // not called for it.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            // Single-image mode comes first: back returns to the bottom menu.
            if (singlePicView != null) {
                collageOperation.resetCollage();
                resetToBottomMenu();
                return false;
            } else if (popupPanel != null) {
                // An open text panel gets the key next, and it is dropped only when handleBack
                // returns true; otherwise control falls through to the exit dialog.
                if (popupPanel.handleBack()) {
                    popupPanel = null;
                    return false;
                }
            } else if (backMenuBar != null) {

                // An open back menu is closed, and when the background panel exists its selection
                // view is hidden first.
                if (this.blurBar != null) {
                    this.blurBar.hideBgSelect();
                }
                this.toggleBackMenu();
                return false;
            }

            this.showExitDialog();
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stickers are saved whenever the editor leaves the foreground, so onCreate can count them
        // next time.
        StickerManager.getInstance(this).saveItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per instance. onStart has already filled the picker and started the image
        // loads, and clearing pendingLoad stops later starts from doing both again.
        if (pendingLoad && imageUris != null) {
            applyTemplate();
            pendingLoad = false;
        }

    }

    @Override
    public void onStart() {
        // The display bounds from onCreate are restored on every start, including later ones where
        // pendingLoad is false.
        ScreenScale.initMaxShowSize(collageWidth, collageHeight);

        if (pendingLoad) {
            List<LayoutItem> layout_color_List = TemplateRepository.getInstance(getApplication()).getTemplates(imageNumber);
            iconItems = new ArrayList<>();
            LayoutReader layoutBmpCreator = new LayoutReader();
            Iterator<LayoutItem> transInfoList = layout_color_List.iterator();

            while (transInfoList.hasNext()) {
                LayoutItem transInfo = transInfoList.next();
                // Thumbnails are 55 on tablets and 90 elsewhere. LayoutReader feeds each
                // template's layout data into the builder, which yields the icon layout.
                LayoutIconBuilder layoutIcon = new LayoutIconBuilder(this.getApplication(), DeviceInfo.isTablet() ? 55 : 90);
                layoutBmpCreator.read(transInfo.getLayoutData(), layoutIcon);
                iconItems.add(layoutIcon.getLayout());
            }

            iconAdapter = new TemplateIconAdapter(this, iconItems);
            // Without the list view, for instance when onCreate got no uris, nothing past here
            // runs, including the image load; only the framework's onStart is still called.
            if (iconListView == null) {
                super.onStart();
                return;
            }

            iconListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            iconAdapter.setOnItemClickListener(this);
            iconListView.setAdapter(iconAdapter);

            // For templates marked as funny, the incoming templateNumber is highlighted and
            // scrolled into view; otherwise the picker opens at its start.
            if (isFunnyTemplate) {
                iconAdapter.setSelectedIndex(templateNumber);
                iconListView.scrollToPosition(templateNumber);
            }

            // All images load at the per-image size from getImageLoadSize, and
            // ImagesLoadedCallback receives them.
            MultiImageLoader.load(this, imageUris, getImageLoadSize(gridSize, imageUris.size()), new ImagesLoadedCallback(this));
        }
        super.onStart();
    }

    public final void applyTemplate() {
        // Parses the chosen template into a CollageState, installs it with its color index and the
        // images, then settles background and shadow.
        LayoutReader layoutBmpCreator = new LayoutReader();
        LayoutItem transInfo = (LayoutItem) TemplateRepository.getInstance(getApplication()).getTemplates(imageNumber).get(templateNumber);
        TemplateLayoutParser bmpExtractor = new TemplateLayoutParser(getApplication());
        layoutBmpCreator.read(transInfo.getLayoutData(), bmpExtractor);
        CollageState layout = bmpExtractor.getLayout();
        collageOperation.setPuzzle(layout);
        layout.setColorIndex(transInfo.getColorIndex());
        DisplayOptions bg = layout.getBackground();
        BgDataHelper bmpList = BgDataHelper.getInstance(this.getApplicationContext());
        collageOperation.setImages(imageUris);
        // Background rules: with fixedBackground the background is left alone. Otherwise, when no
        // background resource is set yet, a selectable template background is looked up in
        // BgDataHelper by its title, or item 0 is used; when one is already set, it is applied
        // again.
        if (fixedBackground) {
            if (collageOperation != null && bottomBar != null && collageOperation.getcurBackgroundRes() == null) {
                if (bg != null && bg.isSelectable()) {
                    // The shadow rule is the same in every branch. After a shadow toggle,
                    // TemplateBottomBar.shadowOn decides and the bar icon is left as is. Otherwise
                    // the template background's isClickable decides: true sets the icon on, false
                    // leads to the call at the end that sets it off.
                    if (shadowToggled) {
                        collageOperation.setShadow(TemplateBottomBar.shadowOn);
                        return;
                    } else {
                        collageOperation.setShadow(layout.getBackground().isClickable());
                        if (layout.getBackground().isClickable()) {
                            bottomBar.setShadowImage(true);
                            return;
                        }
                    }
                } else {
                    if (shadowToggled) {
                        collageOperation.setShadow(TemplateBottomBar.shadowOn);
                        return;
                    } else {
                        collageOperation.setShadow(layout.getBackground().isClickable());
                        if (layout.getBackground().isClickable()) {
                            bottomBar.setShadowImage(true);
                            return;
                        }
                    }
                }
            } else {
                // Without a bottom bar, as in single-image mode, the method stops after setting
                // the images and leaves background and shadow unchanged.
                if (collageOperation == null || bottomBar == null) {
                    return;
                }

                if (shadowToggled) {
                    collageOperation.setShadow(TemplateBottomBar.shadowOn);
                    return;
                } else {
                    collageOperation.setShadow(layout.getBackground().isClickable());
                    if (layout.getBackground().isClickable()) {
                        bottomBar.setShadowImage(true);
                        return;
                    }
                }
            }

        } else if (collageOperation != null && bottomBar != null && collageOperation.getcurBackgroundRes() == null) {
            if (bg != null && bg.isSelectable()) {
                collageOperation.applyBackground((BaseThumbnail) bmpList.getItem(bg.getTitle()));
                if (shadowToggled) {
                    collageOperation.setShadow(TemplateBottomBar.shadowOn);
                    return;
                } else {
                    collageOperation.setShadow(layout.getBackground().isClickable());
                    if (layout.getBackground().isClickable()) {
                        bottomBar.setShadowImage(true);
                        return;
                    }
                }
            } else {
                collageOperation.applyBackground((BaseThumbnail) bmpList.getItem(0));
                if (shadowToggled) {
                    collageOperation.setShadow(TemplateBottomBar.shadowOn);
                    return;
                } else {

                    collageOperation.setShadow(layout.getBackground().isClickable());
                    if (layout.getBackground().isClickable()) {
                        bottomBar.setShadowImage(true);
                        return;
                    }
                }
            }
        } else {
            if (collageOperation == null || bottomBar == null) {
                return;
            }

            collageOperation.setBackground(collageOperation.getcurBackgroundRes());
            if (shadowToggled) {
                collageOperation.setShadow(TemplateBottomBar.shadowOn);
                return;
            } else {
                collageOperation.setShadow(layout.getBackground().isClickable());
                if (layout.getBackground().isClickable()) {
                    bottomBar.setShadowImage(true);
                    return;
                }
            }
        }

        // Reached only when the shadow comes from a template whose background is not clickable.
        bottomBar.setShadowImage(false);
    }

    public final void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        collageOperation = (CollageOperationView) findViewById(R.id.collage_operation);
        // Listeners for text sticker edits, selection changes and loading state are attached
        // before any template is applied.
        collageOperation.setTextStickerInterface(this);
        collageOperation.setSelectedEditListener(new CollageModeListener(this));
        collageOperation.setCollageLoadingListener(new CollageLoadingListener(this));

        toolLayout = (RelativeLayout) findViewById(R.id.toor_layout);
        secondaryMenu = (RelativeLayout) findViewById(R.id.secondary_menu);
        // The first bottom bar is created here; resetToBottomMenu creates later ones after
        // single-image mode.
        bottomBar = new TemplateBottomBar(this);
        bottomBar.setBottomBarListener(this);
        toolLayout.addView(bottomBar);
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new TemplateDoneClickListener(this));
        appLogoText = (TextView) findViewById(R.id.app_logo_txt);
        appLogoText.setTypeface(CollageQuickApplication.typeface);
        iconListView = (RecyclerView) findViewById(R.id.icon_list_view);
        if (DeviceInfo.isTablet()) {
            adjustLayoutForTablet();
        }
    }

    public final void showFilterMenu() {
        if (filterBar == null) {
            this.hideSubMenus();
            // A 300px sample of the filter icon feeds the bar's previews. The bitmap is recycled
            // right after the bar is constructed and is not used again here.
            Bitmap bmp = BitmapUtils.decodeResource(this, R.drawable.img_filter_icon, 300);
            filterBar = new FilterBar(this, bmp);
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }

            filterBar.setmListener(new PuzzleFilterListener());
            secondaryMenu.addView(filterBar);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            filterBar.clearAnimation();
            filterBar.setAnimation(animation);
            // Preselects the last whole-collage filter, which PuzzleFilterListener stored.
            filterBar.setSelectedFilter(filterType);
        }
    }

    public final void initBannerAd() {
        // Sets up a fullscreen interstitial with the unit ID from R.string.fullscreen and starts
        // loading it at once; FullscreenAdListener receives its events.
        interstitialHelper = new InterstitialHelper(this);
        interstitialHelper.setAdUnitId(this.getString(R.string.fullscreen));
        interstitialHelper.loadAd(new AdLoadRequest.Builder().build());
        interstitialHelper.setAdListener(new FullscreenAdListener(this));
    }

    public final void toggleBackMenu() {
        Animation animation;
        // Each call flips the back menu: it is added with an upward animation, or removed and
        // nulled with a downward one. onKeyDown uses the null check to tell whether it is open.
        if (backMenuBar == null) {
            backMenuBar = new ActionPanel(this);
            backMenuBar.setOnBackMenuBarListener(new BackMenuBarListener(this));
            animation = AnimationUtils.loadAnimation(this, R.anim.up_show_anim);
            backMenuBar.clearAnimation();
            backMenuBar.startAnimation(animation);
            toolLayout.addView(backMenuBar);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
            backMenuBar.clearAnimation();
            backMenuBar.startAnimation(animation);
            toolLayout.removeView(backMenuBar);
            backMenuBar = null;
        }

    }

    public final void openGalleryForImage() {
        Intent intent = new Intent(this, GalleryActivity.class);
        // The 3 is sent both as an extra and as the request code; onActivityResult routes the
        // result to replaceSelectedImage.
        intent.putExtra("start_activity_key", 3);
        startActivityForResult(intent, 3);
    }

    public final void openSinglePicMenu() {
        Animation animation;
        // With the bottom bar removed and nulled, applyTemplate skips background and shadow while
        // this mode lasts.
        if (bottomBar != null) {
            toolLayout.removeView(bottomBar);
            bottomBar = null;
        }

        boolean shouldAnimate = true;
        // Reopening while already in single-image mode rebuilds the menu without animations and
        // does not hide the sticker bar again.
        if (singlePicView != null) {
            toolLayout.removeView(singlePicView);
            singlePicView = null;
            shouldAnimate = false;
        }

        hideSubMenus();
        singlePicView = new CollageActionMenu(this);
        singlePicView.setSinglePicListener(new TemplateActionListener(this));

        if (shouldAnimate) {
            animation = AnimationUtils.loadAnimation(this, R.anim.up_show_anim);
            singlePicView.clearAnimation();
            singlePicView.setAnimation(animation);
        }

        toolLayout.addView(singlePicView);

        if (filterBar != null) {
            secondaryMenu.removeView(filterBar);
            filterBar.release();
            filterBar = null;
        }

        // The per-cell filter bar previews the selected image's own picture at 300px and
        // preselects that image's current filter.
        ImageItem layout = collageOperation.getSelectedLayout().getSelectedImageLayout();
        if (layout != null) {
            Uri uri = layout.getOriImageUri();
            if (uri != null) {
                Bitmap bmp = BitmapUtils.decodeUri(this, uri, 300);
                filterBar = new FilterBar(this, bmp);
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }

                filterBar.setmListener(new SelectedImageFilterListener());
                secondaryMenu.addView(filterBar);
                if (shouldAnimate) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
                    filterBar.clearAnimation();
                    filterBar.setAnimation(animation);
                }

                filterBar.setSelectedFilter(layout.getGpuFilterType());
            }
        }

        if (shouldAnimate) {
            collageOperation.hideStickerBar();
        }

    }

    public void saveCollageImage() {
        // Writes the bitmap held in SharedBitmaps.bitmapToSave as JPEG into the app directory;
        // SaveCallback receives the outcome.
        ImageSaver.save(this, SharedBitmaps.bitmapToSave, SaveLocation.APPDIR, Bitmap.CompressFormat.JPEG, new SaveCallback(this));
    }

    protected class PuzzleFilterListener implements FilterBar.OnFilterSelectedListener {
        public PuzzleFilterListener() {
        }

        @Override
        public void onFilterSelected(BaseImageItem shapeItem, String label, int position, int selected) {
            // Applies the filter to every cell in turn by starting the loadCellImage walk at index
            // 0; the filter type is stored so the bar reopens on it.
            List<ImageItem> imageLayouts = collageOperation.getPuzzle().getPhotos();
            if (imageLayouts != null && shapeItem != null) {
                showLoading();
                loadCellImage(imageLayouts, 0, (FilterItem) shapeItem);
            }
            if (shapeItem instanceof FilterItem) {
                filterType = ((FilterItem) shapeItem).getFilterType();
            }
        }
    }


    public class SelectedImageFilterListener implements FilterBar.OnFilterSelectedListener {

        /**
         * Gives access to the outer activity from the listener, which is what
         * SelectedFilterCallback is handed.
         */
        public TemplateCollageActivity getActivity() {
            return TemplateCollageActivity.this;
        }

        @Override
        public void onFilterSelected(BaseImageItem shapeItem, String label, int position,
                         int selected) {
            // Only the selected cell is filtered: its original picture is reloaded at the cell
            // size and passed with the filter to SelectedFilterCallback. Unlike the whole-collage
            // listener, this one does not store the filter in filterType.
            final FilterItem filter = (FilterItem) shapeItem;
            showLoading();
            ImageItem imageLayout;
            imageLayout = collageOperation.getSelectedLayout().getSelectedImageLayout();
            if (imageLayout != null)
                ImageLoader.load(TemplateCollageActivity.this, imageLayout.getOriImageUri(), imageLayout.getImageSize(), new SelectedFilterCallback(this, filter,
                        imageLayout));
        }
    }


    /**
     * Static accessors that take the activity explicitly; each one reads, writes or forwards to
     * the instance member of the same name.
     */
    public static CollageOperationView getCollageOperation(TemplateCollageActivity activity) {
        return activity.collageOperation;
    }

    public static void setKeepBackground(TemplateCollageActivity activity, boolean keepBackground) {
        activity.keepBackground = keepBackground;
    }

    public static void openSinglePicMenu(TemplateCollageActivity activity) {
        activity.openSinglePicMenu();
    }

    public static void resetToBottomMenu(TemplateCollageActivity activity) {
        activity.resetToBottomMenu();
    }

    public static void openGalleryForImage(TemplateCollageActivity activity) {
        activity.openGalleryForImage();
    }

    public static void loadCellImage(TemplateCollageActivity activity, List<ImageItem> images, int i, FilterItem filter) {
        activity.loadCellImage(images, i, filter);
    }

    public static void setPopupPanel(TemplateCollageActivity activity, TextPanel popupPanel) {
        activity.popupPanel = popupPanel;
    }

    public static TextPanel getPopupPanel(TemplateCollageActivity activity) {
        return activity.popupPanel;
    }

    public static FrameLayout getRootLayout(TemplateCollageActivity activity) {
        return activity.rootLayout;
    }
}
