/*
 * A plain holder of an item's name, paths and asset types. getBitmap and getImage both go through
 * decode, pairing iconType with iconPath and imageType with imagePath. The context must be set
 * before an asset path is decoded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the list items the pickers show (filters, backgrounds, fonts, stickers, ...): a name,
 * the context it loads with, and where its image comes from.
 */
public class BaseImageItem {
    public Context context;
    public String name;
    public AssetType assetType;
    public String iconPath;
    public String imagePath;
    public AssetType iconType;
    public AssetType imageType;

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

    public void setIconType(AssetType iconType) {
        this.iconType = iconType;
    }

    public void setImageType(AssetType imageType) {
        this.imageType = imageType;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * The item's picture: its icon file (decoded afresh on each call, so a caller may recycle
     * it), or null when it has none; other kinds of item supply their own.
     */
    public Bitmap getBitmap() {
        return decode(iconType, iconPath);
    }

    /** The full image, decoded afresh on each call. */
    public Bitmap getImage() {
        return decode(imageType, imagePath);
    }

    /** ASSERT paths are read from the assets, others are files; null when it can't be read. */
    public Bitmap decode(AssetType type, String path) {
        if (path == null) {
            return null;
        }
        // Any type other than ASSERT, including null, is read as a file path, so CACHE and
        // FILTERED items point at files; decodeFile gives null for a missing or unreadable file.
        if (type != AssetType.ASSERT) {
            return BitmapFactory.decodeFile(path);
        }
        // Try-with-resources closes the asset stream after decoding. A missing asset ends as null
        // through the IOException, and an undecodable one gives null from decodeStream.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
