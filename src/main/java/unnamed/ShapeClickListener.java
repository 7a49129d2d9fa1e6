/*
 * One class serves two roles, chosen by constructor. With an activity it switches the cutout
 * screen to shape mode; with an adapter, holder and position it handles a tap on one strip item.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

/**
 * The shape tab of the cutout screen, or one item of the shape strip.
 */
public class ShapeClickListener implements View.OnClickListener {
    /**
     * Null in the item role, and onClick branches on this.
     */
    public CutoutActivity activity;
    public ShapeAdapter adapter;
    public ShapeAdapter.ShapeViewHolder holder;
    public int position;

    public ShapeClickListener(CutoutActivity activity) {
        this.activity = activity;
    }

    public ShapeClickListener(ShapeAdapter adapter, ShapeAdapter.ShapeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            // The shape tab is highlighted, while the draw and crop tabs and both lines are made
            // fully transparent.
            CutoutActivity.getShapeButton(activity).setBackgroundColor(Color.parseColor("#4285f4"));
            CutoutActivity.getDrawButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
            CutoutActivity.getCropButton(activity).setBackgroundColor(Color.parseColor("#00000000"));
            CutoutActivity.getCutoutLine1(activity).setBackgroundColor(Color.parseColor("#00000000"));
            CutoutActivity.getCutoutLine2(activity).setBackgroundColor(Color.parseColor("#00000000"));
            CutoutActivity.getCutoutLayout(activity).setVisibility(View.VISIBLE);
            // The crop view is hidden and the cutout layout is shown before initCutoutView runs.
            CutoutActivity.getCropImageView(activity).setVisibility(View.GONE);
            activity.initCutoutView();
        } else {
            // The adapter's listener is optional; the selected position is updated whether or not
            // one is set.
            if (ShapeAdapter.getListener(adapter) != null) {
                ShapeAdapter.getListener(adapter).onItemClick(holder.itemView, position);
            }
            adapter.setSelectedPosition(position);
        }
    }
}
