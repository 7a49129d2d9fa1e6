/*
 * Callback for a position choice, passing the chosen view, an int size, the CollageView and a
 * frame view.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public interface PositionSelectListener {

  void onPositionSelected(View view, int size, CollageView collageView, View frame);
}
