/*
 * Shrinks the given picture once into a thumbnail, then lists every filter of the shared
 * FilterManager in a horizontal RecyclerView. Icons are made only when a row is bound: a copy of
 * the thumbnail for NOFILTER, or the FilterUtils result for any other filter, stored on the
 * FilterItem. selectedIndex is the only selection state; a tap updates it, redraws the old and new
 * rows, and tells mListener. release frees the cached icons and the thumbnail.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * The filter strip of the editors: one icon per filter of FilterManager, each the given picture
 * rendered with that filter. The picture is copied at icon size, so callers may recycle it.
 */
public class FilterBar extends FrameLayout {
    /**
     * Longest side of the thumbnail in pixels; smaller pictures are not enlarged.
     */
    public static final int ICON_SIZE = 100;

    public final FilterManager filterManager;
    public final Bitmap thumbnail;
    public final RecyclerView recyclerView;
    public OnFilterSelectedListener mListener;
    /**
     * Adapter position of the highlighted filter, starting at 0.
     */
    public int selectedIndex;

    public FilterBar(Context context, Bitmap bitmap) {
        super(context);
        filterManager = FilterManager.getInstance(context.getApplicationContext());
        // A 400x300 picture gives scale 0.25 and a 100x75 thumbnail, while a 50x40 picture keeps
        // scale 1.
        float scale = Math.min(1.0f, ICON_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Each side is at least 1 pixel, because createBitmap rejects a zero size; a 1000x2
        // picture would otherwise round its height to 0.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // FILTER_BITMAP_FLAG smooths the downscale, and a null source rect draws the whole
        // picture.
        new Canvas(thumbnail).drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FilterAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setmListener(OnFilterSelectedListener listener) {
        this.mListener = listener;
    }

    public void setSelectedFilter(FilterType filterType) {
        selectedIndex = filterManager.indexOf(filterType);
        // Every row is redrawn so the new mask shows, then the list scrolls to bring the chosen
        // filter into view.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(selectedIndex);
    }

    /** Frees the icons; the list lets go of its cells first, as the bar may still be drawn while it slides away. */
    public void release() {
        recyclerView.setAdapter(null);
        // recycleAll acts on the shared FilterManager, so icons cached by any other FilterBar are
        // freed too. onBindViewHolder remakes recycled icons the next time a row is bound.
        filterManager.recycleAll();
        // After this the thumbnail cannot be drawn or copied, so the bar must not be bound again.
        thumbnail.recycle();
    }

    public interface OnFilterSelectedListener {
        /**
         * position and previousPosition are adapter indices, and they are equal when the selected
         * filter is tapped again.
         */
        void onFilterSelected(BaseImageItem item, String label, int position, int previousPosition);
    }

    public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
        @Override
        public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FilterHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_bg_image_item, parent, false));
        }

        @Override
        public void onBindViewHolder(FilterHolder holder, int position) {
            FilterItem item = (FilterItem) filterManager.getItem(position);
            Bitmap icon = item.getBitmap();
            // An icon is made only when it is missing or recycled, so binding a row again reuses
            // the cached one.
            if (icon == null || icon.isRecycled()) {
                if (item.getFilterType() == FilterType.NOFILTER) {
                    // NOFILTER gets a plain immutable copy of the thumbnail as its icon.
                    item.setIcon(thumbnail.copy(Bitmap.Config.ARGB_8888, false));
                } else {
                    // The filtered icon is stored on the item through setIcon, not set on the
                    // view; the view shows whatever getBitmap returns right after.
                    FilterUtils.applyFilter(getContext(), thumbnail, item.getFilterType(), item::setIcon);
                }
            }
            holder.icon.setImageBitmap(item.getBitmap());
            holder.label.setText(item.getLabel());
            // The mask marks the selected row, and INVISIBLE keeps its space so the rows do not
            // shift.
            holder.mask.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous item.
            holder.itemView.setOnClickListener(view -> {
                int previous = selectedIndex;
                // Read at tap time, because the holder may have moved since it was bound; it is -1
                // if the row has left the list.
                selectedIndex = holder.getAdapterPosition();
                // Both the old and the new row are redrawn, so only one mask stays visible.
                notifyItemChanged(previous);
                notifyItemChanged(selectedIndex);
                if (mListener != null) {
                    mListener.onFilterSelected(item, item.getLabel(), selectedIndex, previous);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from FilterManager, so the list shows every filter it
            // holds.
            return filterManager.getCount();
        }
    }

    /**
     * Holds the views of one view_bg_image_item row: the icon, the selection mask over it, and the
     * name label.
     */
    public static class FilterHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final View mask;
        public final TextView label;

        public FilterHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.bg_icon_image);
            mask = view.findViewById(R.id.bg_icon_image_mask);
            label = view.findViewById(R.id.bg_itme_name);
        }
    }
}
