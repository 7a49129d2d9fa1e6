/*
 * Static helpers that create a GL filter by type, render a bitmap through it asynchronously with a
 * callback, and release the filter afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * <p>
 * 滤镜简单的工具类<br>
 * </p>
 */
public class FilterUtils {

    /**
     * 创建滤镜
     */
    public static GlFilter createFilter(Context context, FilterType filterType) {
        return FilterFactory.create(context, filterType);
    }

    public static void applyFilter(final Context context, final Bitmap src, final FilterType filterType, FilteredBitmapCallback callback) {
        // Builds a new filter on every call, so the caller never gets this filter back and cannot
        // pass it to release.
        applyFilter(src, createFilter(context, filterType), callback);
    }

    /**
     * 应用滤镜效果
     */
    public static void applyFilter(Bitmap src, GlFilter filter, FilteredBitmapCallback callback) {
        // Filter is wrapped together with the callback so the wrapper can reach the filter once
        // rendering ends.
        FilterRenderer.render(src, filter, new BitmapCallbackWrapper(filter, callback));
    }

    /**
     * 释放资源
     */
    public static void release(GlFilter filter) {
        FilterRecycler.release(filter);
    }

}
