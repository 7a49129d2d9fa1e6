/*
 * Forwards a photo picked in the background panel's blur list to the panel's blurClickListener.
 * The listener is read at each pick, so it can be set later, and a pick with none set is dropped.
 */
package unnamed;

import android.net.Uri;

/** Hands a photo picked in the blur list on to the panel's blur listener. */
public class BlurImageSelectHandler implements BgImageAdapter.ImageSelectListener {
    public final BackgroundSelectView owner;

    public BlurImageSelectHandler(BackgroundSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageSelected(Uri uri) {
        if (owner.blurClickListener != null) {
            owner.blurClickListener.onImageSelected(uri);
        }
    }
}
