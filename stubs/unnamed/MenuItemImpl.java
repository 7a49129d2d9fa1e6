// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemImpl implements MenuItem {
}
