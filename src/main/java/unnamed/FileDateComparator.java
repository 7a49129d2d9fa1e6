/*
 * Orders File objects newest first by last-modified time. A later timestamp returns -1 so it sorts
 * first, equal times give 0, and a non-File argument fails with a ClassCastException.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.SavedAlbumActivity;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator{
    public final SavedAlbumActivity activity;

    public FileDateComparator(final SavedAlbumActivity activity) {
        this.activity = activity;
    }

    public int compare(Object f1,Object f2) {
        if(((File)f1).lastModified()>((File)f2).lastModified())
            return -1;
        else if(((File)f1).lastModified()<((File)f2).lastModified())
            return 1;
        else
            return 0;
    }
}
