package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

  public Context context;
  public int imageHeight = 0;
  public int imageWidth = 0;

  public ImageAdapter(Context context2) {
    this.context = context2;
  }

  public void setImageSize(int width, int height) {
    this.imageWidth = DisplayUtil.dpToPx(this.context, width);
    this.imageHeight = DisplayUtil.dpToPx(this.context, height);
  }

  @Override
  public int getCount() {
    return Config.colorCount;
  }

  @Override
  public Object getItem(int i) {
    return Integer.valueOf(i);
  }

  @Override
  public long getItemId(int i) {
    return (long) i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    ImageView imageView;
    if (view == null) {
      imageView = new ColorImageView(this.context);
      imageView.setLayoutParams(new Gallery.LayoutParams(this.imageWidth, this.imageHeight));
    } else {
      imageView = (ColorImageView) view;
    }
    imageView.setBackgroundColor(Config.getColor(i));
    return imageView;
  }
}
