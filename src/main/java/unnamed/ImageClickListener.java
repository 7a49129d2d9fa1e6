/*
 * Each photo row of the blur list gets its own listener, bound to that row's position.
 */
package unnamed;

import android.view.View;

/** Marks the tapped photo of the blur list and hands its uri to the list's listener. */
public class ImageClickListener implements View.OnClickListener {
    public final BgImageAdapter adapter;
    public final int position;

    public ImageClickListener(BgImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection is marked even with no listener set; the uri is looked up at tap time by
        // the bound position, so the list must still hold that index.
        BgImageAdapter.selectPosition(adapter, position);
        if (BgImageAdapter.getImageSelectListener(adapter) != null) {
            BgImageAdapter.getImageSelectListener(adapter).onImageSelected(BgImageAdapter.getImageUris(adapter).get(position));
        }
    }
}
