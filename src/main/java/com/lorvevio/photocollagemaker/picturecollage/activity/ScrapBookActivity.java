/*
 * Runs the scrapbook editing screen: it takes image URIs and pending stickers from the previous
 * screen, loads the images asynchronously and places them on a ScrapView at positions from a
 * generated layout list. The bottom area swaps between a main bar, an edit bar with four secondary
 * panels, a single-picture bar and a back menu, each held in a field that is null while hidden.
 * Helper listener and task classes get this activity and reach its state through the static
 * accessors at the end. Results from the cut, cutout and sticker screens arrive in
 * onActivityResult, partly through static holders that this class clears after use.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ActionPanel;
import unnamed.AdjustBarProgressListener;
import unnamed.BaseActivity;
import unnamed.BaseThumbnail;
import unnamed.BgDataHelper;
import unnamed.ScrapBackgroundListener;
import unnamed.BitmapAssetUtil;
import unnamed.BitmapStore;
import unnamed.ScrapBlurBackgroundListener;
import unnamed.BottomEditBar;
import unnamed.BorderItemClickListener;
import unnamed.BorderPanel;
import unnamed.CollageItem;
import unnamed.DeviceInfo;
import unnamed.DisplayUtil;
import unnamed.DoubleClickListener;
import unnamed.ExitCancelListener;
import unnamed.ExitClickListener;
import unnamed.ExitDialog;
import unnamed.EventSubscriber;
import unnamed.FlipEditor;
import unnamed.TextPanel;
import unnamed.GroupActionPanel;
import unnamed.GuideClickListener;
import unnamed.HideGroupBarTask;
import unnamed.ImageAddCallback;
import unnamed.ImageListBuilder;
import unnamed.ImageLoader;
import unnamed.ImageSaver;
import unnamed.MainBottomBar;
import unnamed.MaskClickListener;
import unnamed.MenuPrefs;
import unnamed.MultiImageLoadCallback;
import unnamed.MultiImageLoader;
import unnamed.OnShowListListener;
import unnamed.ResetMainBarTask;
import unnamed.StickerResultHolder;
import unnamed.SaveImageHost;
import unnamed.SaveLocation;
import unnamed.ScaleBarListener;
import unnamed.NewTextPanelTask;
import unnamed.ScrapBgImageListener;
import unnamed.ScrapBgImageView;
import unnamed.ScrapBookCallback;
import unnamed.ScrapBookClickListener;
import unnamed.ScrapBookLayoutTask;
import unnamed.ScrapBookMenuListener;
import unnamed.ScrapBookSetupTask;
import unnamed.ScrapBookShakeListener;
import unnamed.ScrapScaleBar;
import unnamed.ScrapTrianglePositioner;
import unnamed.SharedBitmaps;
import unnamed.ScrapSinglePicListener;
import unnamed.ActivityHelper;
import unnamed.StickerInfo;
import unnamed.StickerListParser;
import unnamed.StickerManager;
import unnamed.StickerType;
import unnamed.TextDrawer;
import unnamed.AdjustBar;
import unnamed.ToggleGroupTask;

public class ScrapBookActivity extends BaseActivity implements EventSubscriber, MainBottomBar.Listener, BottomEditBar.Listener {
    public MainBottomBar bottomBar;
    public BottomEditBar bottomEditBar;
    public GroupActionPanel groupBar;
    public ScrapView scrapView;
    public ScrapBgImageView bgPanel;
    public RelativeLayout secondaryMenu;
    public RelativeLayout groupBarLayout;
    public RelativeLayout bottomBarLayout;
    public FrameLayout rootLayout;
    /**
     * Background thumbnail chosen in the background panel. It is handed back to each new panel in
     * showBlurBar and cleared when a cropped gallery background is applied.
     */
    public BaseThumbnail selectedRes;
    public FrameLayout scrapContainer;
    public TextPanel scrapPanel;
    public View clickMask;
    public ActionPanel backMenuBar;
    public FlipEditor singlePicBar;
    /**
     * Index of the selected border item, passed to each new BorderPanel. It starts at 1 and
     * changes only through setBorderPos.
     */
    public int borderPos = 1;
    /**
     * Coordinates of the last ACTION_DOWN, recorded in dispatchTouchEvent before any child view
     * handles the touch.
     */
    public float touchDownX;
    public float touchDownY;
    public BgDataHelper bgProvider;
    /**
     * Set once a cropped gallery picture becomes the background. While it is true and selectedRes
     * is null, a new background panel preselects nothing instead of the default thumbnail.
     */
    public boolean bgFromGallery = false;
    /**
     * Set by showGroupBar when it builds the group bar. The back-key and panel-closing paths read
     * it to decide whether to collapse the main bar and post ToggleGroupTask.
     */
    public boolean groupMode = false;
    /**
     * True while the single-picture bar is shown. In applyAspectRatio it makes FILL narrow the
     * view to two thirds of the container height.
     */
    public boolean tallLayout = false;
    public AspectRatio aspectRatio = AspectRatio.FILL;
    /**
     * onActivityResult treats results for this request code as sticker picks, but only when the
     * result code is neither RESULT_OK nor the custom codes 1 and 2.
     */
    public static int stickerRequestCode = 3;
    /**
     * Position used by the next addStickerItem call, so callers set both values before each call.
     */
    public float stickerX = 0.0f;
    public float stickerY = 0.0f;
    public ScrapScaleBar scaleBar;
    public AdjustBar adjustBar;
    public BorderPanel borderPanel;
    public Handler handler = new Handler();
    public ImageView triangleArrow;
    public View editMask;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * Registered against the accelerometer in onResume and unregistered in onPause.
     */
    public SensorEventListener shakeListener = new ScrapBookShakeListener(this);
    public Vibrator vibrator;
    public ImageView guideImage;
    public FrameLayout contentLayout;
    public ImageView spareImage;
    /**
     * In this file these are read and written only through the static accessors below, which the
     * helper classes use.
     */
    public long lastTime;
    public float posX;
    public float posY;
    public float posZ;

    public long lastClickTime = 0;

    /**
     * Set to 1 in onCreate if StickerManager already holds items. It is replaced by the picker's
     * stickerIndex extra and bumped when the addSticker hint is shown for the first time.
     */
    public int stickerCount = 0;
    public StickerType stickerType = StickerType.SNAP;
    /**
     * A value of 0 means no scale mode has been picked yet. showScaleBar turns it into 1, and
     * setScaleMode changes it later.
     */
    public int scaleMode = 0;
    public View adView;
    public int screenHeight;
    public int screenSize;
    /**
     * Taken from the image_number extra, with a default of 1. It sizes the layout list and,
     * together with the sticker count, the thumbnail size.
     */
    public int imageCount;
    public List<Uri> imageUris;
    public List<StickerInfo> stickerItems;
    /**
     * Replaced in onCreate by the uris extra, which may be null.
     */
    public List<String> uriStrings = new ArrayList<>();
    public List<String> pendingStickerNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrapbook);
        screenSize = DeviceInfo.getDisplayWidth();
        // The system services are fetched before the early return below, so onResume can still
        // register the sensor listener even when no views were set up.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        uriStrings = intent.getStringArrayListExtra("uris");
        imageUris = new ArrayList<>();
        pendingStickerNames = StickerResultHolder.stickerNames;
        // With neither URIs nor pending sticker names, this returns before initViews, leaving
        // every view field null.
        if ((uriStrings == null || uriStrings.size() <= 0) && (pendingStickerNames == null || pendingStickerNames.size() <= 0)) {
            return;
        }
        if (uriStrings != null && uriStrings.size() > 0) {
            for (int i = 0; i < uriStrings.size(); i++) {
                imageUris.add(Uri.parse(uriStrings.get(i)));
            }
        }
        // Defaults to 1 when the extra is absent.
        imageCount = intent.getIntExtra("image_number", 1);
        screenHeight = DeviceInfo.getDisplayWidth();
        initViews();
        // The layout list is built for imageCount images. addStickers later pairs its entries by
        // index with the loaded bitmaps and with imageUris.
        stickerItems = new StickerListParser().parse(ImageListBuilder.getInstance(getApplication()).setCount(imageCount).build());
        loadInitialImages();
        if (pendingStickerNames != null && pendingStickerNames.size() > 0) {
            Random random = new Random();
            // Each sticker gets a random x in the range [50 dp, screen width − 50 dp). For a 1080
            // px screen at 3 px per dp, maxX = 1080 − 300 = 780, so x falls in [150, 930).
            // Random.nextInt needs a positive bound, so the screen must be wider than 100 dp and
            // taller than 192 or 200 dp.
            float maxX = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 100.0f);
            float maxY = DeviceInfo.isTablet() ? (DisplayUtil.getScreenHeight(this) - DisplayUtil.dpToPx(this, 192.0f)) : (DisplayUtil.getScreenHeight(this) - DisplayUtil.dpToPx(this, 200.0f));
            for (String s : pendingStickerNames) {
                stickerX = random.nextInt((int) maxX) + DisplayUtil.dpToPx(this, 50.0f);
                stickerY = random.nextInt((int) maxY) + DisplayUtil.dpToPx(this, 50.0f);
                addStickerItem(StickerResultHolder.stickerMap.get(s));
            }
            // The static holder is cleared after use so the same stickers are not added again by a
            // later pass.
            StickerResultHolder.stickerNames = null;
            StickerResultHolder.stickerMap = null;
        }
        // This becomes 1 if any sticker item exists after the additions above, otherwise 0.
        stickerCount = StickerManager.getInstance(this).getItems().size() > 0 ? 1 : 0;
        ActivityHelper.init(this);
    }

    /**
     * Binds the layout views, puts the main bar in place and, on tablets, resizes the bars for the
     * ad view. It must run after setContentView.
     */
    public final void initViews() {
        contentLayout = findViewById(R.id.scrapbook_content);
        rootLayout = findViewById(R.id.root_layout);
        groupBarLayout = (RelativeLayout) findViewById(R.id.scrap_group_bar);
        bottomBarLayout = (RelativeLayout) findViewById(R.id.scrap_bottom_bar);
        triangleArrow = findViewById(R.id.scrap_triangle);
        secondaryMenu = (RelativeLayout) findViewById(R.id.secondary_menu);
        scrapView = (ScrapView) findViewById(R.id.view_scrap);
        scrapContainer = (FrameLayout) findViewById(R.id.fl_scrap_view);
        adView = findViewById(R.id.scrap_ad);
        // Double taps on the scrap view go to DoubleClickListener, which receives this activity.
        scrapView.setOnDoubleClickListener(new DoubleClickListener(this));
        showBottomBar();
        if (DeviceInfo.isTablet()) {
            adjustLayoutForAd();
        }
    }

    /**
     * Sets the default background, then loads every image URI at computeThumbSize's size.
     * showLoading is called before the load starts, and MultiImageLoadCallback receives the
     * results.
     */
    public final void loadInitialImages() {
        bgProvider = BgDataHelper.getInstance(this);
        scrapView.setBgBitmap(bgProvider.getDefaultThumbnail().getBitmap());
        int thumbSize = computeThumbSize();
        if (imageUris != null && imageUris.size() > 0) {
            showLoading();
            MultiImageLoader.load(this, imageUris, thumbSize, new MultiImageLoadCallback(this));
        }
    }

    /**
     * Routes main-bar taps. Actions not matched here are ignored.
     */
    @Override
    public void onBottomBarAction(MainBottomBar.Action action) {
        if (action == MainBottomBar.Action.EDIT) {
            switchToEditMode();
        } else if (action == MainBottomBar.Action.GROUP) {
            toggleGroupMode();
        } else if (action == MainBottomBar.Action.SAVE) {
            saveScrap();
        }
    }

    /**
     * Every edit-bar action except SHADOW opens its own secondary panel. SHADOW flips the sticker
     * shadow flag directly and opens no panel.
     */
    @Override
    public void onEditBarAction(BottomEditBar.Action action) {
        if (action == BottomEditBar.Action.SCALE) {
            showScaleBar();
            return;
        }
        if (action == BottomEditBar.Action.BLUR) {
            showBlurBar();
            return;
        }
        if (action == BottomEditBar.Action.ADJUST) {
            showAdjustBar();
            return;
        }
        if (action == BottomEditBar.Action.SHADOW) {
            scrapView.setScrapStickerShadow(!scrapView.getScrapStickerShadow());
            return;
        }
        if (action == BottomEditBar.Action.BORDER) {
            showBorderBar();
        }
    }

    /**
     * Leaves group mode first if it is active, then swaps the main bar for the edit bar and its
     * click mask. It opens the scale panel as the default and hides the scrap view's panel.
     * ResetMainBarTask runs on a later loop pass, after all of this.
     */
    public final void switchToEditMode() {
        if (groupMode) {
            bottomBar.setBtnGroupSelected(false);
            hideGroupBar();
        }
        if (bottomBar != null) {
            hideBottomBar();
        }
        showBottomEditBar();
        showScaleBar();
        bottomEditBar.resetState();
        scrapView.setPanelVisible(false);
        new Handler().post(new ResetMainBarTask(this));
    }

    /**
     * Sizes the scrap view from the container using integer math. For a 1080×1600 container: FILL
     * with tallLayout gives 1066×1600 (1600·2/3), FILL otherwise keeps 1080×1600, ONETOONE gives
     * 1080×1080, and FOURTOFIVE gives 1080×1350 (1080·5/4).
     */
    public final void applyAspectRatio(AspectRatio ratio) {
        int viewWidth = scrapContainer.getWidth();
        int viewHeight = scrapContainer.getHeight();
        if (ratio == AspectRatio.FILL) {
            if (tallLayout) {
                viewWidth = (viewHeight * 2) / 3;
            }
        } else if (ratio == AspectRatio.ONETOONE) {
            viewHeight = viewWidth;
        } else if (ratio == AspectRatio.FOURTOFIVE) {
            viewHeight = (viewWidth * 5) / 4;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrapView.getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;
        // A resized view stays centered in the container.
        layoutParams.gravity = Gravity.CENTER;
        scrapView.setLayoutParams(layoutParams);
        scrapView.setDefaultLocationToSmall(viewHeight);
    }

    /**
     * Branches on resultCode first. RESULT_OK (−1 in Android) routes by request code, while the
     * custom result codes 2 and 1 carry a cropped background or a cutout. For any other result
     * code, the request code selects either sticker picks or a cutout for the current sticker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 1 is a picked background picture. It is sent on to ScrapCutActivity
            // with the current aspect ratio's name, and the result comes back under request code
            // 2.
            if (requestCode != 1) {
                // Request code 4 adds one more picture. It is appended to imageUris, then loaded
                // at the current thumbnail size with ImageAddCallback.
                if (requestCode == 4) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        imageUris.add(imageUri);
                        ImageLoader.load(getApplicationContext(), imageUri, computeThumbSize(), new ImageAddCallback(this, imageUri));
                        return;
                    }
                    Toast.makeText(CollageQuickApplication.appContext, "The image does not exist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code 5 opens the cutout screen for the picked picture, using request
                // code 1. Any other request code with RESULT_OK is ignored.
                if (requestCode != 5) {
                    return;
                }
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    Intent cutoutIntent = new Intent(this, CutoutActivity.class);
                    cutoutIntent.putExtra("uri", imageUri.toString());
                    cutoutIntent.putExtra("iconScrapCropSize", computeThumbSize());
                    cutoutIntent.putExtra("isChange", false);
                    startActivityForResult(cutoutIntent, 1);
                    return;
                }
                Toast.makeText(CollageQuickApplication.appContext, "The image does not exist!", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri imageUri = data.getData();
            if (imageUri != null) {
                Intent cutIntent = new Intent(this, ScrapCutActivity.class);
                cutIntent.putExtra("uri", imageUri.toString());
                cutIntent.putExtra("ratio", aspectRatio.name());
                startActivityForResult(cutIntent, 2);
                return;
            }
            Toast.makeText(CollageQuickApplication.appContext, "The image does not exist!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Result code 2 carries the cropped background in SharedBitmaps. The bitmap is taken once
        // and the holder cleared; the panel selection and selectedRes are dropped because the
        // background no longer comes from a thumbnail.
        if (resultCode == 2) {
            if (SharedBitmaps.croppedBackground != null && scrapView != null) {
                scrapView.setBgBitmap(SharedBitmaps.croppedBackground);
                SharedBitmaps.croppedBackground = null;
                if (bgPanel != null) {
                    bgPanel.setSelectRes(null);
                }
                bgFromGallery = true;
                selectedRes = null;
                return;
            }
            return;
        }
        // Result code 1 carries a cutout stored under the cutout.png key, added as a new sticker
        // with the application's clip path. data must be non-null here for the imageUri extra. A
        // missing or recycled bitmap is skipped, but the clip state is still reset at the end.
        if (resultCode == 1) {
            Bitmap bitmap = BitmapStore.get("cutout.png");
            if (bitmap != null && !bitmap.isRecycled()) {
                scrapView.addScrapSticker(bitmap, 0.0f, 0.0f, 0, 0.0f, 1, CollageQuickApplication.clipPath,
                        CollageQuickApplication.initialized, Uri.parse(data.getStringExtra("imageUri")));
                BitmapStore.remove("cutout.png");
            }
        } else {
            // Sticker picks use the same random spread as onCreate, but y lies in [120 dp, 120 dp
            // + 200 dp) on phones, with a 150 dp span on tablets. At 3 px per dp on a phone this
            // is [360, 960) px.
            if (data != null && requestCode == stickerRequestCode) {
                stickerCount = data.getIntExtra("stickerIndex", 0);
                stickerType = (StickerType) data.getSerializableExtra("StickerTypeEnum");
                if (StickerResultHolder.stickerNames != null && StickerResultHolder.stickerNames.size() > 0) {
                    Random random = new Random();
                    float maxX = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 100.0f);
                    float maxY = DisplayUtil.dpToPx(this, DeviceInfo.isTablet() ? 150.0f : 200.0f);
                    for (String s : StickerResultHolder.stickerNames) {
                        stickerX = random.nextInt((int) maxX) + DisplayUtil.dpToPx(this, 50.0f);
                        stickerY = random.nextInt((int) maxY) + DisplayUtil.dpToPx(this, 120.0f);
                        addStickerItem(StickerResultHolder.stickerMap.get(s));
                    }
                    // shouldShowHint returns true only on the first call that finds the addSticker
                    // flag unset, so this increment happens only once per stored flag.
                    if (StickerManager.getInstance(this).getItems().size() > 0 && shouldShowHint("addSticker")) {
                        stickerCount++;
                    }
                    StickerResultHolder.stickerNames = null;
                    StickerResultHolder.stickerMap = null;
                    return;
                }
                return;
            }
            // Request code 6 passes the cutout to addScrapStickerToCurrent instead of adding a new
            // sticker.
            if (data != null && requestCode == 6) {
                Bitmap bitmap = BitmapStore.get("cutout.png");
                if (bitmap != null && !bitmap.isRecycled() && scrapView != null) {
                    scrapView.addScrapStickerToCurrent(bitmap, CollageQuickApplication.clipPath, CollageQuickApplication.initialized, Uri.parse(data.getStringExtra("imageUri")));
                    BitmapStore.remove("cutout.png");
                }
            } else {
                return;
            }
        }
        // Only the two cutout paths reach this point; every other path returns earlier. The shared
        // clip path and flag are reset so the next cutout starts clear.
        CollageQuickApplication.clipPath = null;
        CollageQuickApplication.initialized = false;
    }

    /**
     * updateDefaultY runs on every call, but the panel is built only when it is not already
     * showing. A scaleMode of 0 is turned into 1, so the panel never receives mode 0.
     */
    public final void showScaleBar() {
        scrapView.updateDefaultY();
        if (scaleBar == null) {
            removeSecondaryMenus();
            scaleBar = new ScrapScaleBar(this);
            if (scaleMode == 0) {
                scaleMode = 1;
                scaleBar.setScrapSelectScaleBtn(scaleMode);
            } else {
                scaleBar.setScrapSelectScaleBtn(scaleMode);
            }
            scaleBar.setScrapScaleBarListener(new ScaleBarListener(this));
            secondaryMenu.addView(scaleBar);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            scaleBar.clearAnimation();
            scaleBar.startAnimation(anim);
        }
    }

    /**
     * The bar is created and groupMode set only when groupBar is null. The click mask has its own
     * null check, so repeated calls add neither a second bar nor a second mask.
     */
    public final void showGroupBar() {
        if (groupBar == null) {
            groupBar = new GroupActionPanel(this);
            groupBar.setGroupBarListener(new ScrapBookMenuListener(this));
            groupBarLayout.addView(groupBar);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            groupBar.clearAnimation();
            groupBar.startAnimation(anim);
            triangleArrow.setVisibility(View.VISIBLE);
            triangleArrow.clearAnimation();
            triangleArrow.startAnimation(anim);
            groupMode = true;
        }
        if (clickMask == null) {
            clickMask = new View(this);
            clickMask.setOnClickListener(new MaskClickListener(this));
            // The mask is added last so it covers the whole scrap container and takes taps meant
            // to close the group bar.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            scrapContainer.addView(clickMask, params);
        }
    }

    /**
     * Starts the hide animation and leaves the group bar's removal to HideGroupBarTask 300 ms
     * later. The click mask is removed at once.
     */
    public final void hideGroupBar() {
        if (groupBar != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            groupBar.clearAnimation();
            groupBar.startAnimation(anim);
            triangleArrow.clearAnimation();
            triangleArrow.startAnimation(anim);
            new Handler().postDelayed(new HideGroupBarTask(this), 300L);
        }
        if (clickMask != null) {
            scrapContainer.removeView(clickMask);
            clickMask = null;
        }
    }

    /**
     * Creates a new main bar on every call without checking for an existing one. Callers either
     * check that bottomBar is null or hide the old bar first, as saveScrap does.
     */
    public final void showBottomBar() {
        bottomBar = new MainBottomBar(this);
        bottomBar.setBottomBarListener(this);
        bottomBarLayout.addView(bottomBar);
    }

    /**
     * Adds the edit bar and a full-size click mask over the scrap container. hideBottomEditBar
     * removes both.
     */
    public final void showBottomEditBar() {
        bottomEditBar = new BottomEditBar(this, scrapView);
        bottomEditBar.setBottomEditBarListener(this);
        bottomBarLayout.addView(bottomEditBar);
        editMask = new View(this);
        editMask.setOnClickListener(new ScrapBookClickListener(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        scrapContainer.addView(editMask, params);
    }

    /**
     * The bar is seeded with the scrap view's current progress. setAnimation, unlike
     * startAnimation, lets the animation begin on the bar's first drawn frame.
     */
    public final void showAdjustBar() {
        if (adjustBar == null) {
            removeSecondaryMenus();
            adjustBar = new AdjustBar(this);
            adjustBar.setSeekRoundBarProgress(scrapView.getProgress());
            adjustBar.setAdjustBarProgressListener(new AdjustBarProgressListener(this));
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            adjustBar.clearAnimation();
            adjustBar.setAnimation(anim);
            secondaryMenu.addView(adjustBar);
        }
    }

    /**
     * The background panel receives imageUris. It preselects selectedRes if set; otherwise it
     * preselects the default thumbnail, unless the background came from the gallery, in which case
     * nothing is preselected.
     */
    public final void showBlurBar() {
        if (bgPanel == null) {
            removeSecondaryMenus();
            bgPanel = new ScrapBgImageView(getApplicationContext(), imageUris);
            bgPanel.setScrapBgImageListener(new ScrapBgImageListener(this));
            bgPanel.setBlurOnItemClickListener(new ScrapBlurBackgroundListener(this));
            bgPanel.setBgItemClickListener(new ScrapBackgroundListener(this));
            bgPanel.setOnShowListListener(new OnShowListListener(this));
            if (selectedRes != null) {
                bgPanel.setSelectRes(selectedRes);
            } else if (!bgFromGallery) {
                bgPanel.setSelectRes(bgProvider.getDefaultThumbnail());
            }
            secondaryMenu.addView(bgPanel);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            bgPanel.clearAnimation();
            bgPanel.startAnimation(anim);
        }
    }

    /**
     * borderPos restores the last chosen border in the new panel.
     */
    public final void showBorderBar() {
        if (borderPanel == null) {
            removeSecondaryMenus();
            borderPanel = new BorderPanel(this);
            borderPanel.setSelectPos(borderPos);
            borderPanel.setOnItemClickListener(new BorderItemClickListener(this));
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_anim);
            borderPanel.clearAnimation();
            borderPanel.setAnimation(anim);
            secondaryMenu.addView(borderPanel);
        }
    }

    /**
     * Detaches the edit bar and its mask. editMask keeps its reference until the next
     * showBottomEditBar replaces it.
     */
    public final void hideBottomEditBar() {
        if (bottomEditBar != null) {
            bottomBarLayout.removeView(bottomEditBar);
            bottomEditBar = null;
        }
        if (editMask != null) {
            scrapContainer.removeView(editMask);
        }
    }

    /**
     * Only detaches the main bar and clears the field. A later showBottomBar builds a new one.
     */
    public final void hideBottomBar() {
        if (bottomBar != null) {
            bottomBarLayout.removeView(bottomBar);
            bottomBar = null;
        }
    }

    /**
     * Returns from edit mode. ResetMainBarTask is queued first, but it runs only after this method
     * finishes, by which time the edit bar and secondary panels are gone and a new main bar is in
     * place.
     */
    public final void resetToMainBar() {
        new Handler().post(new ResetMainBarTask(this));
        if (bottomEditBar != null) {
            hideBottomEditBar();
        }
        removeSecondaryMenus();
        showBottomBar();
        if (backMenuBar != null) {
            toggleBackMenu();
        }
    }

    /**
     * Adds the back menu when it is absent. Otherwise it starts the slide-down animation and
     * detaches the menu in the same call.
     */
    public final void toggleBackMenu() {
        if (backMenuBar == null) {
            backMenuBar = new ActionPanel(this);
            backMenuBar.setOnBackMenuBarListener(new ScrapBookCallback(this));
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.up_show_anim);
            backMenuBar.clearAnimation();
            backMenuBar.startAnimation(anim);
            bottomBarLayout.addView(backMenuBar);
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
        backMenuBar.clearAnimation();
        backMenuBar.startAnimation(anim);
        bottomBarLayout.removeView(backMenuBar);
        backMenuBar = null;
    }

    /**
     * Replaces whatever bottom bar is showing with a new single-picture bar. The slide-up
     * animation plays only when no single-picture or edit bar was replaced, as when coming from
     * the main bar. Flip controls are enabled only if a scrap is selected at this moment.
     */
    public final void showSinglePicBar() {
        boolean animate = true;
        // Marks the tall layout that the FILL case of applyAspectRatio reads.
        tallLayout = true;
        if (groupMode) {
            bottomBar.collapse();
            hideGroupBar();
        }
        if (singlePicBar != null) {
            bottomBarLayout.removeView(singlePicBar);
            singlePicBar = null;
            animate = false;
        }
        if (bottomEditBar != null) {
            hideBottomEditBar();
            animate = false;
        }
        removeSecondaryMenus();
        singlePicBar = new FlipEditor(this);
        if (scrapView.isScrapSelected()) {
            singlePicBar.enableFlip();
        } else {
            singlePicBar.disableFlip();
        }
        singlePicBar.setSinglePicListener(new ScrapSinglePicListener(this));
        if (animate) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.up_show_anim);
            singlePicBar.clearAnimation();
            singlePicBar.setAnimation(anim);
        }
        if (bottomBar != null) {
            hideBottomBar();
        }
        bottomBarLayout.addView(singlePicBar);
    }

    /**
     * Removes the single-picture bar, clears the scrap selections and tallLayout, then rebuilds
     * the main bar if it is gone. In group mode it instead collapses the existing bar and posts
     * ToggleGroupTask after 125 ms.
     */
    public final void hideSinglePicBar() {
        if (singlePicBar != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
            singlePicBar.clearAnimation();
            singlePicBar.setAnimation(anim);
            bottomBarLayout.removeView(singlePicBar);
            singlePicBar = null;
        }
        scrapView.setPanelVisible(false);
        scrapView.clearSelections();
        tallLayout = false;
        if (bottomBar == null) {
            showBottomBar();
        } else if (groupMode) {
            bottomBar.collapse();
            new Handler().postDelayed(new ToggleGroupTask(this), 125L);
        }
    }

    /**
     * Works like hideSinglePicBar, except that outside group mode the existing main bar is
     * expanded and ScrapTrianglePositioner runs 125 ms later. Here the scrap-view state is cleared
     * last.
     */
    public final void dismissScrapPanels() {
        if (singlePicBar != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.down_show_anim);
            singlePicBar.clearAnimation();
            singlePicBar.setAnimation(anim);
            bottomBarLayout.removeView(singlePicBar);
            singlePicBar = null;
        }
        if (bottomBar == null) {
            showBottomBar();
        } else if (groupMode) {
            bottomBar.collapse();
            new Handler().postDelayed(new ToggleGroupTask(this), 125L);
        } else {
            bottomBar.expand();
            new Handler().postDelayed(new ScrapTrianglePositioner(this), 125L);
        }
        scrapView.setPanelVisible(false);
        scrapView.clearSelections();
        tallLayout = false;
    }

    /**
     * Both branches wait 125 ms: ToggleGroupTask runs when in group mode, otherwise
     * ScrapBookLayoutTask.
     */
    public final void toggleGroupMode() {
        if (groupMode) {
            new Handler().postDelayed(new ToggleGroupTask(this), 125L);
        } else {
            new Handler().postDelayed(new ScrapBookLayoutTask(this), 125L);
        }
    }

    /**
     * Renders the scrap view at its current size into SharedBitmaps.bitmapToSave before saving. It
     * then leaves group mode and puts a new main bar in place, replacing the old one if present.
     */
    public final void saveScrap() {
        SharedBitmaps.bitmapToSave = scrapView.createSafeBitmap(scrapView.getWidth(), scrapView.getHeight());
        saveScrapBitmap();
        if (groupMode) {
            bottomBar.setBtnGroupSelected(false);
            hideGroupBar();
        }
        if (bottomBar == null) {
            showBottomBar();
        } else {
            hideBottomBar();
            showBottomBar();
        }
    }

    /**
     * Writes the shared bitmap as JPEG to the app directory, with SaveImageHost as the callback
     * host.
     */
    public void saveScrapBitmap() {
        ImageSaver.save(this, SharedBitmaps.bitmapToSave, SaveLocation.APPDIR, Bitmap.CompressFormat.JPEG, new SaveImageHost(this));
    }

    /**
     * Stores "1" under the key in the scrapbook group of MenuPrefs.
     */
    public final void markHintShown(String key) {
        MenuPrefs.put(this, "scrapbook", key, "1");
    }

    /**
     * Returns true only when the key is not yet stored as "1", and marks it in the same call. A
     * second call with the same key therefore returns false.
     */
    public final boolean shouldShowHint(String key) {
        if ("1".equals(MenuPrefs.get(this, "scrapbook", key))) {
            return false;
        }
        markHintShown(key);
        return true;
    }

    public final void markFirstRunDone() {
        MenuPrefs.put(getApplicationContext(), "scrapfirst", "scrapfirst", "1");
    }

    /**
     * Uses the same one-shot pattern as shouldShowHint, but under its own scrapfirst group and key
     * and with the application context.
     */
    public final boolean shouldShowFirstRunGuide() {
        if ("1".equals(MenuPrefs.get(getApplicationContext(), "scrapfirst", "scrapfirst"))) {
            return false;
        }
        markFirstRunDone();
        return true;
    }

    /**
     * Shows the guide picture and clears the image's own click listener, so taps are handled by
     * GuideClickListener on contentLayout. If onCreate returned early, contentLayout is null and
     * only the image is set.
     */
    public final void showShakeGuide() {
        Bitmap bitmap = BitmapAssetUtil.loadBitmap(getResources(), "scrapguide/img_yaoyiyao.png");
        guideImage = findViewById(R.id.guide_img);
        guideImage.setImageBitmap(bitmap);
        guideImage.setOnClickListener(null);
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setOnClickListener(new GuideClickListener(this));
        }
    }

    /**
     * The work is posted as ScrapBookSetupTask. new Handler() binds to the calling thread's
     * Looper, so the caller must have one.
     */
    @Override
    public void onEventReceived(TextDrawer event) {
        new Handler().post(new ScrapBookSetupTask(this, event));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The down position is recorded for every touch before any child view sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Draws the item's bitmap at the current stickerX and stickerY, then records the item in
     * StickerManager, whose items onPause saves.
     */
    public final void addStickerItem(CollageItem item) {
        scrapView.addBitmapSticker(item.getBitmap(), stickerX, stickerY);
        StickerManager.getInstance(getApplicationContext()).addItem(item);
    }

    /**
     * Pairs each layout entry with the bitmap and URI at the same index, so bitmaps and imageUris
     * must each hold at least as many entries as stickerItems. x, y and scale are parsed to float
     * from their string forms, while rotation is passed as it is.
     */
    public final void addStickers(List<Bitmap> bitmaps) {
        int i = 0;
        for (StickerInfo info : stickerItems) {
            Bitmap bitmap = bitmaps.get(i);
            Uri uri = imageUris.get(i);
            i++;
            scrapView.addScrapSticker(bitmap,
                    Float.valueOf(info.getX().toString()).floatValue(),
                    Float.valueOf(info.getY().toString()).floatValue(),
                    info.getRotation(),
                    Float.valueOf(info.getScale().toString()).floatValue(),
                    0, null, false, uri);
        }
    }

    /**
     * The base size is one fifth of the display width, reduced by tier. For a width of 1080: the
     * base is 216, 6 to 9 images give round(194.4) = 194, and 10 or more give round(172.8) = 173.
     */
    public int computeThumbSize() {
        int baseSize = Math.round((screenSize * 3.0f) / 15.0f);
        int count;
        // The larger of imageCount and the scrap view's sticker count selects the tier. Before the
        // scrap view exists, only imageCount is used.
        if (scrapView == null || imageCount > scrapView.getStickerCount()) {
            count = imageCount;
        } else {
            count = scrapView.getStickerCount();
        }
        if (count >= 6 && count < 10) {
            return Math.round(baseSize * 0.9f);
        }
        if (count >= 10) {
            return Math.round(baseSize * 0.8f);
        }
        return baseSize;
    }

    /**
     * Called only on tablets. It sets the secondary menu to 86 dp, pins a 50 dp ad view to the
     * bottom, and sets the bottom bar to 42 dp.
     */
    public final void adjustLayoutForAd() {
        RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) secondaryMenu.getLayoutParams();
        menuParams.height = DisplayUtil.dpToPx(this, 86.0f);
        secondaryMenu.setLayoutParams(menuParams);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this, 50.0f));
        // The 50 dp ad view is pinned to the bottom.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adView.setLayoutParams(adParams);
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomBarLayout.getLayoutParams();
        bottomParams.height = DisplayUtil.dpToPx(this, 42.0f);
        bottomBarLayout.setLayoutParams(bottomParams);
    }

    /**
     * Each method that shows a secondary panel calls this before adding its own, so secondaryMenu
     * holds at most one of the four panels. The background panel's adapters are released before
     * its field is cleared.
     */
    public final void removeSecondaryMenus() {
        if (scaleBar != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            scaleBar.clearAnimation();
            scaleBar.setAnimation(anim);
            secondaryMenu.removeView(scaleBar);
            scaleBar = null;
        }
        if (bgPanel != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            bgPanel.clearAnimation();
            bgPanel.setAnimation(anim);
            secondaryMenu.removeView(bgPanel);
            bgPanel.releaseAdapters();
            bgPanel = null;
        }
        if (adjustBar != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            adjustBar.clearAnimation();
            adjustBar.setAnimation(anim);
            secondaryMenu.removeView(adjustBar);
            adjustBar = null;
        }
        if (borderPanel != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.hide_bar_anim);
            borderPanel.clearAnimation();
            borderPanel.setAnimation(anim);
            secondaryMenu.removeView(borderPanel);
            borderPanel = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            // The listener is unregistered again in onPause.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        // shouldShowFirstRunGuide marks itself as shown, so the guide appears only on the first
        // resume whose check finds the flag unset.
        if (shouldShowFirstRunGuide()) {
            showShakeGuide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sticker items are saved on every pause, not only when the screen closes.
        StickerManager.getInstance(this).saveItems();
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    @Override
    public void onDestroy() {
        // Adapters are released here only if the background panel is still open;
        // removeSecondaryMenus releases them when the panel closed earlier.
        if (bgPanel != null) {
            bgPanel.releaseAdapters();
        }
        BitmapAssetUtil.recycle(spareImage);
        super.onDestroy();
    }

    /**
     * The back key is handled by state. In edit mode, an open back menu closes (after the
     * background panel returns to its type selector), otherwise edit mode ends. With a main bar in
     * group mode, the bar collapses and ToggleGroupTask follows. Otherwise an open single-picture
     * bar closes, or the exit dialog appears. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomEditBar != null) {
                if (backMenuBar != null) {
                    if (bgPanel != null) {
                        bgPanel.backToTypeSelector();
                    }
                    toggleBackMenu();
                } else {
                    resetToMainBar();
                }
            } else if (bottomBar == null || !groupMode) {
                if (singlePicBar != null) {
                    hideSinglePicBar();
                } else {
                    showExitDialog();
                }
            } else {
                bottomBar.collapse();
                new Handler().postDelayed(new ToggleGroupTask(this), 125L);
            }
        }
        return false;
    }

    /**
     * Queues NewTextPanelTask on the calling thread's Looper.
     */
    public void openNewTextPanel() {
        new Handler().post(new NewTextPanelTask(this));
    }

    /**
     * The message and both buttons use the application typeface. Both button listeners receive the
     * dialog so they can act on it.
     */
    public void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.setMessage(R.string.dialog_message, CollageQuickApplication.typeface);
        exitDialog.setPositiveButton(R.string.dialog_ok, CollageQuickApplication.typeface, new ExitClickListener(this, exitDialog));
        exitDialog.setNegativeButton(R.string.dialog_cancel, CollageQuickApplication.typeface, new ExitCancelListener(this, exitDialog));
    }

    /**
     * These static accessors let helper classes built with this activity read and write its
     * fields. Each setter returns the value it assigned.
     */
    public static float getPosX(ScrapBookActivity activity) {
        return activity.posX;
    }

    public static float setPosX(ScrapBookActivity activity, float value) {
        activity.posX = value;
        return value;
    }

    public static int getStickerCount(ScrapBookActivity activity) {
        return activity.stickerCount;
    }

    public static int setScaleMode(ScrapBookActivity activity, int mode) {
        activity.scaleMode = mode;
        return mode;
    }

    public static long getLastTime(ScrapBookActivity activity) {
        return activity.lastTime;
    }

    public static long setLastTime(ScrapBookActivity activity, long value) {
        activity.lastTime = value;
        return value;
    }

    public static MainBottomBar getBottomBar(ScrapBookActivity activity) {
        return activity.bottomBar;
    }

    public static BgDataHelper getBgProvider(ScrapBookActivity activity) {
        return activity.bgProvider;
    }

    public static GroupActionPanel getGroupBar(ScrapBookActivity activity) {
        return activity.groupBar;
    }

    public static GroupActionPanel setGroupBar(ScrapBookActivity activity, GroupActionPanel bar) {
        activity.groupBar = bar;
        return bar;
    }

    public static BaseThumbnail getSelectedRes(ScrapBookActivity activity) {
        return activity.selectedRes;
    }

    public static BaseThumbnail setSelectedRes(ScrapBookActivity activity, BaseThumbnail res) {
        activity.selectedRes = res;
        return res;
    }

    public static TextPanel getScrapPanel(ScrapBookActivity activity) {
        return activity.scrapPanel;
    }

    public static TextPanel setScrapPanel(ScrapBookActivity activity, TextPanel panel) {
        activity.scrapPanel = panel;
        return panel;
    }

    public static Handler getHandler(ScrapBookActivity activity) {
        return activity.handler;
    }

    public static Vibrator getVibrator(ScrapBookActivity activity) {
        return activity.vibrator;
    }

    public static FrameLayout getRootLayout(ScrapBookActivity activity) {
        return activity.rootLayout;
    }

    public static ImageView getTriangleArrow(ScrapBookActivity activity) {
        return activity.triangleArrow;
    }

    public static RelativeLayout getGroupBarLayout(ScrapBookActivity activity) {
        return activity.groupBarLayout;
    }

    public static FlipEditor getSinglePicBar(ScrapBookActivity activity) {
        return activity.singlePicBar;
    }

    public static FlipEditor setSinglePicBar(ScrapBookActivity activity, FlipEditor bar) {
        activity.singlePicBar = bar;
        return bar;
    }

    public static AspectRatio getAspectRatio(ScrapBookActivity activity) {
        return activity.aspectRatio;
    }

    public static AspectRatio setAspectRatio(ScrapBookActivity activity, AspectRatio ratio) {
        activity.aspectRatio = ratio;
        return ratio;
    }

    public static ScrapView getScrapView(ScrapBookActivity activity) {
        return activity.scrapView;
    }

    public static ScrapBgImageView getBgPanel(ScrapBookActivity activity) {
        return activity.bgPanel;
    }

    public static StickerType getStickerType(ScrapBookActivity activity) {
        return activity.stickerType;
    }

    /**
     * These static trigger methods let helper classes call the activity's instance methods.
     */
    public static void triggerHideLoading(ScrapBookActivity activity) {
        activity.hideLoading();
    }

    public static void triggerApplyAspectRatio(ScrapBookActivity activity, AspectRatio ratio) {
        activity.applyAspectRatio(ratio);
    }

    /**
     * The raw List is passed straight to addStickers, so its elements must be Bitmaps, with at
     * least as many as stickerItems.
     */
    public static void triggerAddStickers(ScrapBookActivity activity, List bitmaps) {
        activity.addStickers(bitmaps);
    }

    public static boolean getTallLayout(ScrapBookActivity activity) {
        return activity.tallLayout;
    }

    public static boolean setTallLayout(ScrapBookActivity activity, boolean value) {
        activity.tallLayout = value;
        return value;
    }

    public static float getPosY(ScrapBookActivity activity) {
        return activity.posY;
    }

    public static float setPosY(ScrapBookActivity activity, float value) {
        activity.posY = value;
        return value;
    }

    /**
     * The new index takes effect the next time showBorderBar builds a panel.
     */
    public static int setBorderPos(ScrapBookActivity activity, int pos) {
        activity.borderPos = pos;
        return pos;
    }

    public static long getLastClickTime(ScrapBookActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(ScrapBookActivity activity, long value) {
        activity.lastClickTime = value;
        return value;
    }

    public static FrameLayout getContentLayout(ScrapBookActivity activity) {
        return activity.contentLayout;
    }

    public static ImageView getGuideImage(ScrapBookActivity activity) {
        return activity.guideImage;
    }

    public static RelativeLayout getBottomBarLayout(ScrapBookActivity activity) {
        return activity.bottomBarLayout;
    }

    public static void triggerHideSinglePicBar(ScrapBookActivity activity) {
        activity.hideSinglePicBar();
    }

    /**
     * groupMode is written back here by helper classes, since showGroupBar only sets it to true.
     */
    public static boolean getGroupMode(ScrapBookActivity activity) {
        return activity.groupMode;
    }

    public static boolean setGroupMode(ScrapBookActivity activity, boolean value) {
        activity.groupMode = value;
        return value;
    }

    public static float getPosZ(ScrapBookActivity activity) {
        return activity.posZ;
    }

    public static float setStickerX(ScrapBookActivity activity, float value) {
        activity.stickerX = value;
        return value;
    }

    public static void triggerShowSinglePicBar(ScrapBookActivity activity) {
        activity.showSinglePicBar();
    }

    public static float getTouchDownY(ScrapBookActivity activity) {
        return activity.touchDownY;
    }

    public static float setStickerY(ScrapBookActivity activity, float value) {
        activity.stickerY = value;
        return value;
    }

    public static void triggerDismissScrapPanels(ScrapBookActivity activity) {
        activity.dismissScrapPanels();
    }

    public static float getTouchDownX(ScrapBookActivity activity) {
        return activity.touchDownX;
    }

    public static float setPosZ(ScrapBookActivity activity, float value) {
        activity.posZ = value;
        return value;
    }

    public static void triggerHideGroupBar(ScrapBookActivity activity) {
        activity.hideGroupBar();
    }

    public static void triggerShowGroupBar(ScrapBookActivity activity) {
        activity.showGroupBar();
    }

    public static void triggerShowLoading(ScrapBookActivity activity) {
        activity.showLoading();
    }

    public static void triggerToggleBackMenu(ScrapBookActivity activity) {
        activity.toggleBackMenu();
    }

    public static void triggerResetToMainBar(ScrapBookActivity activity) {
        activity.resetToMainBar();
    }

    public static void triggerShowBottomBar(ScrapBookActivity activity) {
        activity.showBottomBar();
    }

    public static void triggerHideBottomBar(ScrapBookActivity activity) {
        activity.hideBottomBar();
    }

    /**
     * Shape choices for applyAspectRatio. The constant's name() is also sent to ScrapCutActivity
     * as the ratio extra.
     */
    public enum AspectRatio {
        FILL,
        ONETOONE,
        FOURTOFIVE;
    }
}
