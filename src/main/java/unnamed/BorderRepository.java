/*
 * Builds the list of border choices once and shares it through a lazily created static instance,
 * which serves items by position through ItemAdapter. The constructor fills the list with
 * asset-backed BorderItems made by createBorder, and getItem and getCount read that list. Every
 * item keeps the Context from the first getInstance call; later calls ignore their argument.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BorderRepository implements ItemAdapter {
    public static BorderRepository sInstance;
    public List<BorderItem> items = new ArrayList<>();

    public static BorderRepository getInstance(Context context) {
        // The instance is created only while sInstance is still null, so later contexts never
        // reach the items.
        if (sInstance == null) {
            sInstance = new BorderRepository(context);
        }

        return sInstance;
    }

    public BorderRepository(Context context) {
        // Position 0 is the "none" entry with color 0. The other eight each pair an image under
        // border/ with a parsed color, and their order here is the position getItem uses.
        items.add(createBorder(context, "none", "border/img_00.png", 0));
        items.add(createBorder(context, "01", "border/img_01.png", Color.parseColor("#ffffff")));
        items.add(createBorder(context, "02", "border/img_02.png", Color.parseColor("#000000")));
        items.add(createBorder(context, "03", "border/img_03.png", Color.parseColor("#e5c9ea")));
        items.add(createBorder(context, "04", "border/img_04.png", Color.parseColor("#fafa68")));
        items.add(createBorder(context, "05", "border/img_05.png", Color.parseColor("#ff9574")));
        items.add(createBorder(context, "06", "border/img_06.png", Color.parseColor("#81d0ab")));
        items.add(createBorder(context, "07", "border/img_07.png", Color.parseColor("#a090c9")));
        items.add(createBorder(context, "08", "border/img_08.png", Color.parseColor("#005e2d")));
    }

    /**
     * Every border gets the ASSERT asset type and a file name relative to the asset root, such as
     * border/img_01.png.
     */
    public final BorderItem createBorder(Context context, String name, String fileName, int color) {
        BorderItem borderItem = new BorderItem();
        borderItem.setContext(context);
        borderItem.setName(name);
        borderItem.setAssetType(BaseImageItem.AssetType.ASSERT);
        borderItem.setImageFileName(fileName);
        borderItem.setColor(color);
        return borderItem;
    }

    @Override
    public BaseImageItem getItem(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException, as List.get
        // does.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
