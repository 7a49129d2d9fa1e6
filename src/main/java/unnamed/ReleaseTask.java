package unnamed;

public class ReleaseTask implements Runnable {

    public final CollageBitmapLoader target;

    public ReleaseTask(CollageBitmapLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        CollageTask.setPathsReady(target.task, true);
        if (CollageTask.getOperationListener(target.task) != null)
            CollageTask.getOperationListener(target.task).onOperationFinished();
        try {
            target.task.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
