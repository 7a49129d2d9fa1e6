package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Trims the disk cache and rebuilds its journal when needed.
 */
public class FlushTask implements Callable<Void>{
    public final DiskCache target;

    public FlushTask(DiskCache cache){
        this.target = cache;
    }

    @Override
    public Void call()throws IOException{
        // The trim and the journal rebuild run under the cache's monitor, and a null journal means
        // there is nothing to flush.
        synchronized(this.target){
            if(DiskCache.getJournal(this.target) == null){
                return null;
            }
            DiskCache.trimToSize(this.target);
            if(DiskCache.needsRebuild(this.target)){
                DiskCache.rebuildJournal(this.target);
                // The operation count restarts at 0 after each rebuild.
                DiskCache.setOperationCount(this.target, 0);
            }

        }
        return null;
    }
}
