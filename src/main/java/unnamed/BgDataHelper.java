/*
 * Builds, once per process through getInstance, one flat list of background items. Each COLORS
 * entry gives a solid colour item, followed by the sorted asset files of each image kind. Every
 * item gets a lowercase name used by getItem(String). Per-kind lists are filtered afresh on each
 * call, so positions passed with a kind are relative to that kind. The blur item sits outside the
 * list: it is found by name but never by index or by nextRes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The catalogue of collage backgrounds: the colours first (entry 0, white, is the default), then
 * the images of each kind, read from the assets folder bg/&lt;kind&gt;. Patterns are tiles repeated
 * over the page; watercolours are whole pictures. "bg_blur" names the blur of the first photo.
 */
public class BgDataHelper {
    /**
     * COLORS and COLOR_NAMES are paired by index and must stay the same length, since the
     * constructor reads both with one counter.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFFF4081, 0xFFE53935, 0xFFFF9800,
            0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFF9E9E9E};
    public static final String[] COLOR_NAMES = {"White", "Black", "Pink", "Red", "Orange", "Yellow",
            "Green", "Blue", "Purple", "Grey"};
    public static final BgKind[] IMAGE_KINDS = {BgKind.TEXTURE, BgKind.WATERCOLOR, BgKind.LOVE,
            BgKind.KIMO, BgKind.RUSH, BgKind.TRIANGLE, BgKind.MOUTH};

    public static BgDataHelper instance;
    public final List<BaseThumbnail> items = new ArrayList<>();
    public final BaseThumbnail blurItem = new BaseThumbnail();
    public int current;

    public BgDataHelper(Context context) {
        for (int i = 0; i < COLORS.length; i++) {
            SolidColorThumbnail item = new SolidColorThumbnail();
            item.setColor(COLORS[i]);
            item.setColorName(COLOR_NAMES[i]);
            add(context, item, "color_" + COLOR_NAMES[i].toLowerCase(Locale.ROOT), BgKind.COLOR);
        }
        for (BgKind kind : IMAGE_KINDS) {
            String folder = "bg/" + kind.name().toLowerCase(Locale.ROOT);
            String[] files;
            try {
                // A folder that can't be listed gives an empty array, so that kind simply has no
                // items.
                files = context.getAssets().list(folder);
            } catch (IOException e) {
                files = new String[0];
            }
            // Sorting makes item order and positions independent of the order the asset listing
            // returns.
            Arrays.sort(files);
            for (String file : files) {
                // Watercolours are built as whole images; every other image kind is built as a
                // ShaderBitmapBuilder.
                BaseThumbnail item = kind == BgKind.WATERCOLOR ? new BaseThumbnail() : new ShaderBitmapBuilder();
                item.setAssetPath(folder + "/" + file);
                // The name drops only the last extension: the texture file "a.b.png" becomes
                // "texture_a.b".
                add(context, item, kind.name().toLowerCase(Locale.ROOT) + "_" + file.substring(0, file.lastIndexOf('.')), kind);
            }
        }
        blurItem.setContext(context);
        blurItem.setName("bg_blur");
        blurItem.setBgKind(BgKind.IMAGE);
    }

    public void add(Context context, BaseThumbnail item, String name, BgKind kind) {
        item.setContext(context);
        item.setName(name);
        item.setBgKind(kind);
        items.add(item);
    }

    public static BgDataHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton does not keep an Activity alive.
            instance = new BgDataHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each call scans the whole catalogue into a new list; getItem(position, kind), getCount and
     * indexOf all repeat this scan.
     */
    public List<BaseThumbnail> itemsOf(BgKind kind) {
        List<BaseThumbnail> list = new ArrayList<>();
        for (BaseThumbnail item : items) {
            if (item.getBgKind() == kind) {
                list.add(item);
            }
        }
        return list;
    }

    public BaseImageItem getItem(int position, BgKind kind) {
        // position counts within the kind. The first TEXTURE item is position 0 here, even though
        // the colours come before it in items.
        return itemsOf(kind).get(position);
    }

    public int getCount(BgKind kind) {
        return itemsOf(kind).size();
    }

    /** The item's position among its kind, or -1. */
    public int indexOf(BaseThumbnail item, BgKind kind) {
        return itemsOf(kind).indexOf(item);
    }

    public BaseImageItem getItem(int index) {
        // This index counts over the whole list, colours included.
        return items.get(index);
    }

    /** The item with that name, or null. */
    public BaseImageItem getItem(String name) {
        if (blurItem.getName().equals(name)) {
            return blurItem;
        }
        for (BaseThumbnail item : items) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public BaseThumbnail getDefaultThumbnail() {
        return items.get(0);
    }

    /** The next background of the catalogue, in order, after the last one handed out. */
    public BaseThumbnail nextRes() {
        // current starts at 0 and is incremented before reading. The first call therefore returns
        // item 1, not the default, and the counter wraps to 0 after the last item.
        current = (current + 1) % items.size();
        return items.get(current);
    }
}
