/*
 * Gathers the ancestry of a view on an executor and returns it with the context and the ad key
 * holder as a ViewHierarchyResult. When the AD_KEY_ENABLED flag is off, createSource returns an
 * already failed future and no work is submitted.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/** Provides view hierarchy information. */
public final class ViewHierarchyProvider implements SourceProvider<ViewHierarchyResult> {

    public final ListeningExecutorService executor;
    public final Context context;
    public final AdKeySource adKeySource;
    /**
     * Stored as a View; the walk below needs only getParent.
     */
    public final View view;

    public ViewHierarchyProvider(
            ListeningExecutorService executor, Context context, AdKeySource adKeySource, ViewGroup view) {
        this.executor = executor;
        this.context = context;
        this.adKeySource = adKeySource;
        this.view = view;
    }

    @Override
    public final Task<ViewHierarchyResult> createSource() {
        // Checked at each createSource call, so a flag change takes effect on the next call.
        if (!FlagRegistry.getInstance().getWithOverrides(FeatureKeys.AD_KEY_ENABLED)) {
            return Futures.immediateFailedFuture(new Exception("Ad Key signal disabled."));
        }

        return executor.submit(
                () -> {
                    // The holder is read when the task runs, not when createSource is called.
                    AdKeyHolder adKeyHolder = adKeySource.adKeyHolder;
                    List<Parcelable> parents =
                            new ArrayList<>();

                    // Walk up the parents, recording each parent's type and the child's index in it
                    View child = view;
                    while (child != null) {
                        ViewParent parent = child.getParent();
                        if (parent == null) {
                            break;
                        }
                        // A parent that is not a ViewGroup gets -1 as the index.
                        int indexOfChild = -1;
                        if (parent instanceof ViewGroup) {
                            indexOfChild = ((ViewGroup) parent).indexOfChild(child);
                        }
                        Bundle info = new Bundle();
                        info.putString("type", parent.getClass().getName());
                        info.putInt("index_of_child", indexOfChild);
                        parents.add(info);
                        // A parent that is not a View ends the walk after it is recorded; for a
                        // view at index 2 in a ViewGroup whose own parent is not a View, the list
                        // holds two entries: that ViewGroup with 2, then the top parent with -1.
                        child = parent instanceof View ? (View) parent : null;
                    }
                    // The list is ordered from the nearest parent to the top.
                    return new ViewHierarchyResult(context, adKeyHolder, parents);
                });
    }

}
