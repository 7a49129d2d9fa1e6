/*
 * Opens text editing in a TemplateCollageActivity for a given TextDrawer. It builds a TextPanel,
 * adds it to the root layout and gives it the text item. It then points the panel's preview at the
 * collage's surface view, which is hidden while the panel is shown.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class TemplateTextSetupTask implements Runnable {

    public final TemplateCollageActivity activity;
    public final TextDrawer textStyle;

    public TemplateTextSetupTask(TemplateCollageActivity templateCollageActivity, TextDrawer textStyle) {
        this.activity = templateCollageActivity;
        this.textStyle = textStyle;
    }

    @Override
    public void run() {
        // Each run replaces the popup panel with a new TextPanel. The finish callback is set
        // before the panel is added, and the text item after.
        TemplateCollageActivity.setPopupPanel(this.activity, new TextPanel(this.activity.getApplicationContext()));
        // TextEditFinishCallback is given this task, which carries both the activity and the text
        // style.
        TemplateCollageActivity.getPopupPanel(this.activity).setFinishEditTextCall(new TextEditFinishCallback(this));
        TemplateCollageActivity.getRootLayout(this.activity).addView(TemplateCollageActivity.getPopupPanel(this.activity));
        TemplateCollageActivity.getPopupPanel(this.activity).setTextItem(textStyle);
        // The preview receives the surface view as its sticker canvas before the next line hides
        // that surface.
        TemplateCollageActivity.getPopupPanel(this.activity).getShowTextView().setStickerCanvasView(TemplateCollageActivity.getCollageOperation(this.activity).getSurfaceView());
        TemplateCollageActivity.getCollageOperation(this.activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
