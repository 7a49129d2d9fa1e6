/*
 * When run, smoothly scrolls the background selector's bottom bar back by 820 dp, converted to
 * pixels for the view's context.
 */
package unnamed;

public class ScrollBackTask implements Runnable {
    public final BackgroundSelectView view;

    public ScrollBackTask(BackgroundSelectView backgroundSelectView) {
        this.view = backgroundSelectView;
    }

    @Override
    public void run() {
        BackgroundSelectView.getBottomBarScroll(this.view).smoothScrollBy(-(DisplayUtil.dpToPx(this.view.getContext(), 820.0f)), 0);
    }
}
