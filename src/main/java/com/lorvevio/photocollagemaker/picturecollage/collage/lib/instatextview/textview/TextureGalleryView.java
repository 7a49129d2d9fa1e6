/*
 * A FrameLayout that inflates a layout holding a Gallery and a GalleryPointerView, then drives
 * both from outside calls. setAdapter attaches a GalleryAdapter subclass, selects the middle item
 * and installs a GallerySelectListener built with this view. updateLayout then sizes and docks the
 * gallery, has the adapter resize, and points the pointer up or down. Static getters expose the
 * listener and adapter fields of a given view.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.pointer.GalleryPointerView;

import unnamed.Config;
import unnamed.DisplayUtil;
import unnamed.GallerySelectListener;
import unnamed.ItemAdapter;
import unnamed.ThumbnailBitmapGenerator;

public class TextureGalleryView extends FrameLayout{
    /**
     * Subclasses must implement resize, which updateLayout calls with the canvas width and gallery
     * height exactly as passed, before any dp conversion; count and offset start at zero.
     */
    public abstract static class GalleryAdapter extends BaseAdapter{
        public ItemAdapter source;
        public int count = 0;
        public int offset = 0;
        public Context context;
        public GalleryAdapter(Context context){
            this.context = context;
        }
        abstract public void resize(int width, int height);
    };
    public Context context;
    public Gallery gallery;
    public GalleryAdapter adapter;
    public GalleryPointerView pointer;
    
    /**
     * This class only stores the callback; onSelected is never invoked here.
     */
    public interface OnChangedListener{
        public void onSelected(ThumbnailBitmapGenerator item, int select);
    }
    public OnChangedListener listener;
    
    public TextureGalleryView(Context context){
        super(context);
        init(context);
    }
    public TextureGalleryView(Context context, AttributeSet attr){
        super(context,attr);
        init(context);
    }

    public static OnChangedListener getListener(TextureGalleryView view){
        return view.listener;
    }

    public static GalleryAdapter getAdapter(TextureGalleryView view){
        return view.adapter;
    }

    /**
     * Both constructors call this; inflating with attachToRoot true makes the gallery and pointer
     * children of this view, so findViewById on this finds them.
     */
    public final void init(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_texture_gallery,this,true);
        gallery = (Gallery)findViewById(R.id.gallery);
        pointer = (GalleryPointerView)findViewById(R.id.pointer);
    }
    
    public void setAdapter(GalleryAdapter adapter) {
        this.adapter = adapter;
        gallery.setAdapter(this.adapter);
        gallery.setUnselectedAlpha(1.1F);
        // Integer division picks the middle index, e.g. a count of 7 selects index 3.
        gallery.setSelection(Config.galleryItemCount/2);
        gallery.setOnItemSelectedListener(new GallerySelectListener(this));
    }
    
    public void setOnChangedListener( OnChangedListener listener ) {
        this.listener = listener;
    }
    
    /**
     * setAdapter must run first, since adapter is dereferenced below. Only the layout height and
     * spacing are converted from dp to pixels; resize and setPointerSize receive the raw
     * arguments.
     */
    public void updateLayout(int canvas_width, int gallery_height, int item_spacing, boolean point_to_bottom){
        // gallery layout.
        if(point_to_bottom){
            // The gallery sits on the edge the pointer points toward.
            gallery.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(context, gallery_height), Gravity.BOTTOM));
        }else{
            gallery.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(context, gallery_height), Gravity.TOP));
        }
        gallery.setSpacing(DisplayUtil.dpToPx(context, item_spacing));
        adapter.resize(canvas_width, gallery_height);
        // pointer layout.
        pointer.setPointerSize(canvas_width, gallery_height);
        pointer.setPointToBottom( point_to_bottom );
        pointer.setTriangleColor(Color.WHITE);
    }
    /**
     * The index goes straight to Gallery.setSelection with no range check here.
     */
    public void setPointTo(int item_idx){
        gallery.setSelection(item_idx);
    }
    /**
     * Takes a View visibility constant and affects only the pointer, not the gallery.
     */
    public void setPointerVisibility(int visibility){
        pointer.setVisibility(visibility);
    }
}
