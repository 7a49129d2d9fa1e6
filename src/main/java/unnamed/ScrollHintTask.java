/*
 * A Runnable that smooth-scrolls the background picker's bottom bar horizontally.
 */
package unnamed;

public class ScrollHintTask implements Runnable {
    public final BackgroundSelectView view;

    public ScrollHintTask(BackgroundSelectView backgroundSelectView) {
        this.view = backgroundSelectView;
    }

    @Override
    public void run() {
        // Scrolls right by 820 dp; ScrollBackTask scrolls the same distance back.
        BackgroundSelectView.getBottomBarScroll(this.view).smoothScrollBy(DisplayUtil.dpToPx(this.view.getContext(), 820.0f), 0);
    }
}
