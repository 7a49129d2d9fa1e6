/*
 * Feeds a Gallery with plain color swatches. The item count is Config.colorCount, each position's
 * color is Config.getColor(position), and the position itself serves as both item and id. Views
 * are ColorImageViews sized by setImageSize.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

  public Context context;
  /**
   * Both sizes are in pixels and stay 0 until setImageSize runs, so views created earlier get
   * zero-size layout params.
   */
  public int imageHeight = 0;
  public int imageWidth = 0;

  public ImageAdapter(Context context) {
    this.context = context;
  }

  /**
   * The arguments are dp values converted to pixels for the current display.
   */
  public void setImageSize(int width, int height) {
    this.imageWidth = DisplayUtil.dpToPx(this.context, width);
    this.imageHeight = DisplayUtil.dpToPx(this.context, height);
  }

  @Override
  public int getCount() {
    return Config.colorCount;
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView;
    // Only newly created views receive layout params. A recycled view keeps its earlier size, so a
    // later setImageSize affects only new views.
    if (convertView == null) {
      imageView = new ColorImageView(this.context);
      imageView.setLayoutParams(new Gallery.LayoutParams(this.imageWidth, this.imageHeight));
    } else {
      // A recycled view is assumed to be a ColorImageView created by this adapter; any other type
      // throws ClassCastException.
      imageView = (ColorImageView) convertView;
    }
    imageView.setBackgroundColor(Config.getColor(position));
    return imageView;
  }
}
