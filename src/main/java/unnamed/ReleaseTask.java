/*
 * Marks the target's adapter paths ready and tells its operation listener, when one is set, that
 * the collage loaded. It then refreshes the adapter; any exception from that refresh is printed
 * instead of propagated.
 */
package unnamed;

public class ReleaseTask implements Runnable {

    public final CollageBitmapLoader target;

    public ReleaseTask(CollageBitmapLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        BgImageAdapter.setPathsReady(target.adapter, true);
        if (BgImageAdapter.getOperationListener(target.adapter) != null)
            BgImageAdapter.getOperationListener(target.adapter).onCollageLoaded();
        try {
            target.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
