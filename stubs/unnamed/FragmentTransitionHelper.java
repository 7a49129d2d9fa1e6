// Stand-in for a part of androidx fragment, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.View;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionImpl;

public class FragmentTransitionHelper {
    /**
     * Empty here, while androidx calls the fragment's SharedElementCallback onSharedElementStart
     * or onSharedElementEnd, picked by isStart.
     */
    public static void callSharedElementStartEnd(Fragment inFragment, Fragment outFragment, boolean isPop, ArrayMap<String, View> sharedElements, boolean isStart) {
    }

    public static ArrayMap<String, View> findNamedViews(FragmentTransitionImpl impl, ArrayMap<String, String> nameOverrides, Object sharedElementTransition, ViewSelector fragments) {
        return null;
    }

    public static View getInEpicenterView(ArrayMap<String, View> namedViews, ViewSelector fragments, Object enterTransition, boolean isPop) {
        return null;
    }

    public static class ViewSelector {
    }
}
