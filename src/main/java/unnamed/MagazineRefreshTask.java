package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/**
 * When run, it calls MagzineActivity.callHideLoading with the activity held by host.
 */
public class MagazineRefreshTask implements Runnable {
    public final MagazineCallback host;
    public MagazineRefreshTask(MagazineCallback host) {
        this.host = host;
    }
    @Override
    public void run() {
        MagzineActivity.callHideLoading(this.host.activity);
    }
}
