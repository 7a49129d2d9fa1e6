package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

public class MagazineInitTask implements Runnable {
    public final MagzineActivity activity;

    public MagazineInitTask(MagzineActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog view is stored on the activity first, because every later step reads it back
     * through getDialogView.
     */
    @Override
    public void run() {
        MagzineActivity activity = this.activity;
        MagzineActivity.setDialogView(activity, new TextPanel(activity.getApplicationContext()));
        MagzineActivity.getDialogView(this.activity).setFinishEditTextCall(new FinishEditTextListener(this));
        MagzineActivity.getRootLayout(this.activity).addView(MagzineActivity.getDialogView(this.activity));
        MagzineActivity.getDialogView(this.activity).init();
        MagzineActivity.getDialogView(this.activity).getShowTextView().setStickerCanvasView(MagzineActivity.getCollageOperationView(this.activity).getSurfaceView());
        MagzineActivity.getDialogView(this.activity).getShowTextView().setIsTouchResult(true);
        // 4 is View.INVISIBLE: the surface keeps its layout space but is not drawn.
        MagzineActivity.getCollageOperationView(this.activity).getSurfaceView().setVisibility(4);
    }
}
