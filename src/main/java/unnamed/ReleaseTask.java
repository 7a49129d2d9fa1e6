package unnamed;

public class ReleaseTask implements Runnable {

    public final CollageBitmapLoader target;

    public ReleaseTask(CollageBitmapLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        BgImageAdapter.setPathsReady(target.task, true);
        if (BgImageAdapter.getOperationListener(target.task) != null)
            BgImageAdapter.getOperationListener(target.task).onCollageLoaded();
        try {
            target.task.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
