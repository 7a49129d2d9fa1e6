package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Base of the list items the pickers show (filters, backgrounds, fonts, stickers, ...): a name,
 * the context it loads with, and where its image comes from.
 */
public class BaseImageItem {
    public Context context;
    public String name;
    public AssetType assetType;

    public enum AssetType {
        ASSERT, CACHE, FILTERED
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    /** The item's picture; each kind of item supplies its own. */
    public Bitmap getBitmap() {
        return null;
    }
}
