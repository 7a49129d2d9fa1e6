/*
 * Maps each action picked from the collage action menu to the template activity: break, flip,
 * mirror, rotate, circular, zoom in and zoom out go to the activity's collage operation, while
 * replace opens the gallery to pick a new image.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class TemplateActionListener implements CollageActionMenu.OnActionSelectedListener {
    public final TemplateCollageActivity activity;

    public TemplateActionListener(TemplateCollageActivity templateCollageActivity) {
        this.activity = templateCollageActivity;
    }

    @Override
    public void onActionSelected(CollageActionMenu.Action action) {
        // Break first resets the collage, then returns the screen to the bottom menu; actions not
        // matched by any branch do nothing.
        if (action == CollageActionMenu.Action.BREAK) {
            TemplateCollageActivity.getCollageOperation(activity).resetCollage();
            TemplateCollageActivity.resetToBottomMenu(activity);
        } else if (action == CollageActionMenu.Action.REPLACE) {
            TemplateCollageActivity.openGalleryForImage(activity);
        } else if (action == CollageActionMenu.Action.FLIP) {
            // Flip turns the collage vertically, whereas mirror below turns it horizontally.
            TemplateCollageActivity.getCollageOperation(activity).flipCollageVertical();
        } else if (action == CollageActionMenu.Action.MIRROR) {
            TemplateCollageActivity.getCollageOperation(activity).flipCollageHorizontal();
        } else if (action == CollageActionMenu.Action.ROTATE) {
            TemplateCollageActivity.getCollageOperation(activity).rotateCollage();
        } else if (action == CollageActionMenu.Action.CIRCULAR) {
            TemplateCollageActivity.getCollageOperation(activity).toggleCircular();
        } else if (action == CollageActionMenu.Action.ZOOM_IN) {
            TemplateCollageActivity.getCollageOperation(activity).zoomIn();
        } else if (action == CollageActionMenu.Action.ZOOM_OUT) {
            TemplateCollageActivity.getCollageOperation(activity).zoomOut();
        }
    }
}
