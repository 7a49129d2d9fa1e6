/*
 * Turns a decoded Bitmap resource into a DrawableResource for Glide. transcode pairs the stored
 * Resources with the bitmap, then wraps the result in a TranscodedResource along with the bitmap
 * pool. getId returns a fixed key string.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, DrawableResource> {
    public final Resources resources;
    public final BitmapPool bitmapPool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<DrawableResource> transcode(Resource<Bitmap> toTranscode) {
        // A new wrapper is built on each call. toTranscode must not be null, because get() is
        // called on it.
        return new TranscodedResource(new DrawableResource(resources, toTranscode.get()), bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }

}
