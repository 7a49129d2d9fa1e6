// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.widget.TextView;
import java.lang.ref.WeakReference;

public class TextViewFontCallback {
    public TextViewFontCallback(TextViewHelper helper, WeakReference<TextView> textView) {
    }
}
