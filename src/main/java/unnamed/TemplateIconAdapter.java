/*
 * Draws one thumbnail bitmap per CollageState in the constructor and serves them to a RecyclerView
 * of padded ImageViews. A click is forwarded with its position through ItemClickListener.
 * setSelectedIndex rebinds every row, so only the matching row gets the pink background. The icons
 * list must stay in step with items; after release empties it, binding a row throws on icons.get.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The template strip: each template drawn as its cells and the lines between them, the selected one highlighted. */
public class TemplateIconAdapter extends RecyclerView.Adapter<TemplateIconAdapter.IconHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class IconHolder extends RecyclerView.ViewHolder {
        public IconHolder(View itemView) {
            super(itemView);
        }
    }

    public final Context context;
    public final ArrayList<CollageState> items;
    /**
     * Filled once in the constructor, in item order; items added to the list later get no icon.
     */
    public final List<Bitmap> icons = new ArrayList<>();
    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first template is highlighted until another index is set.
     */
    public int selectedIndex;

    public TemplateIconAdapter(Context context, ArrayList<CollageState> items) {
        this.context = context;
        this.items = items;
        for (CollageState item : items) {
            icons.add(drawIcon(item));
        }
    }

    /**
     * The bitmap reaches to the furthest right and bottom edge of all the cells, and is never
     * smaller than 1x1. For example, cells spanning x 10 to 300 and y 0 to 200 give a 300x200
     * bitmap, so the offset from the origin is kept.
     */
    public static Bitmap drawIcon(CollageState item) {
        RectF bounds = new RectF();
        for (ImageItem cell : item.getPhotos()) {
            RectF rect = new RectF();
            cell.copyLocationRect(rect);
            bounds.union(rect);
        }
        Bitmap icon = Bitmap.createBitmap(Math.max(1, (int) bounds.right), Math.max(1, (int) bounds.bottom), Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#9E9E9E"));
        for (ImageItem cell : item.getPhotos()) {
            RectF rect = new RectF();
            cell.copyLocationRect(rect);
            // Each cell is shrunk by 2 px per side, leaving white gaps between neighbouring cells.
            rect.inset(2, 2);
            canvas.drawRect(rect, paint);
        }
        // the lines between cells, where cells overlap (a slanted cut, a framed inset) as well
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        for (Piece line : item.getLines()) {
            canvas.drawLine(line.start.x, line.start.y, line.end.x, line.end.y, paint);
        }
        return icon;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row, which clears the old highlight as well as setting the new one.
        notifyDataSetChanged();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        int padding = DisplayUtil.dpToPx(context, 4f);
        view.setPadding(padding, padding, padding, padding);
        return new IconHolder(view);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageBitmap(icons.get(position));
        view.setBackgroundColor(position == selectedIndex ? Color.parseColor("#FF4081") : Color.TRANSPARENT);
        // A new listener is made at each bind and holds the position that was bound.
        view.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Recycles every icon and empties the list, while getItemCount still reports items.size().
     */
    public void release() {
        for (Bitmap icon : icons) {
            icon.recycle();
        }
        icons.clear();
    }
}
