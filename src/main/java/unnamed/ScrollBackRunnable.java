/*
 * Smoothly scrolls the owner's bottom bar horizontally by 920 dp, converted to pixels for the
 * device; the negative offset moves it back toward the start.
 */
package unnamed;

public class ScrollBackRunnable implements Runnable {
   public final ScrapBgImageView owner;

   public ScrollBackRunnable(ScrapBgImageView owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      ScrapBgImageView.getBottomBarScroll(this.owner).smoothScrollBy(-DisplayUtil.dpToPx(this.owner.getContext(), 920.0F), 0);
   }
}
