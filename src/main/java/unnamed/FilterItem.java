/*
 * Holds one filter-bar entry; the icon is what getBitmap reports, so the base item's image is this
 * filter's preview.
 */
package unnamed;

import android.graphics.Bitmap;

/** One filter of the filter bar: its type, its label and the bar's icon rendered with it. */
public class FilterItem extends BaseImageItem {
    /**
     * Until setFilterType is called, the entry stands for the unfiltered image.
     */
    public FilterType filterType = FilterType.NOFILTER;
    public String label;
    public boolean enabled;
    public int position;
    public Bitmap icon;

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    @Override
    public Bitmap getBitmap() {
        return icon;
    }

    /**
     * The isRecycled check keeps a second call from recycling twice; clearing the field also makes
     * getBitmap return null afterwards.
     */
    public void recycle() {
        if (icon != null && !icon.isRecycled()) {
            icon.recycle();
        }
        icon = null;
    }
}
