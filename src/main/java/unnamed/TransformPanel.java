package unnamed;

/** The move/scale handles the sticker canvas shows around the current sticker. */
public class TransformPanel {
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
