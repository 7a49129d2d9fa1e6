/*
 * Builds a horizontal strip with one square image per BorderRepository item, in repository order,
 * so a child's index is its repository position. A tap marks that child selected and reports its
 * index to the listener. setSelectPos lets the owner mark a choice without a tap.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of the border colours; the selected one is marked, a tap picks another.
 */
public class BorderPanel extends HorizontalScrollView implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;
    public final LinearLayout row;

    public BorderPanel(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row = new LinearLayout(context);
        addView(row);
        BorderRepository repository = BorderRepository.getInstance(context);
        // Each item is 56 dp square with 6 dp padding, converted to pixels for this device.
        int size = DisplayUtil.dpToPx(context, 56.0f);
        int padding = DisplayUtil.dpToPx(context, 6.0f);
        for (int i = 0; i < repository.getCount(); i++) {
            ImageView item = new ImageView(context);
            item.setImageBitmap(repository.getItem(i).getBitmap());
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundResource(com.lorvevio.photocollagemaker.picturecollage.R.drawable.text_tab_bg);
            item.setOnClickListener(this);
            row.addView(item, new LinearLayout.LayoutParams(size, size));
        }
    }

    public void setSelectPos(int position) {
        for (int i = 0; i < row.getChildCount(); i++) {
            // At most one child is marked. A position outside 0 to count-1, such as -1, clears
            // them all.
            row.getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The child's index in the row is the position, because the row holds only the item views
        // that use this panel as click listener.
        int position = row.indexOfChild(view);
        // Marking happens before the listener runs, so the strip already shows the choice when the
        // listener acts.
        setSelectPos(position);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
