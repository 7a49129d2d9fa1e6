/*
 * Posted after a right-align tap, it reaches the three buttons through the owner's settingView. It
 * sets all three rather than only the right one, which clears any earlier choice.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

public class AlignRightSelectTask implements Runnable {
    public final AlignRightClickListener owner;

    public AlignRightSelectTask(AlignRightClickListener owner) {
        this.owner = owner;
    }

    /**
     * Leaves right alignment as the only one of the three shown selected.
     */
    @Override
    public void run() {
        SettingView.getLeftAlignImg(owner.settingView).setSelected(false);
        SettingView.getCentreAlignImg(owner.settingView).setSelected(false);
        SettingView.getRightAlignImg(owner.settingView).setSelected(true);
    }
}
