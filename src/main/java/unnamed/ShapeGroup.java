/*
 * Item that groups child and overlay items under one bounds rectangle, moves them together
 * vertically, and hit-tests points against guide bands derived from its members. moveTop() and
 * moveBottom() shift this group's bounds and cascade the shift to each child and overlay.
 * isPointInGuides() rebuilds the guides list from the current bounds and member positions on every
 * call. Equality is by name when a name is set, and by identity otherwise.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup implements Item {

    public List<Item> children;
    public List<Item> overlays;
    public List<RectF> guides;
    public RectF bounds = new RectF();
    public RectF pendingBounds = new RectF();
    public String name;

    /**
     * The three lists start empty, and bounds and pendingBounds start as zero-sized rectangles.
     */
    public ShapeGroup() {
        this.children = new ArrayList();
        this.overlays = new ArrayList();
        this.guides = new ArrayList();
    }

    public List<Item> getChildren() {
        return this.children;
    }

    @Override
    public void moveLeft(float offset) {
        // moveLeft and moveRight each shift only one edge of the bounds, widening or narrowing it,
        // and leave members untouched. A negative offset moves the edge the other way.
        this.bounds.left += offset;
    }

    @Override
    public void addChild(final Item child) {
        // Null children and overlays are ignored.
        if (child != null) {
            this.children.add(child);
        }
    }

    @Override
    public void removeChild(final Item child) {
    }

    @Override
    public void setLocationRect(final RectF locationRect) {
        this.bounds.set(locationRect);
    }

    /**
     * Copies the bounds into the caller's rectangle rather than exposing them, so changing that
     * rectangle doesn't move this group.
     */
    @Override
    public void copyLocationRect(final RectF bounds) {
        bounds.set(this.bounds);
    }

    @Override
    public void moveRight(float offset) {
        this.bounds.right += offset;
    }

    @Override
    public void addOverlay(final Item overlay) {
        if (overlay != null) {
            this.overlays.add(overlay);
        }
    }

    @Override
    public void removeOverlay(final Item overlay) {
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * The first guide is the group's own bounds. Each ShapeItem overlay adds a band as wide and as
     * tall as the group, centred vertically on that overlay's bottom edge. Each ShapeItem child
     * adds the same band centred on its top edge, and members of other types add nothing. E.g.
     * bounds spanning x 0..100 and 40 tall, with an overlay whose bottom is 200, give a guide
     * spanning y 180..220 and x 0..100.
     */
    public boolean isPointInGuides(final float x, final float y) {
        // A new list replaces the old one on each call, so guides reflects only the latest state
        // and stays readable afterwards.
        this.guides = new ArrayList();
        this.guides.add(this.bounds);
        for (final Item item : this.overlays) {
            if (item instanceof ShapeItem) {
                final RectF shapeItemBounds = new RectF();
                item.copyLocationRect(shapeItemBounds);
                final float center = shapeItemBounds.bottom;
                final RectF guide = new RectF();
                guide.top = center - this.bounds.height() / 2.0f;
                guide.bottom = center + this.bounds.height() / 2.0f;
                guide.left = this.bounds.left;
                guide.right = this.bounds.right;
                this.guides.add(guide);
            }
        }
        for (final Item item : this.children) {
            if (item instanceof ShapeItem) {
                final RectF shapeItemBounds = new RectF();
                item.copyLocationRect(shapeItemBounds);
                final float center = shapeItemBounds.top;
                final RectF guide = new RectF();
                guide.top = center - this.bounds.height() / 2.0f;
                guide.bottom = center + this.bounds.height() / 2.0f;
                guide.left = this.bounds.left;
                guide.right = this.bounds.right;
                this.guides.add(guide);
            }
        }
        // Returns true as soon as any guide contains the point. RectF.contains counts left and top
        // as inside but right and bottom as outside, and a guide with no area contains nothing.
        boolean pointInGuide = false;
        for (final RectF guide2 : this.guides) {
            pointInGuide = guide2.contains(x, y);
            if (pointInGuide) {
                break;
            }
        }
        return pointInGuide;
    }

    public List<Item> getOverlays() {
        return this.overlays;
    }

    @Override
    public void moveBottom(final float v) {
        // The absolute value is used, so moveBottom always moves down (increasing y) and moveTop
        // always moves up, whatever the sign of v; e.g. v of -5 or 5 both add 5 to top and bottom
        // here.
        this.bounds.top += Math.abs(v);
        this.bounds.bottom += Math.abs(v);
        for (final Item child : this.children) {
            // Nested ShapeGroups get only their own bounds shifted, not their members, so
            // grandchildren stay where they are.
            if (child instanceof ShapeGroup) {
                final ShapeGroup shapeGroup = (ShapeGroup) child;
                shapeGroup.bounds.top += Math.abs(v);
                shapeGroup.bounds.bottom += Math.abs(v);
            } else {
                // Other children receive v through moveTop and other overlays through moveBottom,
                // so their direction depends on those items' own code.
                child.moveTop(v);
            }
        }
        for (final Item overlay : this.overlays) {
            if (overlay instanceof ShapeGroup) {
                final ShapeGroup shapeGroup2 = (ShapeGroup) overlay;
                shapeGroup2.bounds.top += Math.abs(v);
                shapeGroup2.bounds.bottom += Math.abs(v);
            } else {
                overlay.moveBottom(v);
            }
        }
    }

    @Override
    public void moveTop(final float v) {
        // Mirrors moveBottom, subtracting the absolute value so the group moves up by the same
        // amount.
        this.bounds.top -= Math.abs(v);
        this.bounds.bottom -= Math.abs(v);
        for (final Item child : this.children) {
            if (child instanceof ShapeGroup) {
                final ShapeGroup shapeGroup = (ShapeGroup) child;
                shapeGroup.bounds.top -= Math.abs(v);
                shapeGroup.bounds.bottom -= Math.abs(v);
            } else {
                child.moveTop(v);
            }
        }
        for (final Item overlay : this.overlays) {
            if (overlay instanceof ShapeGroup) {
                final ShapeGroup overlayGroup = (ShapeGroup) overlay;
                overlayGroup.bounds.top -= Math.abs(v);
                overlayGroup.bounds.bottom -= Math.abs(v);
            } else {
                // As in moveBottom, other children receive moveTop and other overlays moveBottom,
                // each with the same v.
                overlay.moveBottom(v);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Item) {
            // Two items with equal non-null names are equal even if they are distinct objects; an
            // unnamed group equals only itself.
            return name != null ? name.equals(((Item) obj).getName()) : this == obj;
        }
        return this == obj;
    }
}
