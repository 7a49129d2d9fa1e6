/*
 * Mutable set of display settings: title and subtitle text, a priority (default 0), a scale
 * (default 1.0) and six boolean flags that all start false. Most setters return this so calls can
 * be chained. setTitle and setSubtitle return void and so end a chain. The checkable and
 * dismissable flags have setters but no getter, so they can only be read through their public
 * fields.
 */
package unnamed;

public class DisplayOptions {

    public String title;
    public String subtitle;
    public int priority = 0;
    public float scale = 1.00f;

    public boolean visible;
    public boolean checkable;
    public boolean selectable;
    public boolean focusable;
    public boolean clickable;
    public boolean dismissable;


    public float getScale() {
        return scale;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * No range check is done: zero or negative scales are stored as given.
     */
    public DisplayOptions setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public DisplayOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public DisplayOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public DisplayOptions setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public DisplayOptions setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public DisplayOptions setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public DisplayOptions setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public DisplayOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
