/*
 * Listens to a shadow seek bar and, on each position change, sets a shadow direction on the text
 * view fetched from the given SettingView. The text view is looked up again on every change rather
 * than kept, so each change goes to whatever SettingView.getTextView returns at that moment.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShadowSeekBar;

public class ShadowLayerListener implements ShadowSeekBar.OnPositionChangeListener {

    /**
     * Set once in the constructor; every position change is applied to the text view reached
     * through it.
     */
    public final SettingView settingView;

    public ShadowLayerListener(SettingView settingView) {
        this.settingView = settingView;
    }

    /**
     * Maps seek bar positions to shadow placements, with position 0 meaning no shadow. Any value
     * outside 0 to 9 falls to the default and leaves the shadow layer unchanged.
     */
    @Override
    public void onPositionChanged(int position) {
        // The steps do not follow a round order of directions: position 2 gives RIGHT_TOP, 3 gives
        // TOP and 4 gives RIGHT, then 5 gives BOTTOM. Reordering the seek bar's steps therefore
        // changes which direction each step yields unless this table is changed with it.
        switch (position) {
            case 0:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.NONE);
                return;
            case 1:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.CENTER);
                return;
            case 2:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.RIGHT_TOP);
                return;
            case 3:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.TOP);
                return;
            case 4:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.RIGHT);
                return;
            case 5:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.BOTTOM);
                return;
            case 6:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.LEFT_BOTTOM);
                return;
            case 7:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.LEFT);
                return;
            case 8:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.RIGHT_BOTTOM);
                return;
            case 9:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawer.ShadowDirection.LEFT_TOP);
                return;
            default:
                return;
        }
    }
}
