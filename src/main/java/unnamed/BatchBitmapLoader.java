/*
 * Runs as its own thread. run decodes every URI in turn through BitmapUtils.decodeUri, capped by
 * maxSize, then posts the whole list back through the handler as one ListenerNotifyTask. The
 * handler is created in a field initializer, so the thread that constructs the loader needs a
 * Looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a list of images on a worker thread and delivers them together, in the order of the
 * URIs, on the thread that created the loader.
 */
public class BatchBitmapLoader extends Thread {

    public interface LoadListener {
        /**
         * One entry per URI; an image that could not be decoded is null.
         */
        void onImagesLoaded(List<Bitmap> bitmaps);
    }

    public final Handler handler = new Handler();
    public final Context context;
    public final List<Uri> uris;
    public final int maxSize;
    public LoadListener listener;

    public BatchBitmapLoader(Context context, List<Uri> uris, int maxSize) {
        this.context = context;
        this.uris = uris;
        this.maxSize = maxSize;
    }

    public void setLoadListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Uri uri : uris) {
            // A null result still takes its slot, so list positions stay aligned with the URI
            // list.
            bitmaps.add(BitmapUtils.decodeUri(context, uri, maxSize));
        }
        // Posting once, after the loop, means the listener never sees a partial list.
        handler.post(new ListenerNotifyTask(this, bitmaps));
    }
}
