/*
 * RecyclerView adapter listing shape icons from the shared ShapeIconProvider, each in a
 * fixed-width, full-height cell, with a mark on the one selected item. Item count and bitmaps come
 * from the provider. setSelectedPosition() moves the mark by rebinding the old and new cells. Each
 * bound cell gets a ShapeClickListener carrying this adapter, its holder and its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {
    public ItemClickListener listener;
    public Context context;
    /**
     * Starts at 0, so the first shape is marked until another is selected.
     */
    public int selectedPosition;
    public ShapeIconProvider shapeData;

    public ShapeAdapter(Context context) {
        this.selectedPosition = 0;
        this.context = context;
        this.shapeData = ShapeIconProvider.getInstance(this.context);
    }

    public static ItemClickListener getListener(ShapeAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.shapeData.getCount();
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent, so the layout's root params are not applied and
        // are replaced just below.
        View convertView = inflater.inflate(R.layout.item_shape, null, true);
        // Width is DisplayUtil.dpToPx for 80 dp, and height matches the parent.
        convertView.setLayoutParams(new RecyclerView.LayoutParams(DisplayUtil.dpToPx(this.context, 80.0f), RecyclerView.LayoutParams.MATCH_PARENT));
        return new ShapeViewHolder(convertView);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ShapeViewHolder viewHolder, final int position) {
        BaseImageItem item = this.shapeData.getItem(position);
        ShapeViewHolder.getImage(viewHolder).setImageBitmap(item.getBitmap());
        viewHolder.itemView.setTag(item);
        // Every bind sets the mark's visibility both ways, because recycled holders may still show
        // it from an earlier item.
        viewHolder.selectMark.setVisibility(position == this.selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // A fresh listener is attached on each bind, so its captured position matches the item now
        // shown.
        viewHolder.itemView.setOnClickListener(new ShapeClickListener(this, viewHolder, position));
    }

    /**
     * Notifying both positions clears the old mark and draws the new one; if the two are equal,
     * the same item is simply refreshed twice.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        // refresh both the previously and the newly selected item
        this.notifyItemChanged(oldPosition);
        this.notifyItemChanged(this.selectedPosition);
    }

    class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView selectMark;

        public ShapeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_res);
            selectMark = itemView.findViewById(R.id.img_select);
        }

        public static ImageView getImage(ShapeViewHolder shapeViewHolder) {
            return shapeViewHolder.image;
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
