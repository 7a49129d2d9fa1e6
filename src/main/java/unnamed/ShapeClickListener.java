package unnamed;

import android.view.View;

/**
 * The shape tab of the cutout screen, or one item of the shape strip.
 */
public class ShapeClickListener implements View.OnClickListener {
    public ShapeAdapter adapter;
    public ShapeAdapter.ShapeViewHolder holder;
    public int position;

    public ShapeClickListener(ShapeAdapter adapter, ShapeAdapter.ShapeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ShapeAdapter.getListener(adapter) != null) {
            ShapeAdapter.getListener(adapter).onItemClick(holder.itemView, position);
        }
        adapter.setSelectedPosition(position);
    }
}
