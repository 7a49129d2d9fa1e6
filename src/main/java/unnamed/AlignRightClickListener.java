package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

/**
 * Aligns the text to the right.
 */
public class AlignRightClickListener implements View.OnClickListener{
    public final SettingView settingView;

    public AlignRightClickListener(SettingView settingView){
        this.settingView = settingView;
    }

    @Override
    public void onClick(View view){
        SettingView.getTextView(this.settingView).setTextAlign(TextDrawer.TextAlign.RIGHT);
        // The alignment applies at once, and AlignRightSelectTask follows 100 ms later on the
        // setting view's handler.
        SettingView.getHandler(this.settingView).postDelayed(new AlignRightSelectTask(this), 100L);
    }
}
