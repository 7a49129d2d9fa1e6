/*
 * Runnable that, when run, passes the stored exception to task.owner.listener.onError on whichever
 * thread executes it.
 */
package unnamed;

public class TaskErrorNotifier implements Runnable{
    public final BackgroundTask task;
    public final Exception error;

    public TaskErrorNotifier(BackgroundTask task, Exception error){
        this.task=task;
        this.error=error;
    }

    @Override
    public void run(){
        task.owner.listener.onError(error);
    }
}
