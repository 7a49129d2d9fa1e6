package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {

    public static int STATE_IDLE = 1;
    public static int STATE_RUNNING = 2;

    /**
     * Handler bound to the looper of the thread that creates the loader.
     */
    public final Handler handler = new Handler();
    public static BitmapLoader instance;

    public Context context;
    public Uri uri;

    public int size;

    public int index;
    public int state = STATE_IDLE;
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

    public static ExecutorService executor;

    public void execute() {
        // With one thread, tasks run one at a time in submission order.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(1);
        }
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

    public void setup(Context context, Uri uri, int size) {
        this.context = context;
        this.uri = uri;
        this.size = size;

        // Resets state to idle. Index and listener keep their previous values.
        this.state = STATE_IDLE;
    }

    public static int getRunningState() {
        return STATE_RUNNING;
    }

    public static int getState(BitmapLoader imageLoader) {
        return imageLoader.state;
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
