/*
 * Handles the left-align button: the text view takes left alignment at once, and an
 * AlignLeftSelectTask then updates the three alignment buttons.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

public class AlignLeftClickListener implements View.OnClickListener {
    public final SettingView setting;

    public AlignLeftClickListener(SettingView setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // The text changes before the buttons do, so the alignment applies even before the posted
        // task has run.
        SettingView.getTextView(setting).setTextAlign(TextDrawer.TextAlign.LEFT);
        // The selection refresh is posted with a delay of 100 ms, so it runs after this click has
        // returned.
        SettingView.getHandler(setting).postDelayed(new AlignLeftSelectTask(this), 100);
    }
}
