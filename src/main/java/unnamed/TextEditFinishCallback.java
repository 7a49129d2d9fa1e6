/*
 * Takes the grid editor from whichever task built it. On finish, it removes and releases the panel
 * stored on that editor, clears the reference and shows the collage surface again.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** The grid editor's text panel is done: it goes away and the stickers show again. */
public class TextEditFinishCallback implements TextPanel.FinishEditTextCall {
    public final TemplateCollageActivity activity;

    public TextEditFinishCallback(TemplateTextSetupTask task) {
        this.activity = task.activity;
    }

    public TextEditFinishCallback(FontMenuTask task) {
        this.activity = task.activity;
    }

    @Override
    public void onFinish() {
        TextPanel panel = TemplateCollageActivity.getPopupPanel(activity);
        // With no panel stored, as on a second call, only the surface is shown again.
        if (panel != null) {
            TemplateCollageActivity.getRootLayout(activity).removeView(panel);
            panel.release();
            TemplateCollageActivity.setPopupPanel(activity, null);
        }
        TemplateCollageActivity.getCollageOperation(activity).getSurfaceView().setVisibility(View.VISIBLE);
    }
}
