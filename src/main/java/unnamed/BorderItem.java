/*
 * One border choice for the panel: an icon read from an asset file, and the colour the border is
 * drawn with.
 */
package unnamed;

/**
 * A border choice: its icon asset and its colour (0 for no border).
 */
public class BorderItem extends BaseImageItem {
    public int color;

    public void setImageFileName(String fileName) {
        // The icon's type is taken from the inherited assetType field.
        setIconType(assetType);
        setIconPath(fileName);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
