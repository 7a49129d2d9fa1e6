/*
 * Binds each Uri in the list to a square thumbnail cell built in code, and forwards taps through
 * an optional listener. The RecyclerView the adapter is attached to is remembered and handed to
 * the thumbnail loader on every bind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The gallery's strip of selected photos; tapping one tells the listener its position.
 */
public class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final List<Uri> uris;
    public OnItemClickListener onItemClickListener;
    /**
     * Null until onAttachedToRecyclerView runs; every bind passes it to the thumbnail loader.
     */
    public RecyclerView list;

    public SelectedImageAdapter(Context context, List<Uri> uris) {
        this.context = context;
        this.uris = uris;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.list = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(context);
        // Cells are 60dp squares with a 4dp right gap, and the cell width doubles as the thumbnail
        // size requested at bind time.
        int size = DisplayUtil.dpToPx(context, 60);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DisplayUtil.dpToPx(context, 4);
        cell.setLayoutParams(params);
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView cell = (ImageView) holder.itemView;
        ThumbnailCallback.load(cell, uris.get(position), cell.getLayoutParams().width, list);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is looked up at click time rather than captured at bind, so it
                    // stays right after items move. It is RecyclerView.NO_POSITION (-1) if the
                    // item was removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }
}
