/*
 * Builds its rows in loadOptions from the StickerType values and shows each one as a padded
 * TextView. A click goes through MenuOptionClickListener, which tells the item listener and then
 * moves selectedPosition. setSelectedPosition rebinds every row, so only that row is highlighted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker categories of the drawer menu: HISTORY first when there are recent stickers, then
 * the fixed categories from SNAP on. The selected row is highlighted.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.RowHolder> {

    /** Hears a click on a category row. */
    public interface ItemListener {
        void onItemClick(StickerType item, int position);
    }

    /** One row: its category. */
    public static class Option {
        public StickerType item;

        public Option(StickerType item) {
            this.item = item;
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }

    public final Context context;
    public final boolean remove;
    public final List<Option> options = new ArrayList<>();
    public ItemListener itemListener;
    /**
     * -1 highlights no row, since no position equals it.
     */
    public int selectedPosition = -1;

    public MenuAdapter(Context context, boolean remove) {
        this.context = context;
        this.remove = remove;
        loadOptions();
    }

    /**
     * Static accessor through which MenuOptionClickListener reaches the listener.
     */
    public static ItemListener getListener(MenuAdapter adapter) {
        return adapter.itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The method is final, so the constructor's call cannot reach an override. HISTORY is added
     * only when StickerManager holds recent items. Every other constant follows in declaration
     * order, so HISTORY never appears twice. When history is present, every other category's row
     * position shifts down by one.
     */
    public final void loadOptions() {
        options.clear();
        if (!StickerManager.getInstance(context).getItems().isEmpty()) {
            options.add(new Option(StickerType.HISTORY));
        }
        for (StickerType type : StickerType.values()) {
            if (type != StickerType.HISTORY) {
                options.add(new Option(type));
            }
        }
    }

    /** Rebuilds the rows, as the recent stickers may have changed. */
    public void refresh() {
        loadOptions();
        notifyDataSetChanged();
    }

    /**
     * Empties the rows without notifying the RecyclerView.
     */
    public void release() {
        options.clear();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // 16 dp converted to pixels and truncated: at density 2.75 this is 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Option option = options.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(option.item.getKey());
        boolean selected = position == selectedPosition;
        row.setBackgroundColor(selected ? Color.parseColor("#4285f4") : Color.TRANSPARENT);
        row.setTextColor(selected ? Color.WHITE : Color.parseColor("#373737"));
        // A new listener is made on each bind, holding this bind's position. A later rebind
        // replaces it.
        row.setOnClickListener(new MenuOptionClickListener(this, option, position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
