/*
 * Posted by AlignLeftClickListener, it reaches the buttons through that listener's setting view,
 * so it acts on the view that was tapped.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;

public class AlignLeftSelectTask implements Runnable {
    public final AlignLeftClickListener owner;

    public AlignLeftSelectTask(AlignLeftClickListener alignLeftClickListener) {
        this.owner = alignLeftClickListener;
    }

    /**
     * Leaves left alignment as the only one of the three shown selected.
     */
    @Override
    public void run() {
        SettingView.getLeftAlignImg(this.owner.setting).setSelected(true);
        SettingView.getCentreAlignImg(this.owner.setting).setSelected(false);
        SettingView.getRightAlignImg(this.owner.setting).setSelected(false);
    }
}
