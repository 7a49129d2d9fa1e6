/*
 * Each part has a location rect that can be set or copied out, four edges that each move by a
 * delta, lists of child and overlay items, and a name.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A part of a grid layout that a line drag moves: a cell, a line, or the selection frame.
 */
public interface Item {
    void setLocationRect(RectF rect);

    void copyLocationRect(RectF rect);

    void moveLeft(float dx);

    void moveRight(float dx);

    void moveTop(float dy);

    void moveBottom(float dy);

    void addChild(Item item);

    void addOverlay(Item item);

    void removeChild(Item item);

    void removeOverlay(Item item);

    String getName();
}
