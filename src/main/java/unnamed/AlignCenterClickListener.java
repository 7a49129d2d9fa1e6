/*
 * A tap applies centre alignment to the text at once and, 100 ms later on the setting view's
 * handler, marks the centre button as the selected one.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

public class AlignCenterClickListener implements android.view.View.OnClickListener{

    public final SettingView view;

    public AlignCenterClickListener(SettingView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SettingView.getTextView(view).setTextAlign(TextDrawer.TextAlign.CENTER);
        SettingView.getHandler(view).postDelayed(new AlignCenterSelectTask(this), 100);
    }
}
