/*
 * Binds each magazine of the shared MagazineListAdapter to a padded, full-width ImageView. Each
 * magazine's bitmap is cached by position, so scrolling back reuses it instead of calling
 * getBitmap again. Clicks are forwarded with the holder's current adapter position, and every bind
 * reports its magazine to the selection callback. The cache lives until release recycles its
 * bitmaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * The magazine chooser's grid: one icon per entry of MagazineListAdapter, as tall as its icon's
 * shape. A tap goes to the item click listener; each entry shown is reported to the selection
 * callback, so the tabs can follow the grid.
 */
public class MagazineAdapter extends RecyclerView.Adapter<MagazineAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public final Context context;
    public final MagazineListAdapter list;
    /**
     * Icons keyed by adapter position. The map is filled lazily in onBindViewHolder and emptied
     * only by release.
     */
    public final Map<Integer, Bitmap> icons = new HashMap<>();
    public AdapterView.OnItemClickListener itemClickListener;
    public SelectionNotifier.SelectionCallback selectionListener;

    public MagazineAdapter(Context context) {
        this.context = context;
        this.list = MagazineListAdapter.getInstance(context);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectionListener(SelectionNotifier.SelectionCallback listener) {
        this.selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.getCount();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // 3 dp of padding on every side; at a density of 2 this is 6 px.
        int pad = DisplayUtil.dpToPx(parent.getContext(), 3);
        image.setPadding(pad, pad, pad, pad);
        // Full width with wrap-content height. Because adjustViewBounds is on, the height follows
        // the icon's aspect ratio.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LayoutItem item = list.getMagazine(position);
        Bitmap icon = icons.get(position);
        if (icon == null) {
            icon = item.getBitmap();
            icons.put(position, icon);
        }
        holder.image.setImageBitmap(icon);
        holder.image.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so a holder
            // moved by later changes reports its current row. A holder being removed gives
            // NO_POSITION and is ignored.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                // There is no AdapterView here, so parent is null and the id repeats the position.
                itemClickListener.onItemClick(null, v, pos, pos);
            }
        });
        // Fires on every bind, including rebinds while scrolling, so the listener sees whichever
        // magazine was bound last.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(item);
        }
    }

    /** Recycles the icons; the grid must not be shown again afterwards. */
    public void release() {
        for (Bitmap icon : icons.values()) {
            if (icon != null && !icon.isRecycled()) {
                icon.recycle();
            }
        }
        icons.clear();
    }
}
