/*
 * An Item whose position is a single rectangle edited edge by edge. It keeps no name, children or
 * overlays, so it acts as a leaf whose edges line items such as RectItem move. Values are copied
 * in and out of its bounds.
 */
package unnamed;

import android.graphics.RectF;

/**
 * An Item backed by one RectF. Each move shifts a single edge, so moveLeft(10) on left 0, right
 * 100 leaves width 90. getName returns null and the add methods ignore their item.
 */
public class RectBoundsItem implements Item {

    /**
     * Starts as an empty rectangle with all four edges at 0.
     */
    public RectF bounds = new RectF();

    /**
     * RectF.set copies the values, so later changes to rect do not reach bounds.
     */
    @Override
    public void setLocationRect(RectF rect) {
        bounds.set(rect);
    }

    /**
     * Writes into the caller's rect instead of returning bounds.
     */
    @Override
    public void copyLocationRect(RectF rect) {
        rect.set(bounds);
    }

    @Override
    public void moveLeft(float delta) {
        // A positive delta narrows the rect from the left. Nothing keeps left below right, so the
        // width can go negative.
        bounds.left += delta;
    }

    @Override
    public void moveBottom(float delta) {
        bounds.bottom += delta;
    }

    @Override
    public void moveRight(float delta) {
        bounds.right += delta;
    }

    @Override
    public void moveTop(float delta) {
        bounds.top += delta;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void removeChild(Item item) {

    }

    @Override
    public void addOverlay(Item item) {

    }

    @Override
    public void addChild(Item item) {

    }

    @Override
    public void removeOverlay(Item item) {

    }

    /**
     * height() is bottom minus top, which is negative if the edges have crossed.
     */
    public float getHeight() {
        return bounds.height();
    }

    public float getWidth() {
        return bounds.width();
    }
}
