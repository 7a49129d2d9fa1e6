/*
 * Gives nine buttons of a ScrapBgImageView the same square size of 50 dp, converted to pixels for
 * the host's display. Each button's LinearLayout.LayoutParams is fetched, given the pixel width
 * and height, and set back on the button. The blocks differ only in the static getter used to
 * reach the button through the host.
 */
package unnamed;

import android.widget.LinearLayout;

public class ViewSizeRunnable implements Runnable {
    public final ScrapBgImageView host;

    public ViewSizeRunnable(ScrapBgImageView host) {
        this.host = host;
    }

    @Override
    public void run() {
        // One value serves as both width and height, so every button ends up square.
        float buttonsizedp = 50.0F;
        LinearLayout.LayoutParams layoutParams;
        // The conversion takes the host's Context, so the pixel size follows that display's
        // metrics rather than a fixed number.
        int buttonsizepx = DisplayUtil.dpToPx(host.getContext(), buttonsizedp);

        // The cast requires the button's layout params to be LinearLayout.LayoutParams; any other
        // type raises ClassCastException and leaves the remaining buttons unchanged.
        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getColorButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        // The edited params object is set back so the view registers the size change and requests
        // a new layout; changing the fields alone does not do that.
        ScrapBgImageView.getColorButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getBlurButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getBlurButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getPhotoButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getPhotoButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getTextureButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getTextureButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getWatercolorButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getWatercolorButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getLoveButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getLoveButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getKimoButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getKimoButton(host).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getRushButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getRushButton(host).setLayoutParams(layoutParams);

        // The ninth and last button is handled the same way as the others.
        layoutParams = (LinearLayout.LayoutParams) ScrapBgImageView.getTriangleButton(host).getLayoutParams();
        layoutParams.width = buttonsizepx;
        layoutParams.height = buttonsizepx;
        ScrapBgImageView.getTriangleButton(host).setLayoutParams(layoutParams);
    }
}
