/*
 * A named vertical divider that keeps two lists of neighbouring items. A horizontal move offsets
 * its own rect and pushes the same delta into the right edge of every item in the first list and
 * the left edge of every item in the second, so cells on both sides stay flush with it. addChild
 * fills the first list, and addOverlay fills the second.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical line of a grid ("frame"). Moving it moves the right edge of the cells on its left
 * (first list) and the left edge of those on its right (second list).
 */
public class RectItem implements Item {
    public String name;
    public RectF bounds = new RectF();
    public List<Item> firstLayouts = new ArrayList<>();
    public List<Item> secondLayouts = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setLocationRect(RectF rect) {
        bounds.set(rect);
    }

    @Override
    public void copyLocationRect(RectF rect) {
        rect.set(bounds);
    }

    /** Moves the whole line and the edges beside it. */
    @Override
    public void moveLeft(float dx) {
        // For example, if a line at x=100 moves by 10, a left cell spanning 0..100 becomes 0..110
        // and a right cell spanning 100..200 becomes 110..200.
        bounds.offset(dx, 0);
        for (Item item : firstLayouts) {
            item.moveRight(dx);
        }
        for (Item item : secondLayouts) {
            item.moveLeft(dx);
        }
    }

    @Override
    public void moveRight(float dx) {
        // Both horizontal moves shift the whole line, so a caller that invokes both moves it
        // twice.
        moveLeft(dx);
    }

    @Override
    public void moveTop(float dy) {
        // Vertical moves only stretch this line and aren't passed on to the neighbours.
        bounds.top += dy;
    }

    @Override
    public void moveBottom(float dy) {
        bounds.bottom += dy;
    }

    @Override
    public void addChild(Item item) {
        firstLayouts.add(item);
    }

    @Override
    public void addOverlay(Item item) {
        secondLayouts.add(item);
    }

    @Override
    public void removeChild(Item item) {
        // Removal uses equals, and an item that isn't in the list is simply ignored.
        firstLayouts.remove(item);
    }

    @Override
    public void removeOverlay(Item item) {
        secondLayouts.remove(item);
    }

    /**
     * Returns the live list, so changes made through it affect later moves.
     */
    public List<Item> getFirstLayouts() {
        return firstLayouts;
    }

    public List<Item> getSecondLayouts() {
        return secondLayouts;
    }
}
