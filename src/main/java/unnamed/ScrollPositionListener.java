package unnamed;

import android.graphics.Rect;

/**
 * Moves the host's controller to the top-left corner of the reported bounds.
 */
public final class ScrollPositionListener implements BoundsEventListener {

  public final ResultHolder host;

  public ScrollPositionListener(
      ResultHolder host) {

    this.host = host;
  }

  @Override
  public final void onEvent(BoundsEvent eventInfo) {
    ViewController controller = host.getController();
    Rect rect = eventInfo.bounds;
    int left = rect.left;
    int top = rect.top;

    // Only the rect's top-left corner is used, and its width and height are ignored.
    controller.moveTo(left, top, false);
  }
}
