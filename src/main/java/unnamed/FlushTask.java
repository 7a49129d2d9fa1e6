/*
 * Runs under the cache's lock: if the journal is open it trims the cache to its size limit and
 * rebuilds the journal when needed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Trims the disk cache and rebuilds its journal when needed.
 */
public class FlushTask implements Callable<Void>{
    public final DiskLruCache target;

    public FlushTask(DiskLruCache cache){
        this.target = cache;
    }

    @Override
    public Void call()throws IOException{
        // Holding the cache's monitor keeps other synchronized cache operations from running
        // during the trim and rebuild.
        synchronized(this.target){
            if(DiskLruCache.getJournal(this.target) == null){
                return null;
            }
            DiskLruCache.trimToSize(this.target);
            if(DiskLruCache.needsRebuild(this.target)){
                DiskLruCache.rebuildJournal(this.target);
                // The operation count is reset after a rebuild.
                DiskLruCache.setOperationCount(this.target, 0);
            }

        }
        return null;
    }
}
