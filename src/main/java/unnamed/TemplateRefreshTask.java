/*
 * Loads the next cell image by calling loadCellImage with the stored activity, images and filter,
 * and with the stored index plus one.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class TemplateRefreshTask implements Runnable {
    public final RefreshHolder owner;

    public TemplateRefreshTask(RefreshHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TemplateCollageActivity.loadCellImage(
                this.owner.params.activity,
                this.owner.params.images,
                this.owner.params.index + 1,
                this.owner.params.filter
        );
    }
}
