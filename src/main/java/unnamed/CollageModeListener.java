/*
 * Relays the collage view's edit-mode changes to the activity: entering edit mode opens the
 * single-picture menu, and leaving it resets the bottom menu. Both go through the activity's
 * static helpers with the stored activity.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

/**
 * Switches the activity's menu when the collage enters or leaves edit mode.
 */
public class CollageModeListener implements CollageView.SelectedEditListener {

  public final TemplateCollageActivity activity;

  public CollageModeListener(
      TemplateCollageActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onEditModeChanged(boolean edit) {
    if (edit) {
      TemplateCollageActivity.openSinglePicMenu(activity);
    } else {
      TemplateCollageActivity.resetToBottomMenu(activity);
    }
  }
}
