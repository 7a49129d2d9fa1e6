/*
 * Makes the blurred photo picked in the scrapbook's background panel the panel's selection, then
 * passes it to the panel's own listener.
 */
package unnamed;

/** Keeps the blurred photo picked in the scrapbook panel and hands it on. */
public class BlurItemSelectCallback implements BlurAdapter.BlurItemClickListener {
    public final ScrapBgImageView owner;

    public BlurItemSelectCallback(ScrapBgImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onBlurItemClick(BaseThumbnail res) {
        // The selection is stored before the listener check, so it is kept even when no listener
        // is set.
        owner.selectRes = res;
        if (owner.blurItemClickListener != null) {
            owner.blurItemClickListener.onBlurItemClick(res);
        }
    }
}
