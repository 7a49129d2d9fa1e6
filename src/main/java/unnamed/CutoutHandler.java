/*
 * Runs on the main looper, so worker threads can post to it while result handling touches views on
 * the UI thread. Each instance serves one of two screens that share the name CutoutActivity but
 * sit in different packages. Whichever constructor is used sets its field and leaves the other
 * null, and handleMessage picks the branch from that.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes the finished cut or crop from the worker thread back to the screen that started it.
 */
public class CutoutHandler extends Handler {
    public com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity cutoutActivity;
    public com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity stickerCutoutActivity;

    public CutoutHandler(com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity activity) {
        super(Looper.getMainLooper());
        this.cutoutActivity = activity;
    }

    public CutoutHandler(com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity activity) {
        super(Looper.getMainLooper());
        this.stickerCutoutActivity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // For the photo cutout screen, every message hides loading and returns the result whatever
        // its what code; CropImageTask and CutoutMaskTask both send 0.
        if (cutoutActivity != null) {
            cutoutActivity.hideLoading();
            cutoutActivity.returnResult();
        } else if (msg.what == 1) {
            com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity.finishLoading(stickerCutoutActivity);
            stickerCutoutActivity.returnResult(com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity.getImagePaths(stickerCutoutActivity),
                    com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity.getPieceMap(stickerCutoutActivity));
        }
    }
}
