// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.res.ColorStateList;

public class TintInfo {
    public boolean hasTintList;
    public ColorStateList tintList;
}
