/*
 * A lazily made singleton holds the list in memory. The constructor parses the saved text, addItem
 * reorders and caps the list, and saveItems writes it back as one preferences string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The recently used stickers (the HISTORY category), newest first. Editors add each sticker they
 * place and save the list in onPause; it is read back when the manager is first made.
 */
public class StickerManager {
    public static final int MAX_ITEMS = 150;
    public static StickerManager instance;

    public final Context context;
    public final List<CollageItem> items = new ArrayList<>();

    public StickerManager(Context context) {
        // The application context is kept so that the singleton holds no activity.
        this.context = context.getApplicationContext();
        String saved = prefs().getString("items", "");
        // Each line holds five tab-separated fields. An empty saved string yields one empty line,
        // which is skipped like any line without exactly five fields.
        for (String line : saved.split("\n")) {
            String[] f = line.split("\t");
            if (f.length == 5) {
                CollageItem item = new CollageItem();
                item.setContext(this.context);
                // valueOf throws IllegalArgumentException for a name not in AssetType, which would
                // abort the constructor.
                item.setIconType(BaseImageItem.AssetType.valueOf(f[0]));
                item.setImageType(BaseImageItem.AssetType.valueOf(f[1]));
                item.setIconPath(f[2]);
                item.setImagePath(f[3]);
                item.setName(f[4]);
                items.add(item);
            }
        }
    }

    public static StickerManager getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later contexts are ignored.
            instance = new StickerManager(context);
        }
        return instance;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("sticker_history", Context.MODE_PRIVATE);
    }

    public List<CollageItem> getItems() {
        return items;
    }

    /** Moves the sticker to the front, dropping an older entry of the same name. */
    public void addItem(CollageItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(item.getName())) {
                items.remove(i);
                break;
            }
        }
        // Example: with 150 items, adding a new name makes 151, so index 150, the oldest, is
        // removed.
        items.add(0, item);
        if (items.size() > MAX_ITEMS) {
            items.remove(MAX_ITEMS);
        }
    }

    public void saveItems() {
        StringBuilder saved = new StringBuilder();
        for (CollageItem item : items) {
            // A field containing a tab or newline splits into the wrong field count on reload, and
            // that entry is skipped.
            saved.append(item.iconType).append('\t').append(item.imageType).append('\t')
                    .append(item.iconPath).append('\t').append(item.imagePath).append('\t')
                    .append(item.getName()).append('\n');
        }
        // apply writes asynchronously, so the call returns before the data reaches disk.
        prefs().edit().putString("items", saved.toString()).apply();
    }

    /** Items decode their bitmaps on demand, so there is no cache to free; the list stays. */
    public void release() {
    }
}
