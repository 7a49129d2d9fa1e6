/*
 * Shows a horizontal Gallery of colour items with a pointer view on top of it, both taken from an
 * inflated layout. The constructor inflates that layout and then calls initGallery, which binds
 * the Gallery to an ImageAdapter and a GallerySelectListener built with this view. updateLayout
 * then sizes the Gallery, the adapter's items and the pointer together from the same dp values, so
 * it needs initGallery to have run first. The two listener fields are only stored here and read
 * back through the static getters.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.colorgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Gallery;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.pointer.GalleryPointerView;

import unnamed.ColorListener;
import unnamed.Config;
import unnamed.DisplayUtil;
import unnamed.GallerySelectListener;
import unnamed.ImageAdapter;
import unnamed.ItemViewClickListener;

public class ColorGalleryView extends FrameLayout {

    public Context context;

    public Gallery gallery;
    public ImageAdapter colorAdapter;

    public GalleryPointerView pointer;

    public ColorListener colorListener;
    public ItemViewClickListener pointerListener;

    public ColorGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_colorgallery,
                this, true);
        // initGallery looks up children of the inflated layout, so it has to run after inflate;
        // run earlier, findViewById would return null.
        initGallery();
    }

    /**
     * Static accessors for the stored listeners; each returns null until the matching setListener
     * overload has been called.
     */
    public static ColorListener getColorListener(ColorGalleryView view) {
        return view.colorListener;
    }

    public static ItemViewClickListener getPointerListener(ColorGalleryView view) {
        return view.pointerListener;
    }

    public final void initGallery() {
        colorAdapter = new ImageAdapter(context);

        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(colorAdapter);
        // An alpha above 1.0 keeps unselected items at full opacity instead of fading them.
        gallery.setUnselectedAlpha(1.1f);
        // Starts at the middle index with integer division (for example, an itemCount of 7 gives
        // 3), so there are items on both sides of the first selection.
        gallery.setSelection(Config.itemCount / 2);

        gallery.setOnItemSelectedListener(
                new GallerySelectListener(this)
        );

        pointer = (GalleryPointerView) findViewById(R.id.pointer);

    }

    /**
     * All sizes are in dp. Only h and spacing are converted to px here; w and h go unconverted to
     * the adapter and the pointer, and the pointer converts them itself. The Gallery's gravity
     * follows pointerToBottom, so the strip sits on the same edge as the pointer's rectangle.
     */
    public void updateLayout(int w, int h, int spacing, boolean pointerToBottom) {
        if (pointerToBottom) {
            gallery.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, h), Gravity.BOTTOM));
        } else {
            gallery.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, h), Gravity.TOP));
        }
        gallery.setSpacing(DisplayUtil.dpToPx(context, spacing));
        colorAdapter.setImageSize(w, h);
        pointer.setPointerSize(w, h);
        // The new direction and size change the pointer's shapes only at its next onSizeChanged,
        // because its bounds and path are computed there.
        pointer.setPointToBottom(pointerToBottom);
    }

    public void setListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    /**
     * The overload is chosen by the argument's static type, so passing a bare null literal would
     * not compile because the call is ambiguous.
     */
    public void setListener(ItemViewClickListener listener) {
        this.pointerListener = listener;
    }

    public void setPointTo(int pos) {
        gallery.setSelection(pos);
    }

    /**
     * The colour is only stored, with no invalidate call here, so it appears on the pointer's next
     * redraw.
     */
    public void setPointerColor(int color) {
        pointer.setTriangleColor(color);
    }

    public void setPointerVisibility(int visibility) {
        pointer.setVisibility(visibility);
    }

}
