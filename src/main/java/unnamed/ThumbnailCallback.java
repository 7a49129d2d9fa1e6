package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a loaded thumbnail into its cell, unless the cell has been bound to another photo since.
 */
public class ThumbnailCallback implements BitmapCallback {
    public final ImageView imageView;
    public final Uri uri;

    public ThumbnailCallback(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }

    /**
     * Binds the cell to uri and asks the shared cache for its thumbnail. When the full cache was
     * cleared instead, its bitmaps are recycled: every cell of the screen (list, the view the cell
     * goes into) drops them at once, and the screen's lists bind again, this cell included.
     */
    public static void load(ImageView imageView, Uri uri, int size, View list) {
        imageView.setTag(uri);
        imageView.setImageDrawable(null);
        if (BitmapCache.getInstance().loadScaledBitmap(imageView.getContext(), uri, new ThumbnailCallback(imageView, uri), size)) {
            final View screen = list.getRootView();
            refresh(screen, false);
            screen.post(() -> refresh(screen, true));
        }
    }

    public static void refresh(View view, boolean rebind) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            if (shown != null && shown.isRecycled()) {
                ((ImageView) view).setImageDrawable(null);
            }
        }
        if (rebind && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).getAdapter().notifyDataSetChanged();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                refresh(((ViewGroup) view).getChildAt(i), rebind);
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && uri.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
