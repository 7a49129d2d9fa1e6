/*
 * Holds a fixed catalogue of 52 magazine layout items built from app assets, in the order and
 * category groups set up in the constructor. Each item comes from createMagazine, which loads its
 * JSON data during construction, so building the adapter reads every data file at once.
 * getInstance keeps one shared adapter. Callers read the count through getCount and the items
 * through getMagazine, because getItem from ItemAdapter yields null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MagazineListAdapter implements ItemAdapter {
    /**
     * The context passed at construction; for the shared adapter it is the one from the first
     * getInstance call.
     */
    public Context context;
    /**
     * Filled only by the constructor; positions passed to getMagazine index into this order.
     */
    public List<LayoutItem> magazines = new ArrayList<>();
    /**
     * Shared adapter, created on the first getInstance call and then reused for as long as the
     * class stays loaded.
     */
    public static MagazineListAdapter instance;

    /**
     * Builds all 52 items in one pass, and every createMagazine call parses a JSON file, so the
     * cost falls on whichever thread constructs the adapter.
     */
    public MagazineListAdapter(Context context) {
        this.context = context;
        // Category 1 takes the first 14 entries, and categories 1 to 5 follow as contiguous runs.
        // Item names and asset folder numbers are separate values: for example mag_3 reads from
        // magzines/magzine_5.
        magazines.add(createMagazine(context, "mag_45", "magzines/magzine_45/icon.png", "magzines/magzine_45/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_2", "magzines/magzine_2/icon.jpg", "magzines/magzine_2/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_3", "magzines/magzine_5/icon.jpg", "magzines/magzine_5/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_71", "magzines/magzine_71/icon.jpg", "magzines/magzine_71/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_1", "magzines/magzine_1/icon.jpg", "magzines/magzine_1/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_67", "magzines/magzine_67/icon.jpg", "magzines/magzine_67/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_68", "magzines/magzine_68/icon.jpg", "magzines/magzine_68/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_69", "magzines/magzine_69/icon.png", "magzines/magzine_69/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_70", "magzines/magzine_70/icon.jpg", "magzines/magzine_70/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_66", "magzines/magzine_66/icon.jpg", "magzines/magzine_66/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_56", "magzines/magzine_56/icon.jpg", "magzines/magzine_56/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_49", "magzines/magzine_49/icon.jpg", "magzines/magzine_49/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_52", "magzines/magzine_52/icon.jpg", "magzines/magzine_52/magzinedata.json", 1));
        magazines.add(createMagazine(context, "mag_53", "magzines/magzine_53/icon.jpg", "magzines/magzine_53/magzinedata.json", 1));
        // Category 2 has ten entries, starting with mag_32 from folder magzine_28. Icon extensions
        // differ between folders, png here and jpg for most, so each path is written out in full.
        magazines.add(createMagazine(context, "mag_32", "magzines/magzine_28/icon.png", "magzines/magzine_28/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_42", "magzines/magzine_42/icon.jpg", "magzines/magzine_42/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_75", "magzines/magzine_75/icon.jpg", "magzines/magzine_75/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_64", "magzines/magzine_64/icon.jpg", "magzines/magzine_64/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_55", "magzines/magzine_55/icon.jpg", "magzines/magzine_55/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_74", "magzines/magzine_74/icon.jpg", "magzines/magzine_74/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_61", "magzines/magzine_61/icon.jpg", "magzines/magzine_61/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_4", "magzines/magzine_8/icon.jpg", "magzines/magzine_8/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_5", "magzines/magzine_14/icon.jpg", "magzines/magzine_14/magzinedata.json", 2));
        magazines.add(createMagazine(context, "mag_50", "magzines/magzine_50/icon.jpg", "magzines/magzine_50/magzinedata.json", 2));
        // Category 3 is the largest run, with 15 entries.
        magazines.add(createMagazine(context, "mag_10", "magzines/magzine_6/icon.jpg", "magzines/magzine_6/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_41", "magzines/magzine_41/icon.png", "magzines/magzine_41/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_65", "magzines/magzine_65/icon.jpg", "magzines/magzine_65/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_76", "magzines/magzine_76/icon.jpg", "magzines/magzine_76/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_73", "magzines/magzine_73/icon.jpg", "magzines/magzine_73/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_47", "magzines/magzine_47/icon.jpg", "magzines/magzine_47/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_48", "magzines/magzine_48/icon.jpg", "magzines/magzine_48/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_54", "magzines/magzine_54/icon.jpg", "magzines/magzine_54/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_58", "magzines/magzine_58/icon.jpg", "magzines/magzine_58/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_8", "magzines/magzine_3/icon.jpg", "magzines/magzine_3/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_9", "magzines/magzine_11/icon.jpg", "magzines/magzine_11/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_27", "magzines/magzine_23/icon.jpg", "magzines/magzine_23/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_28", "magzines/magzine_24/icon.jpg", "magzines/magzine_24/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_35", "magzines/magzine_31/icon.jpg", "magzines/magzine_31/magzinedata.json", 3));
        magazines.add(createMagazine(context, "mag_11", "magzines/magzine_15/icon.jpg", "magzines/magzine_15/magzinedata.json", 3));
        // Category 4 has eight entries.
        magazines.add(createMagazine(context, "mag_44", "magzines/magzine_44/icon.png", "magzines/magzine_44/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_60", "magzines/magzine_60/icon.jpg", "magzines/magzine_60/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_63", "magzines/magzine_63/icon.jpg", "magzines/magzine_63/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_43", "magzines/magzine_43/icon.png", "magzines/magzine_43/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_36", "magzines/magzine_32/icon.jpg", "magzines/magzine_32/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_59", "magzines/magzine_59/icon.jpg", "magzines/magzine_59/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_19", "magzines/magzine_7/icon.jpg", "magzines/magzine_7/magzinedata.json", 4));
        magazines.add(createMagazine(context, "mag_26", "magzines/magzine_22/icon.jpg", "magzines/magzine_22/magzinedata.json", 4));
        // Category 5 has the last five entries, which brings the list to 14 + 10 + 15 + 8 + 5 = 52
        // items.
        magazines.add(createMagazine(context, "mag_62", "magzines/magzine_62/icon.jpg", "magzines/magzine_62/magzinedata.json", 5));
        magazines.add(createMagazine(context, "mag_57", "magzines/magzine_57/icon.jpg", "magzines/magzine_57/magzinedata.json", 5));
        magazines.add(createMagazine(context, "mag_72", "magzines/magzine_72/icon.jpg", "magzines/magzine_72/magzinedata.json", 5));
        magazines.add(createMagazine(context, "mag_51", "magzines/magzine_51/icon.jpg", "magzines/magzine_51/magzinedata.json", 5));
        magazines.add(createMagazine(context, "mag_21", "magzines/magzine_9/icon.jpg", "magzines/magzine_9/magzinedata.json", 5));
    }

    /**
     * Builds the adapter on the first call only. Later calls ignore their context argument, so the
     * items keep the first caller's context.
     */
    public static MagazineListAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new MagazineListAdapter(context);
        }
        return instance;
    }

    @Override
    public int getCount() {
        // Equals the 52 entries the constructor adds.
        return magazines.size();
    }

    @Override
    public BaseImageItem getItem(int position) {
        // Returns null for every position; items are reached through getMagazine instead.
        return null;
    }

    /**
     * Valid positions run from 0 to getCount() - 1; any other position makes the list throw
     * IndexOutOfBoundsException.
     */
    public LayoutItem getMagazine(int position) {
        return magazines.get(position);
    }

    /**
     * dataPath is the magzinedata.json path and becomes the data file. Context, name,
     * category and data file are all set before loadData runs; image type and icon are set only
     * after it.
     */
    public LayoutItem createMagazine(Context context, String itemName, String iconPath, String dataPath, int categoryIndex) {
        LayoutItem magazineItem = new LayoutItem();
        magazineItem.setContext(context);
        magazineItem.setName(itemName);
        magazineItem.setCategoryIndex(categoryIndex);
        magazineItem.setDataFile(dataPath);
        magazineItem.loadData();
        // Both image and icon are set to AssetType.ASSERT; the icon path is stored as given, with
        // no check that the file exists.
        magazineItem.setImageType(BaseImageItem.AssetType.ASSERT);
        magazineItem.setIconType(BaseImageItem.AssetType.ASSERT);
        magazineItem.setIconPath(iconPath);
        return magazineItem;
    }
}
