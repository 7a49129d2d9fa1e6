/*
 * When run, smoothly scrolls the scrap background view's bottom bar forward by 920 dp, converted
 * to pixels.
 */
package unnamed;

public class ScrollForwardTask implements Runnable {
    public final ScrapBgImageView view;

    public ScrollForwardTask(ScrapBgImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ScrapBgImageView.getBottomBarScroll(this.view).smoothScrollBy(DisplayUtil.dpToPx(this.view.getContext(), 920.0f), 0);
    }
}
