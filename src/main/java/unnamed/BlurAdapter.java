/*
 * Lists blurred-background choices built from photo URIs. Each URI is wrapped as an image-kind
 * UriImageSource and shown as a small thumbnail with a 1-based number. A tap moves the single
 * static selection, redraws the old and new rows and hands the tapped source to the listener.
 * Thumbnail bitmaps are recycled on rebind, on view recycling, and in release for every holder
 * ever created.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.util.ArrayList;
import java.util.List;

/** The scrapbook's list of blurred copies of the collage's photos, labelled 1..n. */
public class BlurAdapter extends RecyclerView.Adapter<BlurAdapter.BlurHolder> {
    /**
     * The field is static, so the selection is shared by all instances and outlives any one
     * adapter. -1 means no row is marked.
     */
    public static int selectedIndex = -1;
    public final Context context;
    public final List<UriImageSource> items = new ArrayList<>();
    /**
     * Every holder created is added here and never removed, so release can reach icons of views
     * that are not bound right now.
     */
    public final List<BlurHolder> holders = new ArrayList<>();
    public BlurItemClickListener callback;

    public BlurAdapter(Context context, List<Uri> uris) {
        this.context = context;
        for (Uri uri : uris) {
            UriImageSource item = new UriImageSource();
            item.setContext(context);
            item.setUri(uri);
            item.setBgKind(BgKind.IMAGE);
            items.add(item);
        }
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setItemSelectCallback(BlurItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public BlurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BlurHolder holder = new BlurHolder(LayoutInflater.from(context).inflate(R.layout.view_bg_image_item, parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BlurHolder holder, int position) {
        // The previous thumbnail is recycled before a new one is made, because each bind creates a
        // fresh bitmap. For example, row 2 then shows the label "3".
        BitmapAssetUtil.recycle(holder.icon);
        holder.icon.setImageBitmap(items.get(position).createSmallThumbnail());
        holder.label.setText(String.valueOf(position + 1));
        holder.mask.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            int previous = selectedIndex;
            // The position is read when the tap happens rather than taken from the bind, so it
            // stays right if rows moved after binding.
            selectedIndex = holder.getAdapterPosition();
            // Both the old and the new row are redrawn, so the mask leaves one row and appears on
            // the other.
            notifyItemChanged(previous);
            notifyItemChanged(selectedIndex);
            if (callback != null) {
                callback.onBlurItemClick(items.get(selectedIndex));
            }
        });
    }

    @Override
    public void onViewRecycled(BlurHolder holder) {
        BitmapAssetUtil.recycle(holder.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Recycles the icon bitmap of every holder created. Items and the selection are left as they
     * are.
     */
    public void release() {
        for (BlurHolder holder : holders) {
            BitmapAssetUtil.recycle(holder.icon);
        }
    }

    public static class BlurHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final View mask;
        public final TextView label;

        public BlurHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.bg_icon_image);
            mask = view.findViewById(R.id.bg_icon_image_mask);
            label = view.findViewById(R.id.bg_itme_name);
        }
    }

    public interface BlurItemClickListener {
        void onBlurItemClick(BaseThumbnail res);
    }
}
