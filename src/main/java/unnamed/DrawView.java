/*
 * Builds its content in code rather than from XML: a dark FrameLayout holding a horizontal
 * RecyclerView of ShapeAdapter items. Shape taps reach a caller only through setItemClickListener,
 * which hands the listener to the adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The shape strip at the bottom of the cutout screens: a horizontal list of the preset shapes.
 */
public class DrawView extends FrameLayout {
    /**
     * Kept in a field so that a listener set later reaches the same adapter the list shows.
     */
    public final ShapeAdapter shapeAdapter;

    public DrawView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#373737"));
        RecyclerView shapeList = new RecyclerView(context);
        shapeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shapeAdapter = new ShapeAdapter(context);
        shapeList.setAdapter(shapeAdapter);
        // Height is fixed at 80 dp converted to pixels, and width fills the parent.
        addView(shapeList, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 80)));
    }

    public void setItemClickListener(ShapeAdapter.ItemClickListener listener) {
        shapeAdapter.setListener(listener);
    }
}
