/*
 * Fills a list of sticker items for one category when constructed, from one of three sources, then
 * serves it by position as an ItemAdapter. Each item gets the same type and path for both its icon
 * and its image.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stickers of one category: HISTORY is the recently used list, DIY the cutout files
 * diy_*.png (newest first), every other category the images in assets/sticker/&lt;key&gt;/. A null
 * category is SNAP. At most MAX_ITEMS, the size of GridItemAdapter's selection rows.
 */
public class CollageItemSource implements ItemAdapter {
    public static final int MAX_ITEMS = 150;

    public final List<CollageItem> items = new ArrayList<>();

    public CollageItemSource(Context context, StickerType type) {
        if (type == null) {
            // A null category is treated as SNAP, which loads the assets under SNAP's key.
            type = StickerType.SNAP;
        }
        if (type == StickerType.HISTORY) {
            items.addAll(StickerManager.getInstance(context).getItems());
        } else if (type == StickerType.DIY) {
            File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER)
                    .listFiles((dir, name) -> name.startsWith("diy_") && name.endsWith(".png"));
            if (files != null) {
                // Files are sorted by name in descending order, so "diy_2.png" comes before
                // "diy_1.png".
                Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
                for (File file : files) {
                    // DIY files use the CACHE type with their full path, and are named by their
                    // file name.
                    items.add(create(context, BaseImageItem.AssetType.CACHE, file.getName(), file.getPath()));
                }
            }
        } else {
            String folder = "sticker/" + type.getKey();
            try {
                String[] names = context.getAssets().list(folder);
                // Asset stickers are sorted by name in ascending order.
                Arrays.sort(names);
                for (String name : names) {
                    // The item name is "key/file" while the path is "sticker/key/file", so names
                    // from different categories cannot collide.
                    items.add(create(context, BaseImageItem.AssetType.ASSERT, type.getKey() + "/" + name, folder + "/" + name));
                }
            } catch (IOException e) {
                // A folder that cannot be read is only printed, leaving the list empty.
                e.printStackTrace();
            }
        }
        // Extra items are removed from the end, so the first 150 in sort order are kept.
        while (items.size() > MAX_ITEMS) {
            items.remove(items.size() - 1);
        }
    }

    public final CollageItem create(Context context, BaseImageItem.AssetType type, String name, String path) {
        CollageItem item = new CollageItem();
        item.setContext(context);
        item.setName(name);
        item.setIconType(type);
        item.setImageType(type);
        item.setIconPath(path);
        item.setImagePath(path);
        return item;
    }

    @Override
    public BaseImageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
