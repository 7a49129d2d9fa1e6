/*
 * Adds a plain selection flag, false by default, to a ScalableBitmap built with the given maximum
 * size.
 */
package unnamed;

public class SelectableItem extends ScalableBitmap{

    public boolean selected;

    public SelectableItem(int maxSize) {
        super(maxSize);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
