/*
 * A process-wide loader. Callers configure the singleton with setup and a listener, then execute
 * submits a BitmapLoadTask built from the loader itself. The single-thread executor runs requests
 * one after another. The request fields live on the one shared instance, not in each task. The
 * handler created with the instance lets work be posted back to the creating thread, which
 * getHandler exposes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {

    public static int SOURCE_URI = 1;
    public static int SOURCE_RESOURCE = 2;

    /**
     * Handler bound to the looper of the thread that creates the loader.
     */
    public final Handler handler = new Handler();
    public static BitmapLoader instance;

    public Context context;
    public Uri uri;

    public int size;

    public int index;
    /**
     * source holds either SOURCE_URI or SOURCE_RESOURCE; setup resets it to SOURCE_URI.
     */
    public int source = SOURCE_URI;
    public BitmapCallback listener;


    /**
     * Needs a thread with a Looper, since constructing the loader creates its Handler. An existing
     * instance is reused but always gets a fresh executor.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        instance.initExecutor();
    }

    public static BitmapLoader getInstance() {
        return instance;
    }

    /**
     * Static, so all calls share one pool. execute creates it lazily if init never ran.
     */
    public static ExecutorService executor;

    public void execute() {
        // With one thread, tasks run one at a time in submission order.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(1);
        }
        // The task receives the loader itself, so it sees the shared fields rather than a copy of
        // them.
        executor.submit(new BitmapLoadTask(this));
    }

    // Replaces any existing executor with a fresh single-thread pool.
    public void initExecutor() {
        if (executor != null) {
            // shutdown lets queued tasks finish without waiting. It also clears context, so setup
            // must run again.
            shutdownExecutor();
        }

        this.executor = Executors.newFixedThreadPool(1);
    }

    public void shutdownExecutor() {
        if (executor != null) {
            // After shutdown the pool rejects new tasks, so initExecutor must run before the next
            // execute.
            executor.shutdown();
        }

        context = null;
    }

    public static void release() {
        if (instance != null) {
            instance.shutdownExecutor();
        }

        // After this, getInstance returns null until init runs again.
        instance = null;
    }

    public void setListener(BitmapCallback listener) {
        this.listener = listener;
    }

    public static BitmapCallback getListener(BitmapLoader imageLoader) {
        return imageLoader.listener;
    }

    public static void setListener(BitmapLoader imageLoader, BitmapCallback listener) {
        imageLoader.listener = listener;
    }

    /**
     * Must run before execute; it sets the context that shutdownExecutor clears.
     */
    public void setup(Context context, Uri uri, int size) {
        this.context = context;
        this.uri = uri;
        this.size = size;

        // Resets the source to the uri. Index and listener keep their previous values.
        this.source = SOURCE_URI;
    }

    public static int getResourceSource() {
        return SOURCE_RESOURCE;
    }

    public static int getSource(BitmapLoader imageLoader) {
        return imageLoader.source;
    }

    public static Context getContext(BitmapLoader imageLoader) {
        return imageLoader.context;
    }

    public static Uri getUri(BitmapLoader imageLoader) {
        return imageLoader.uri;
    }

    public static int getIndex(BitmapLoader imageLoader) {
        return imageLoader.index;
    }

    public static int getSize(BitmapLoader imageLoader) {
        return imageLoader.size;
    }

    public static Handler getHandler(BitmapLoader imageLoader) {
        return imageLoader.handler;
    }
}
