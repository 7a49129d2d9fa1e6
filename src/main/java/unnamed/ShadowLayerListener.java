package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShadowSeekBar;

public class ShadowLayerListener implements ShadowSeekBar.OnPositionChangeListener {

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
        switch (position) {
            case 0:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.NONE);
                return;
            case 1:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.CENTER);
                return;
            case 2:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.RIGHT_TOP);
                return;
            case 3:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.TOP);
                return;
            case 4:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.RIGHT);
                return;
            case 5:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.BOTTOM);
                return;
            case 6:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.LEFT_BOTTOM);
                return;
            case 7:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.LEFT);
                return;
            case 8:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.RIGHT_BOTTOM);
                return;
            case 9:
                SettingView.getTextView(settingView).setPaintShadowLayer(TextDrawerEnums.Alignment.LEFT_TOP);
                return;
            default:
                return;
        }
    }
}
