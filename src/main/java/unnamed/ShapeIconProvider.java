/*
 * Supplies a fixed list of ten shape icons stored as app assets, exposed by position and count for
 * an item adapter. The list is shared through a static instance created on first request. Each
 * icon is an ImageSource with an empty name whose icon path and image path are the same asset
 * file.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ShapeIconProvider implements ItemAdapter {

  /**
   * This instance is created on the first getInstance call and then kept for the process.
   */
  public static ShapeIconProvider instance;
  public List<BaseImageItem> icons = new ArrayList<>();

  public ShapeIconProvider(Context context) {
    // The order of these calls fixes positions: position 0 is 01.png and position 9 is 10.png.
    icons.add(createIcon(context, "", "shape/icon/01.png", "shape/icon/01.png"));
    icons.add(createIcon(context, "", "shape/icon/02.png", "shape/icon/02.png"));
    icons.add(createIcon(context, "", "shape/icon/03.png", "shape/icon/03.png"));
    icons.add(createIcon(context, "", "shape/icon/04.png", "shape/icon/04.png"));
    icons.add(createIcon(context, "", "shape/icon/05.png", "shape/icon/05.png"));
    icons.add(createIcon(context, "", "shape/icon/06.png", "shape/icon/06.png"));
    icons.add(createIcon(context, "", "shape/icon/07.png", "shape/icon/07.png"));
    icons.add(createIcon(context, "", "shape/icon/08.png", "shape/icon/08.png"));
    icons.add(createIcon(context, "", "shape/icon/09.png", "shape/icon/09.png"));
    icons.add(createIcon(context, "", "shape/icon/10.png", "shape/icon/10.png"));
  }

  /**
   * Only the first caller's context is stored in the icons; contexts passed in later calls are
   * ignored.
   */
  public static ShapeIconProvider getInstance(Context context) {
    if (instance == null) {
      instance = new ShapeIconProvider(context);
    }
    return instance;
  }

  public final ImageSource createIcon(Context context, String name, String iconPath, String imagePath) {
    ImageSource imageSource = new ImageSource();
    imageSource.setContext(context);
    // Both the icon and the full image use the ASSERT asset type, so both paths are read from the
    // asset folder.
    imageSource.setIconType(BaseImageItem.AssetType.ASSERT);
    imageSource.setImageType(BaseImageItem.AssetType.ASSERT);
    imageSource.setName(name);
    imageSource.setIconPath(iconPath);
    imageSource.setImagePath(imagePath);
    return imageSource;
  }

  @Override
  public BaseImageItem getItem(int position) {
    // Positions outside 0..9 throw IndexOutOfBoundsException from the list.
    return this.icons.get(position);
  }

  @Override
  public int getCount() {
    return this.icons.size();
  }
}
