/*
 * Runs on the setting view's handler after the centre-align click. All three buttons are set each
 * time, so whatever was selected before is cleared.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

public class AlignCenterSelectTask implements Runnable {
    public final AlignCenterClickListener owner;

    public AlignCenterSelectTask(AlignCenterClickListener owner) {
        this.owner = owner;
    }

    /**
     * Leaves centre alignment as the only one of the three shown selected.
     */
    @Override
    public void run() {
        SettingView.getLeftAlignImg(owner.view).setSelected(false);
        SettingView.getCentreAlignImg(owner.view).setSelected(true);
        SettingView.getRightAlignImg(owner.view).setSelected(false);
    }
}
