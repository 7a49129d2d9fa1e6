// Stand-in for a part of androidx fragment, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class HostedFragment {
    /**
     * Always null here; androidx Fragment.instantiate builds the named class with args.
     */
    public static HostedFragment instantiate(Context context, String className, Bundle args) {
        return null;
    }
}
