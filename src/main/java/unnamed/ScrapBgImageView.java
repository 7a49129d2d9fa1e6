/*
 * Shows a background picker for a collage: a scrollable bar of kind buttons, and one horizontal
 * RecyclerView that lists the items of whichever kind was tapped. Each kind's adapter is built
 * lazily on its first show call. Every show call marks the current selection (selectRes) in that
 * adapter, puts the adapter into the shared RecyclerView, and swaps the visible layout from the
 * bar to the list. showTypeSelector swaps back to the bar. The photo button does not open a list;
 * it hands off through ScrapBgImageListener. releaseAdapters frees every adapter and button image,
 * and later show calls build fresh adapters.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.List;

/**
 * Holds one RecyclerView that is reused for every background kind, so only the adapter last passed
 * to setAdapter is on screen at a time.
 */
public class ScrapBgImageView extends FrameLayout
{
    public TextView blurText;
    public TextView colorText;
    public TextView photoText;
    public TextView textureText;
    public TextView watercolorText;
    public TextView loveText;
    public TextView kimoText;
    public TextView rushText;
    public TextView triangleText;

    public SelectorImageView colorButton;
    public View bottomBarLayout;
    public SelectorImageView blurButton;
    public SelectorImageView photoButton;
    public SelectorImageView textureButton;
    public SelectorImageView watercolorButton;
    public SelectorImageView loveButton;
    public SelectorImageView kimoButton;
    public SelectorImageView rushButton;
    public SelectorImageView triangleButton;
    /**
     * The background currently chosen for the collage, as set through setSelectRes; show calls
     * compare its kind with the kind they open.
     */
    public BaseThumbnail selectRes;

    /**
     * Source images for the blur list; it may be null, in which case showBlurList never builds a
     * blur adapter.
     */
    public List<Uri> imageUris;

    public RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance in the process: the scroll hint in onSizeChanged
     * plays at most once until the process restarts.
     */
    public static boolean guideShown = true;

    public LinearLayoutManager layoutManager;

    public BgDataHelper bgDataHelper;

    public BlurAdapter blurAdapter;

    public BlurAdapter.BlurItemClickListener blurItemClickListener;

    public View bgSelectLayout;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view; onSizeChanged uses it for its delayed work.
     */
    public Handler handler = new Handler();
    public CollageOperationView.CollageLoadingListener loadingListener;
    public BgImageAdapter.ImageSelectListener clickBlurListener;

    public BgKindAdapter extraAdapter;

    public BgItemSelectListener bgItemSelectListener;

    public ScrapBgImageListener scrapBgImageListener;

    public OnShowListListener onShowListListener;

    public BgKindAdapter colorAdapter;

    public BgKindAdapter kimoAdapter;

    public BgKindAdapter loveAdapter;

    public BgKindAdapter rushAdapter;

    public BgKindAdapter textureAdapter;

    public BgKindAdapter triangleAdapter;

    public BgKindAdapter watercolorAdapter;

    public HorizontalScrollView bottomBarScroll;

    /**
     * The list is stored before initViews runs, although only showBlurList reads it later.
     */
    public ScrapBgImageView(final Context context, final List<Uri> list)
    {
        super(context);
        imageUris = list;
        initViews();
    }

    /**
     * The blur adapter is built once, and only when image URIs exist. When the current selection
     * is not of kind IMAGE, the selection index is reset to -1 so no blur item is highlighted.
     * When it is of kind IMAGE, the index is left as is rather than recomputed. setSelectedIndex
     * is called on the BlurAdapter class, so the reset reaches every blur list.
     */
    public final void showBlurList()
    {
        if( blurAdapter == null && imageUris != null )
        {
            blurAdapter = new BlurAdapter(getContext(),imageUris);
            blurAdapter.setItemSelectCallback(new BlurItemSelectCallback(this));
        }
        // The listener is told about the list before the adapter swap and before the layout
        // change.
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        if (selectRes == null || selectRes.getBgKind() != BgKind.IMAGE)
        {
            BlurAdapter.setSelectedIndex(-1);
        }
        recyclerView.setAdapter(blurAdapter);
        showBgSelectLayout();
    }

    /**
     * Lazily builds the color adapter, then sets the highlighted item. It uses
     * bgDataHelper.indexOf only when the current selection is itself a color; otherwise it uses
     * -1.
     */
    public final void showColorList()
    {
        if (colorAdapter == null)
        {
            colorAdapter = new BgKindAdapter(getContext(), BgKind.COLOR);
            colorAdapter.setItemClickListener(new ColorItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        // Defaults to -1 (nothing highlighted). For example, if selectRes is a texture thumbnail,
        // the color list opens with no item selected.
        int position = -1;
        if (selectRes != null &&  selectRes.getBgKind() == BgKind.COLOR)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.COLOR);
        }
        colorAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(colorAdapter);
        showBgSelectLayout();
    }

    /**
     * Follows the same steps as showColorList for the KIMO kind. The selection index is recomputed
     * on every call, so a selection changed through setSelectRes shows up the next time this list
     * opens.
     */
    public final void showKimoList()
    {
        if (kimoAdapter == null)
        {
            kimoAdapter = new BgKindAdapter(getContext(), BgKind.KIMO);
            kimoAdapter.setItemClickListener(new KimoItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        // Gets its value in both branches. With selectRes null, or of any kind other than KIMO, it
        // stays -1.
        int position;
        if (selectRes != null &&  selectRes.getBgKind() == BgKind.KIMO)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.KIMO);
        }
        else
        {
            position = -1;
        }
        kimoAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(kimoAdapter);
        showBgSelectLayout();
    }

    /**
     * Same steps as showColorList, for the LOVE kind. The item listener gets a reference to this
     * view so it can act on it.
     */
    public final void showLoveList()
    {
        if (loveAdapter == null)
        {
            loveAdapter = new BgKindAdapter(getContext(), BgKind.LOVE);
            loveAdapter.setItemClickListener(new LoveItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        int position;
        // Takes the index from bgDataHelper only when selectRes is a LOVE thumbnail; for example,
        // a RUSH selection makes this -1.
        if (selectRes != null &&  selectRes.getBgKind() == BgKind.LOVE)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.LOVE);
        }
        else
        {
            position = -1;
        }
        loveAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(loveAdapter);
        showBgSelectLayout();
    }

    /**
     * Same steps as showColorList, for the RUSH kind.
     */
    public final void showRushList()
    {
        if (rushAdapter == null)
        {
            rushAdapter = new BgKindAdapter(getContext(), BgKind.RUSH);
            rushAdapter.setItemClickListener(new RushItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        int position;
        if (selectRes != null && selectRes.getBgKind() == BgKind.RUSH)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.RUSH);
        }
        else
        {
            position = -1;
        }
        rushAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(rushAdapter);
        showBgSelectLayout();
    }

    /**
     * Same steps as showColorList, for the TEXTURE kind.
     */
    public final void showTextureList()
    {
        if (textureAdapter == null)
        {
            textureAdapter = new BgKindAdapter(getContext(), BgKind.TEXTURE);
            textureAdapter.setItemClickListener(new TextureItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        int position = -1;
        if (selectRes != null &&  selectRes.getBgKind() == BgKind.TEXTURE)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.TEXTURE);
        }
        textureAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(textureAdapter);
        showBgSelectLayout();
    }

    /**
     * Same steps as showColorList, for the TRIANGLE kind, written with explicit this qualifiers.
     */
    public final void showTriangleList()
    {
        if (this.triangleAdapter == null)
        {
            this.triangleAdapter = new BgKindAdapter(this.getContext(), BgKind.TRIANGLE);
            this.triangleAdapter.setItemClickListener(new TriangleItemSelectListener(this));
        }
        if (this.onShowListListener != null)
        {
            this.onShowListListener.onShowList();
        }
        int position = -1;
        if (this.selectRes != null && this.selectRes.getBgKind() == BgKind.TRIANGLE)
        {
            position = this.bgDataHelper.indexOf(this.selectRes, BgKind.TRIANGLE);
        }
        this.triangleAdapter.setSelectedIndex(position);
        this.recyclerView.setAdapter(this.triangleAdapter);
        this.showBgSelectLayout();
    }

    /**
     * Same steps as showColorList, for the WATERCOLOR kind.
     */
    public final void showWatercolorList()
    {
        if (watercolorAdapter == null)
        {
            watercolorAdapter = new BgKindAdapter(getContext(), BgKind.WATERCOLOR);
            watercolorAdapter.setItemClickListener(new WatercolorItemSelectListener(this));
        }
        if (onShowListListener != null)
        {
            onShowListListener.onShowList();
        }
        int position = -1;
        if (selectRes != null && selectRes.getBgKind() == BgKind.WATERCOLOR)
        {
            position = bgDataHelper.indexOf(selectRes, BgKind.WATERCOLOR);
        }
        watercolorAdapter.setSelectedIndex(position);
        recyclerView.setAdapter(watercolorAdapter);
        showBgSelectLayout();
    }

    /**
     * Frees image memory for every adapter that was built and nulls each field, so the next show
     * call for that kind builds a new adapter instead of reusing a released one. Adapters never
     * created are skipped by the null checks.
     */
    public void releaseAdapters()
    {
        if (blurAdapter != null)
        {
            blurAdapter.release();
            blurAdapter = null;
        }
        if (extraAdapter != null)
        {
            extraAdapter.recycleImages();
            extraAdapter = null;
        }
        if (colorAdapter != null)
        {
            colorAdapter.recycleImages();
            colorAdapter = null;
        }
        if (textureAdapter != null)
        {
            textureAdapter.recycleImages();
            textureAdapter = null;
        }
        if (watercolorAdapter != null)
        {
            watercolorAdapter.recycleImages();
            watercolorAdapter = null;
        }
        if (loveAdapter != null)
        {
            loveAdapter.recycleImages();
            loveAdapter = null;
        }
        if (kimoAdapter != null)
        {
            kimoAdapter.recycleImages();
            kimoAdapter = null;
        }
        if (rushAdapter != null)
        {
            rushAdapter.recycleImages();
            rushAdapter = null;
        }
        if (triangleAdapter != null)
        {
            triangleAdapter.recycleImages();
            triangleAdapter = null;
        }
        // Unlike the adapters, the button fields are not null-checked, so this needs initViews to
        // have run. Nothing here reloads the button icons; loadImages is called only in initViews.
        blurButton.releaseImages();
        colorButton.releaseImages();
        textureButton.releaseImages();
        watercolorButton.releaseImages();
        loveButton.releaseImages();
        kimoButton.releaseImages();
        rushButton.releaseImages();
        triangleButton.releaseImages();
        photoButton.releaseImages();
    }

    /**
     * Returns from an open list to the bar of kind buttons.
     */
    public void backToTypeSelector()
    {
        showTypeSelector();
    }

    /**
     * Inflates the layout into this FrameLayout with attachToRoot true, so the findViewById calls
     * below find children of this view and must come after the inflate.
     */
    public final void initViews()
    {
        ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_scrap_bg_image_list, this, true);
        bottomBarLayout = findViewById(R.id.bg_select_type_ll);
        bgSelectLayout = findViewById(R.id.bg_select_layout);
        colorButton = (SelectorImageView)findViewById(R.id.btn_color_bg);
        blurButton = (SelectorImageView)findViewById(R.id.btn_blur_bg);
        photoButton = (SelectorImageView)findViewById(R.id.btn_photo_bg);
        textureButton = (SelectorImageView)findViewById(R.id.btn_texture_bg);
        watercolorButton = (SelectorImageView)findViewById(R.id.btn_watercolor_bg);
        loveButton = (SelectorImageView)findViewById(R.id.btn_love_bg);
        kimoButton = (SelectorImageView)findViewById(R.id.btn_kimo_bg);
        rushButton = (SelectorImageView)findViewById(R.id.btn_rush_bg);
        triangleButton = (SelectorImageView)findViewById(R.id.btn_triangle_bg);
        // Each button gets the same asset path for its normal and pressed state. The paths are set
        // before loadImages, which comes next.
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
        photoButton.setImgPath("bg_icons/img_photo.png");
        photoButton.setImgPressedPath("bg_icons/img_photo.png");
        colorButton.loadImages();
        blurButton.loadImages();
        photoButton.loadImages();
        textureButton.loadImages();
        watercolorButton.loadImages();
        loveButton.loadImages();
        kimoButton.loadImages();
        rushButton.loadImages();
        triangleButton.loadImages();
        colorText = (TextView)findViewById(R.id.btn_color_text);
        blurText = (TextView)findViewById(R.id.btn_blur_text);
        photoText = (TextView)findViewById(R.id.btn_photo_text);
        textureText = (TextView)findViewById(R.id.btn_texture_text);
        watercolorText = (TextView)findViewById(R.id.btn_watercolor_text);
        loveText = (TextView)findViewById(R.id.btn_love_text);
        kimoText = (TextView)findViewById(R.id.btn_kimo_text);
        rushText = (TextView)findViewById(R.id.btn_rush_text);
        triangleText = (TextView)findViewById(R.id.btn_triangle_text);
        colorText.setTypeface(CollageQuickApplication.typeface);
        blurText.setTypeface(CollageQuickApplication.typeface);
        photoText.setTypeface(CollageQuickApplication.typeface);
        textureText.setTypeface(CollageQuickApplication.typeface);
        watercolorText.setTypeface(CollageQuickApplication.typeface);
        loveText.setTypeface(CollageQuickApplication.typeface);
        kimoText.setTypeface(CollageQuickApplication.typeface);
        rushText.setTypeface(CollageQuickApplication.typeface);
        triangleText.setTypeface(CollageQuickApplication.typeface);
        // The photo button calls scrapBgImageListener without a null check, so that listener must
        // be set before the button can be tapped.
        photoButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                scrapBgImageListener.onTypeSelected(BgSourceType.PHOTO);
            }
        });
        // Every other button opens its list inside this view through the matching show method.
        blurButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showBlurList();
            }
        });
        colorButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showColorList();
            }
        });
        textureButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showTextureList();
            }
        });
        watercolorButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showWatercolorList();
            }
        });
        loveButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showLoveList();
            }
        });
        kimoButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showKimoList();
            }
        });
        rushButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showRushList();
            }
        });
        triangleButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(final View view)
            {
                showTriangleList();
            }
        });
        // A horizontal LinearLayoutManager, so the items of a kind scroll sideways in one row.
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The show methods use this helper to find where the current selection sits in each kind's
        // list.
        bgDataHelper = BgDataHelper.getInstance(getContext());
        // On screens wider than 920 dp, the button bar is stretched to the full screen width and
        // bottomBarScroll is left null. For example, a 1024 dp screen takes this branch and never
        // plays the scroll hint, because onSizeChanged needs bottomBarScroll to be non-null.
        if (DisplayUtil.getScreenWidthDp(getContext()) > 920)
        {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.getScreenWidth(getContext()), FrameLayout.LayoutParams.MATCH_PARENT);
            View viewById = findViewById(R.id.bg_select_type_ll);
            viewById.setMinimumWidth(DisplayUtil.getScreenWidth(getContext()));
            viewById.setLayoutParams(layoutParams);
        }
        else
        {
            // Set only on narrower screens; onSizeChanged and getBottomBarScroll may therefore see
            // null.
            bottomBarScroll = (HorizontalScrollView)findViewById(R.id.bottom_bar_scroll);
        }
    }

    /**
     * Hides the list and shows the button bar. Any animation already running on either layout is
     * cleared first, so the new one starts from its beginning.
     */
    public final void showTypeSelector()
    {
        final Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gallery_anim);
        bgSelectLayout.clearAnimation();
        bottomBarLayout.clearAnimation();
        // setAnimation attaches the animation without starting it at once; it plays when the bar
        // is next drawn, and the visibility change below causes that draw.
        bottomBarLayout.setAnimation(loadAnimation);
        bgSelectLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showTypeSelector: the list layout gets the animation and becomes visible, and
     * the button bar is hidden.
     */
    public final void showBgSelectLayout()
    {
        final Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gallery_anim);
        bgSelectLayout.clearAnimation();
        bgSelectLayout.setAnimation(loadAnimation);
        bottomBarLayout.clearAnimation();
        bgSelectLayout.setVisibility(View.VISIBLE);
        bottomBarLayout.setVisibility(View.GONE);
    }

    /**
     * Runs on each size change. On tablets it posts ViewSizeRunnable, so that work happens after
     * the current layout pass rather than inside it.
     */
    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if (DeviceInfo.isTablet())
        {
            handler.post(new ViewSizeRunnable(this));
        }
        // Scroll the type bar forth and back once to hint that it scrolls
        if (ScrapBgImageView.guideShown&& bottomBarScroll!= null)
        {
            // Cleared before the runnables are posted, so later size changes, or other instances,
            // do not queue the hint again.
            ScrapBgImageView.guideShown = false;
            // The hint scrolls right by 33 dp after 1000 ms, then scrolls back by the same amount
            // at 2300 ms, which leaves the bar where it was. Both runnables read bottomBarScroll
            // when they run, not when they are posted.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    bottomBarScroll.smoothScrollBy(DisplayUtil.dpToPx(getContext(), 33.0f), 0);
                }
            }, 1000);
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    bottomBarScroll.smoothScrollBy(-DisplayUtil.dpToPx(getContext(), 33.0f), 0);
                }
            }, 2300);
        }
    }

    /**
     * Only stores the listener; nothing shown in this class reads it.
     */
    public void setBgItemClickListener(final BgItemSelectListener bgItemSelectListener)
    {
        this.bgItemSelectListener = bgItemSelectListener;
    }

    public void setBlurOnItemClickListener(final BlurAdapter.BlurItemClickListener blurItemClickListener)
    {
        this.blurItemClickListener = blurItemClickListener;
    }

    public void setClickBlurListener(final BgImageAdapter.ImageSelectListener clickBlurListener)
    {
        this.clickBlurListener = clickBlurListener;
    }

    public void setLoadingListener(final CollageOperationView.CollageLoadingListener loadingListener)
    {
        this.loadingListener = loadingListener;
    }

    /**
     * The listener is called at the start of each show method, before the list becomes visible.
     */
    public void setOnShowListListener(final OnShowListListener onShowListListener)
    {
        this.onShowListListener = onShowListListener;
    }

    /**
     * Must be set before the photo button is tapped.
     */
    public void setScrapBgImageListener(final ScrapBgImageListener scrapBgImageListener)
    {
        this.scrapBgImageListener = scrapBgImageListener;
    }

    /**
     * Only stores the reference. A list that is already open keeps its highlight; the new value is
     * used the next time a show method runs.
     */
    public void setSelectRes(final BaseThumbnail baseThumbnail)
    {
        this.selectRes = baseThumbnail;
    }

    /**
     * Static forwarder that opens the watercolor list on the given view.
     */
    public static void showWatercolorList(final ScrapBgImageView view)
    {
        view.showWatercolorList();
    }

    /**
     * Static forwarder that opens the love list on the given view.
     */
    public static void showLoveList(final ScrapBgImageView view)
    {
        view.showLoveList();
    }

    /**
     * Static forwarder that opens the rush list on the given view.
     */
    public static void showRushList(final ScrapBgImageView view)
    {
        view.showRushList();
    }

    /**
     * Static forwarder that opens the triangle list on the given view.
     */
    public static void showTriangleList(final ScrapBgImageView view)
    {
        view.showTriangleList();
    }

    /**
     * Returns null on wide screens, where initViews never assigns the scroll view.
     */
    public static HorizontalScrollView getBottomBarScroll(final ScrapBgImageView view)
    {
        return view.bottomBarScroll;
    }

    /**
     * Static accessors return the button fields of the given view. They are null until that view's
     * initViews has run; the constructor always runs it.
     */
    public static SelectorImageView getColorButton(final ScrapBgImageView view)
    {
        return view.colorButton;
    }

    public static SelectorImageView getBlurButton(final ScrapBgImageView view)
    {
        return view.blurButton;
    }

    public static SelectorImageView getPhotoButton(final ScrapBgImageView view)
    {
        return view.photoButton;
    }

    public static SelectorImageView getTextureButton(final ScrapBgImageView view)
    {
        return view.textureButton;
    }

    public static SelectorImageView getWatercolorButton(final ScrapBgImageView view)
    {
        return view.watercolorButton;
    }

    public static SelectorImageView getLoveButton(final ScrapBgImageView view)
    {
        return view.loveButton;
    }

    public static SelectorImageView getKimoButton(final ScrapBgImageView view)
    {
        return view.kimoButton;
    }

    public static SelectorImageView getRushButton(final ScrapBgImageView view)
    {
        return view.rushButton;
    }

    public static SelectorImageView getTriangleButton(final ScrapBgImageView view)
    {
        return view.triangleButton;
    }

    /**
     * PHOTO is the only constant; the photo button reports it through ScrapBgImageListener instead
     * of opening a list inside this view.
     */
    public enum BgSourceType
    {
        PHOTO
    }

    /**
     * Callback for kinds that are handled outside this view; the shown code calls it only from the
     * photo button.
     */
    public interface ScrapBgImageListener
    {
        void onTypeSelected(BgSourceType p0);
    }

    /**
     * Called each time a background list is about to be shown, whether it is newly built or
     * reused.
     */
    public interface OnShowListListener
    {
        void onShowList();
    }

    /**
     * Receives a chosen background thumbnail; this class only stores an implementation of it
     * through setBgItemClickListener.
     */
    public interface BgItemSelectListener
    {
        void onBgItemSelected(BaseThumbnail p0);
    }
}
