/*
 * Scrolls a ListView by a pixel offset, using scrollListBy on API 19 and above.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller
{
    public static void scrollBy(ListView view, int offset)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.scrollListBy(offset);
        } else {
            // Older versions fake the scroll by moving the first visible row. For example, a top
            // of -10 with an offset of 30 sets it to -40, which moves the content up by 30. It
            // stops early when there is no row or no child.
            int currentPosition = view.getFirstVisiblePosition();
            if (currentPosition == -1) {
               return;
            }
            View child = view.getChildAt(0);
            if (child == null) {
                return;
            }
            int pos = child.getTop() - offset;
            view.setSelectionFromTop(currentPosition, pos);
        }
    }
}
