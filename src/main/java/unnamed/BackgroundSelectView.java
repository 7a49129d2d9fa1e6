/*
 * Shows a row of background-category buttons and, when one is tapped, replaces that row with a
 * horizontal list of the category's items. Each show...Panel method builds its adapter on first
 * use and keeps it in a field. It then calls the ShowListListener, marks the current selection if
 * it belongs to that category, puts the adapter into the single shared RecyclerView and animates
 * the list in; showTypeMenu swaps back to the buttons. The panels all read selectedRes, which is
 * written through setSelectRes or assignSelectedRes. releaseAdapters frees the cached adapters and
 * the button images, so the next panel shown builds a new adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.utils.SelectorImageView;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class BackgroundSelectView extends FrameLayout {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SelectorImageView blurButton;
    public TextView blurText;
    public SelectorImageView colorButton;
    public TextView colorText;
    /**
     * Created on the thread that constructs the view and bound to that thread's looper.
     * onSizeChanged uses it to post the tablet button resize and the two delayed scroll-hint
     * tasks.
     */
    public Handler handler = new Handler();
    public BgDataHelper bgDataHelper;
    public BgItemClickListener bgItemClickListener;
    /**
     * Supplies the photo list for the blur adapter. It may be null, in which case the blur adapter
     * is built with a null list.
     */
    public CollageState bgSource;
    public BgImageAdapter.ImageSelectListener blurClickListener;
    public BgImageAdapter blurAdapter;
    public ShowListListener showListListener;
    public BgKindAdapter colorAdapter;
    /**
     * The background currently in use. Every panel reads it when shown to decide which item to
     * highlight; null means nothing is highlighted.
     */
    public BaseThumbnail selectedRes;
    public View bgSelectLayout;
    public View typeLayout;
    public BgKindAdapter overlayAdapter;
    public HorizontalScrollView bottomBarScroll;
    public CollageOperationView.CollageLoadingListener loadingListener;
    public BgKindAdapter textureAdapter;
    public BgKindAdapter watercolorAdapter;
    public BgKindAdapter loveAdapter;
    public BgKindAdapter kimoAdapter;
    public BgKindAdapter rushAdapter;
    public BgKindAdapter triangleAdapter;
    public BgKindAdapter mouthAdapter;
    public SelectorImageView textureButton;
    public TextView textureText;
    public SelectorImageView watercolorButton;
    public TextView watercolorText;
    public SelectorImageView loveButton;
    public TextView loveText;
    public SelectorImageView kimoButton;
    public TextView kimoText;
    public SelectorImageView rushButton;
    public TextView rushText;
    public SelectorImageView triangleButton;
    public TextView triangleText;
    public SelectorImageView mouthButton;
    public TextView mouthText;
    /**
     * Static, so the flag is shared by every instance in the process. Once any instance has played
     * the scroll hint, later instances skip it.
     */
    public static boolean firstShowAnimation = true;

    /**
     * Only the state is stored here; showBlurPanel reads it later, when it builds the blur
     * adapter.
     */
    public BackgroundSelectView(Context context, CollageState collageState) {
        super(context);
        bgSource = collageState;
        initViews();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this frame, so the
     * findViewById calls below can find them.
     */
    public final void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_bg_image_list, this, true);
        typeLayout = findViewById(R.id.bg_select_type_ll);
        bgSelectLayout = findViewById(R.id.bg_select_layout);
        colorButton = (SelectorImageView) findViewById(R.id.btn_color_bg);
        blurButton = (SelectorImageView) findViewById(R.id.btn_blur_bg);
        textureButton = (SelectorImageView) findViewById(R.id.btn_texture_bg);
        watercolorButton = (SelectorImageView) findViewById(R.id.btn_watercolor_bg);
        loveButton = (SelectorImageView) findViewById(R.id.btn_love_bg);
        kimoButton = (SelectorImageView) findViewById(R.id.btn_kimo_bg);
        rushButton = (SelectorImageView) findViewById(R.id.btn_rush_bg);
        triangleButton = (SelectorImageView) findViewById(R.id.btn_triangle_bg);
        mouthButton = (SelectorImageView) findViewById(R.id.btn_mouth_bg);


        // Each button gets the same asset for its normal and pressed image, so pressing does not
        // change the picture. The paths must be set before loadImages below reads them.
        colorButton.setImgPath("bg_icons/img_color.png");
        colorButton.setImgPressedPath("bg_icons/img_color.png");
        blurButton.setImgPath("bg_icons/img_blur.png");
        blurButton.setImgPressedPath("bg_icons/img_blur.png");

        textureButton.setImgPath("bg_icons/img_texture.png");
        textureButton.setImgPressedPath("bg_icons/img_texture.png");
        watercolorButton.setImgPath("bg_icons/img_watercolor.png");
        watercolorButton.setImgPressedPath("bg_icons/img_watercolor.png");
        loveButton.setImgPath("bg_icons/img_love.png");
        loveButton.setImgPressedPath("bg_icons/img_love.png");
        kimoButton.setImgPath("bg_icons/img_kimo.png");
        kimoButton.setImgPressedPath("bg_icons/img_kimo.png");
        rushButton.setImgPath("bg_icons/img_rush.png");
        rushButton.setImgPressedPath("bg_icons/img_rush.png");
        triangleButton.setImgPath("bg_icons/img_triangle.png");
        triangleButton.setImgPressedPath("bg_icons/img_triangle.png");
        mouthButton.setImgPath("bg_icons/img_mouth.png");
        mouthButton.setImgPressedPath("bg_icons/img_mouth.png");

        // In this class, only this method loads the button images; releaseAdapters releases them.
        colorButton.loadImages();
        blurButton.loadImages();
        textureButton.loadImages();
        watercolorButton.loadImages();
        loveButton.loadImages();
        kimoButton.loadImages();
        rushButton.loadImages();
        triangleButton.loadImages();
        mouthButton.loadImages();

        colorText = (TextView) findViewById(R.id.btn_color_text);
        blurText = (TextView) findViewById(R.id.btn_blur_text);
        textureText = (TextView) findViewById(R.id.btn_texture_text);
        watercolorText = (TextView) findViewById(R.id.btn_watercolor_text);
        loveText = (TextView) findViewById(R.id.btn_love_text);
        kimoText = (TextView) findViewById(R.id.btn_kimo_text);
        rushText = (TextView) findViewById(R.id.btn_rush_text);
        triangleText = (TextView) findViewById(R.id.btn_triangle_text);
        mouthText = (TextView) findViewById(R.id.btn_mouth_text);

        colorText.setTypeface(CollageQuickApplication.typeface);
        blurText.setTypeface(CollageQuickApplication.typeface);
        textureText.setTypeface(CollageQuickApplication.typeface);
        watercolorText.setTypeface(CollageQuickApplication.typeface);
        loveText.setTypeface(CollageQuickApplication.typeface);
        kimoText.setTypeface(CollageQuickApplication.typeface);
        rushText.setTypeface(CollageQuickApplication.typeface);
        triangleText.setTypeface(CollageQuickApplication.typeface);
        mouthText.setTypeface(CollageQuickApplication.typeface);

        // Each button opens its own panel. A tap while another panel is visible simply swaps the
        // adapter in the shared list.
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPanel();
            }
        });
        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBlurPanel();
            }
        });

        textureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTexturePanel();
            }
        });

        watercolorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatercolorPanel();
            }
        });

        loveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLovePanel();
            }
        });

        kimoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKimoPanel();
            }
        });

        rushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRushPanel();
            }
        });

        triangleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTrianglePanel();
            }
        });

        mouthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMouthPanel();
            }
        });

        // Every category panel uses this one horizontal list; the show methods switch between
        // categories by calling setAdapter.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Shared helper. The panels use it to turn selectedRes into a position within a category's
        // item list.
        bgDataHelper = BgDataHelper.getInstance(getContext());

        // on wide screens the type menu is stretched to the screen width
        if (DisplayUtil.getScreenWidthDp(getContext()) > 820) {
            // The screen's pixel width becomes both the minimum width and the layout width of the
            // type row, so the buttons spread across the whole screen.
            int screenWidth = DisplayUtil.getScreenWidth(getContext());
            LayoutParams params = new LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            View menuView = findViewById(R.id.bg_select_type_ll);
            menuView.setMinimumWidth(screenWidth);
            menuView.setLayoutParams(params);

            // Returning here leaves bottomBarScroll null, and onSizeChanged then never schedules
            // the scroll hint on such screens.
            return;
        } else {
            // Only narrower screens keep a reference to the scroller, which the scroll-hint tasks
            // need.
            bottomBarScroll = (HorizontalScrollView) findViewById(R.id.bottom_bar_scroll);
        }
    }

    /**
     * Builds the photo-based adapter on first call, fetching the photos from bgSource at that
     * time. Later calls reuse it until releaseAdapters clears it.
     */
    public final void showBlurPanel() {
        if (blurAdapter == null) {
            if (bgSource != null) {
                blurAdapter = new BgImageAdapter(getContext(), bgSource.getPhotos(), loadingListener);
            } else {
                blurAdapter = new BgImageAdapter(getContext(), null, loadingListener);
            }

            // The handler gets this view so that it can reach the view's listeners and fields when
            // an image is picked.
            blurAdapter.setImageSelectListener(new BlurImageSelectHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }

        // When the current background is some other kind, -1 is passed statically to
        // BgImageAdapter. With no selection at all (null), the call is skipped and any earlier
        // state is left as it was.
        if (selectedRes != null && selectedRes.getBgKind() != BgKind.IMAGE) {
            BgImageAdapter.onPositionChanged(-1);
        }
        recyclerView.setAdapter(blurAdapter);
        showBgSelectLayout();
    }


    /**
     * Sets the pattern that every category panel after it repeats: create the adapter lazily with
     * its kind and a click handler, notify the listener, work out the highlighted position, then
     * attach the adapter and animate the list in.
     */
    public final void showColorPanel() {
        if (colorAdapter == null) {
            colorAdapter = new BgKindAdapter(getContext(), BgKind.COLOR);

            colorAdapter.setItemClickListener(new ColorItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        // Example: if selectedRes is a TEXTURE item, the kind check fails, pos stays -1 and no
        // color is highlighted. indexOf is only asked about the kind the selection really has.
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.COLOR) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.COLOR);
        }
        // Set on every show, before the adapter is attached, so a reused adapter drops a highlight
        // left over from an earlier visit.
        colorAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(colorAdapter);

        showBgSelectLayout();
    }


    /**
     * Same flow as showColorPanel, for the KIMO kind with its own click handler.
     */
    public final void showKimoPanel() {
        if (kimoAdapter == null) {
            kimoAdapter = new BgKindAdapter(getContext(), BgKind.KIMO);

            kimoAdapter.setItemClickListener(new KimoItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.KIMO) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.KIMO);
        }
        kimoAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(kimoAdapter);

        showBgSelectLayout();
    }


    /**
     * Same flow as showColorPanel, for the LOVE kind.
     */
    public final void showLovePanel() {
        if (loveAdapter == null) {
            loveAdapter = new BgKindAdapter(getContext(), BgKind.LOVE);

            loveAdapter.setItemClickListener(new LoveItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.LOVE) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.LOVE);
        }
        loveAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(loveAdapter);

        showBgSelectLayout();
    }

    /**
     * Same flow as showColorPanel, for the MOUTH kind. Its clicks go to MouthStickerClickListener.
     */
    public final void showMouthPanel() {
        if (mouthAdapter == null) {
            mouthAdapter = new BgKindAdapter(getContext(), BgKind.MOUTH);

            mouthAdapter.setItemClickListener(new MouthStickerClickListener(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.MOUTH) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.MOUTH);
        }
        mouthAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(mouthAdapter);
        showBgSelectLayout();
    }

    /**
     * Same flow as showColorPanel, for the RUSH kind.
     */
    public final void showRushPanel() {
        if (rushAdapter == null) {
            rushAdapter = new BgKindAdapter(getContext(), BgKind.RUSH);

            rushAdapter.setItemClickListener(new RushItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.RUSH) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.RUSH);
        }
        rushAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(rushAdapter);

        showBgSelectLayout();
    }

    /**
     * Same flow as showColorPanel, for the TEXTURE kind.
     */
    public final void showTexturePanel() {
        if (textureAdapter == null) {
            textureAdapter = new BgKindAdapter(getContext(), BgKind.TEXTURE);
            textureAdapter.setItemClickListener(new TextureItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.TEXTURE) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.TEXTURE);
        }
        textureAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(textureAdapter);
        showBgSelectLayout();
    }

    /**
     * Same flow as showColorPanel, for the TRIANGLE kind.
     */
    public final void showTrianglePanel() {
        if (triangleAdapter == null) {
            triangleAdapter = new BgKindAdapter(getContext(), BgKind.TRIANGLE);

            triangleAdapter.setItemClickListener(new TriangleItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.TRIANGLE) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.TRIANGLE);
        }
        triangleAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(triangleAdapter);

        showBgSelectLayout();
    }

    /**
     * Same flow as showColorPanel, for the WATERCOLOR kind.
     */
    public final void showWatercolorPanel() {
        if (watercolorAdapter == null) {
            watercolorAdapter = new BgKindAdapter(getContext(), BgKind.WATERCOLOR);

            watercolorAdapter.setItemClickListener(new WatercolorItemClickHandler(this));
        }

        if (showListListener != null) {
            showListListener.onShow();
        }
        int pos = -1;
        if (selectedRes != null && selectedRes.getBgKind() == BgKind.WATERCOLOR) {
            pos = bgDataHelper.indexOf(selectedRes, BgKind.WATERCOLOR);
        }
        watercolorAdapter.setSelectedIndex(pos);
        recyclerView.setAdapter(watercolorAdapter);

        showBgSelectLayout();
    }

    /**
     * Frees each cached adapter and sets the field to null, so the next show of that category
     * builds a fresh one. The blur adapter is freed with recycle(); the category adapters use
     * recycleImages().
     */
    public void releaseAdapters() {
        if (blurAdapter != null) {
            blurAdapter.recycle();
            blurAdapter = null;
        }

        if (overlayAdapter != null) {
            overlayAdapter.recycleImages();
            overlayAdapter = null;
        }

        if (colorAdapter != null) {
            colorAdapter.recycleImages();
            colorAdapter = null;
        }

        if (textureAdapter != null) {
            textureAdapter.recycleImages();
            textureAdapter = null;
        }

        if (watercolorAdapter != null) {
            watercolorAdapter.recycleImages();
            watercolorAdapter = null;
        }

        if (loveAdapter != null) {
            loveAdapter.recycleImages();
            loveAdapter = null;
        }

        if (kimoAdapter != null) {
            kimoAdapter.recycleImages();
            kimoAdapter = null;
        }

        if (rushAdapter != null) {
            rushAdapter.recycleImages();
            rushAdapter = null;
        }

        if (triangleAdapter != null) {
            triangleAdapter.recycleImages();
            triangleAdapter = null;
        }

        if (mouthAdapter != null) {
            mouthAdapter.recycleImages();
            mouthAdapter = null;
        }

        // Button images are released as well; initViews, the only place in this class that loads
        // them, is not called again here.
        blurButton.releaseImages();
        colorButton.releaseImages();
        textureButton.releaseImages();

        watercolorButton.releaseImages();
        loveButton.releaseImages();
        kimoButton.releaseImages();
        rushButton.releaseImages();
        triangleButton.releaseImages();
        mouthButton.releaseImages();
    }

    /**
     * Hiding the item list is the same as going back to the category buttons.
     */
    public void hideBgSelect() {
        showTypeMenu();
    }

    /**
     * Clears any running animation on both layouts first, so switching back mid-animation does not
     * leave the list's entry animation attached. The new animation goes on the row that becomes
     * visible.
     */
    public final void showTypeMenu() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gallery_anim);
        bgSelectLayout.clearAnimation();
        typeLayout.clearAnimation();
        typeLayout.setAnimation(animation);
        bgSelectLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showTypeMenu: the animation goes on the item list, and the type row is hidden
     * without one.
     */
    public final void showBgSelectLayout() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gallery_anim);
        bgSelectLayout.clearAnimation();
        bgSelectLayout.setAnimation(animation);
        typeLayout.clearAnimation();
        bgSelectLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.GONE);
    }

    /**
     * On tablets the button resize is posted to the handler, so it runs on a later turn of the
     * message loop rather than inside this size callback.
     */
    @Override
    public void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (DeviceInfo.isTablet()) {
            handler.post(new ButtonSizeUpdateTask(BackgroundSelectView.this));
        }

        // hint once that the type bar can be scrolled
        if (firstShowAnimation && bottomBarScroll != null) {
            // The flag is cleared before anything is posted, so later size changes do not schedule
            // the hint again. The hint runs 1000 ms after layout and the scroll back at 2300 ms,
            // 1300 ms later.
            firstShowAnimation = false;
            handler.postDelayed(new ScrollHintTask(this), 1000);
            handler.postDelayed(new ScrollBackTask(this), 2300);
        }
    }

    public void setBgItemClickListener(BgItemClickListener listener) {
        this.bgItemClickListener = listener;
    }

    public void setClickBlurListener(BgImageAdapter.ImageSelectListener listener) {
        this.blurClickListener = listener;
    }

    /**
     * Must be set before the blur panel is first shown, because the listener is handed to the blur
     * adapter only when it is created.
     */
    public void setLoadingListener(final CollageOperationView.CollageLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setOnShowListListener(ShowListListener listener) {
        this.showListListener = listener;
    }

    /**
     * Does not refresh a panel that is already visible; the new value is only read the next time a
     * panel is shown.
     */
    public void setSelectRes(BaseThumbnail res) {
        this.selectedRes = res;
    }

    /**
     * Static accessors and panel triggers that take the view as an argument, for code that holds
     * an instance.
     */
    public static BgItemClickListener getBgItemClickListener(BackgroundSelectView view) {
        return view.bgItemClickListener;
    }

    /**
     * Stores the thumbnail and returns that same value.
     */
    public static BaseThumbnail assignSelectedRes(BackgroundSelectView view, BaseThumbnail res) {
        view.selectedRes = res;
        return res;
    }

    public static void triggerShowLovePanel(BackgroundSelectView view) {
        view.showLovePanel();
    }

    public static void triggerShowMouthPanel(BackgroundSelectView view) {
        view.showMouthPanel();
    }

    public static void triggerShowKimoPanel(BackgroundSelectView view) {
        view.showKimoPanel();
    }

    public static void triggerShowTrianglePanel(BackgroundSelectView view) {
        view.showTrianglePanel();
    }

    public static HorizontalScrollView getBottomBarScroll(BackgroundSelectView view) {
        return view.bottomBarScroll;
    }

    public static SelectorImageView getColorButton(BackgroundSelectView view) {
        return view.colorButton;
    }

    public static SelectorImageView getBlurButton(BackgroundSelectView view) {
        return view.blurButton;
    }

    public static SelectorImageView getTextureButton(BackgroundSelectView view) {
        return view.textureButton;
    }

    public static SelectorImageView getWatercolorButton(BackgroundSelectView view) {
        return view.watercolorButton;
    }

    public static SelectorImageView getLoveButton(BackgroundSelectView view) {
        return view.loveButton;
    }

    public static SelectorImageView getKimoButton(BackgroundSelectView view) {
        return view.kimoButton;
    }

    public static SelectorImageView getRushButton(BackgroundSelectView view) {
        return view.rushButton;
    }

    public static SelectorImageView getTriangleButton(BackgroundSelectView view) {
        return view.triangleButton;
    }

    /**
     * Receives the thumbnail that was picked. This view only stores the listener;
     * getBgItemClickListener hands it out.
     */
    public interface BgItemClickListener {
        public void onBgItemClick(BaseThumbnail res);
    }

    /**
     * Called at the start of every panel show, before the adapter is swapped.
     */
    public interface ShowListListener {
        public void onShow();
    }
}
