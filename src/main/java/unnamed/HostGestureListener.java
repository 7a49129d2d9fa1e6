/*
 * Maps gestures on a collage item controller to item actions. A press on an item reports the
 * item's source to the controller's listener. A sticker touch listener also receives a touch and
 * then at once a gesture end. A double tap on an item only notifies the listener. A single tap on
 * an unlocked item removes it and adds it back.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class HostGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CollageItemController host;

    public HostGestureListener(CollageItemController host) {
        this.host = host;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        StickerItem item = host.findItemAt(e.getX(), e.getY());
        if (CollageItemController.getListener(host) != null && item != null) {
            CollageItemController.getListener(host).onDoubleTap();
        }
        // The found item only gates the call; the listener's onDoubleTap takes no arguments.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        StickerItem item = host.findItemAt(e.getX(), e.getY());
        if (item != null) {
            if (CollageItemController.getListener(host) != null) {
                CollageItemController.getListener(host).onItemSelected(item.getSource());
                // Touch and gesture end are sent back to back, so a sticker listener sees a whole
                // gesture on each press on an item.
                if (CollageItemController.getListener(host) instanceof StickerTouchListener) {
                    ((StickerTouchListener) CollageItemController.getListener(host)).onStickerTouched(item);
                    ((StickerTouchListener) CollageItemController.getListener(host)).onStickerGestureEnd();
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        StickerItem item = host.selectItemAt(e.getX(), e.getY());
        if (!(item == null || CollageItemController.isLocked(host))) {
            // Removing before adding avoids holding the item twice; addItem decides where it goes
            // back in.
            host.removeItem(item);
            host.addItem(item);
        }
        // Only this callback reports the event as handled; the others return false.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
