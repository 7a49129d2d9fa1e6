/*
 * Consumer that stores the Bundle given at construction under the key "content_info" inside
 * whatever Bundle it is passed, nesting one in the other.
 */
package unnamed;

import android.os.Bundle;

public final class BundleContentInfoSetter implements Consumer {
    public final Bundle contentInfo;
    
    public BundleContentInfoSetter(Bundle bundle) {
        this.contentInfo = bundle;
    }
    
    @Override
    public final void accept(Object bundle) {
        ((Bundle) bundle).putBundle("content_info", this.contentInfo);
    }
}
