/*
 * Gallery adapter over numbered PNG textures. The constructor makes one ThumbnailBitmapGenerator
 * for each index from 1 to Config.galleryItemCount, each pointing at the prefix plus a two-digit
 * number. Views are ImageViews sized by resize and filled with the item's bitmap at each bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.TextureGalleryView;

import java.util.ArrayList;
import java.util.List;

/**
 * The textures a text can be filled with (assets text/texture/text_NN.png).
 */
public class TextTextureAdapter extends TextureGalleryView.GalleryAdapter {
    public int itemWidth;
    public int itemHeight;

    public TextTextureAdapter(Context context) {
        // The default prefix; the other constructor lets a caller point at another asset set.
        this(context, "text/texture/text_");
    }

    public TextTextureAdapter(Context context, String prefix) {
        super(context);
        List<ThumbnailBitmapGenerator> items = new ArrayList<>();
        for (int i = 1; i <= Config.galleryItemCount; i++) {
            ThumbnailBitmapGenerator item = new ThumbnailBitmapGenerator();
            item.setContext(context);
            // %02d pads the index, so 7 becomes "07" and 12 stays "12"; indexes above 99 give
            // three digits.
            item.source = (String.format("%s%02d.png", prefix, i));
            items.add(item);
        }
        // The count is fixed here and no later call changes it.
        count = items.size();
        source = new ItemAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public BaseImageItem getItem(int position) {
                return items.get(position);
            }
        };
    }

    @Override
    public void resize(int width, int height) {
        // Width and height arrive in dp and are stored in pixels; until resize runs, both are 0.
        itemWidth = DisplayUtil.dpToPx(context, width);
        itemHeight = DisplayUtil.dpToPx(context, height);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return source.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // Layout params are set again at every bind, so recycled views pick up the latest resize.
        view.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getBitmap is called again at every bind.
        view.setImageBitmap(source.getItem(position).getBitmap());
        return view;
    }
}
