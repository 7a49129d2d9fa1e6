/*
 * Backs a grid of collage items of one StickerType, reading items from a CollageItemSource and
 * drawing each cell's image, delete button and selection mark. Selection is kept in a 25 by 150
 * flag table indexed by a sticker index and a cell position. selectedIndex picks the row used when
 * drawing, and toggleSelected and updateGrid move it. setSelectionMode switches cells between
 * showing delete buttons and selection marks, and recycleImages releases the images of every
 * inflated cell.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GridItemAdapter
        extends ArrayAdapter<CollageItem>
{
    public ViewHolder holder;
    public List<ViewHolder> holders = new ArrayList<>();
    public CollageItemSource dataSet;
    public Context context;
    public StickerType gridType;
    public int selectedIndex;
    public SelectionListener selectionListener;
    public boolean[][] selected;
    public boolean selectionMode;

    /**
     * selectedIndex starts at 1 when StickerManager already has items and at 0 otherwise. The data
     * set is built before the flag table is allocated.
     */
    public GridItemAdapter(Context context, StickerType stickerType)
    {
        super(context, 0);
        this.context = context;
        this.gridType = stickerType;
        int clipCount = StickerManager.getInstance(context).getItems().size();
        this.selectedIndex = (clipCount > 0 ? 1 : 0);
        updateGrid(this.selectedIndex, this.gridType);
        initSelectionGrid();
    }

    public static SelectionListener getSelectionListener(GridItemAdapter adapter)
    {
        return adapter.selectionListener;
    }

    public static int getSelectedIndex(GridItemAdapter adapter)
    {
        return adapter.selectedIndex;
    }

    public static boolean[][] getSelected(GridItemAdapter adapter)
    {
        return adapter.selected;
    }

    public CollageItemSource getDataSet()
    {
        if (this.dataSet != null) {
            return this.dataSet;
        }
        return null;
    }

    @Override
    public CollageItem getItem(int position)
    {
        return (CollageItem) this.dataSet.getItem(position);
    }

    @Override
    public int getCount()
    {
        return this.dataSet.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            // NEWYEAR grids use the big item layout; every other type uses the normal grid cell.
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(gridType == StickerType.NEWYEAR ? R.layout.layout_item_big : R.layout.layout_grid_item, null, true);
            // Only newly inflated views are added, so recycleImages reaches each cell view once.
            this.holders.add(new ViewHolder(convertView));
        }
        this.holder = new ViewHolder(convertView);
        // Releases the bitmap shown by a reused view before the new item's bitmap is set.
        BitmapAssetUtil.recycle(this.holder.icon);
        CollageItem item = (CollageItem) this.dataSet.getItem(position);
        this.holder.icon.setImageBitmap(item.getBitmap());
        if (this.selectionMode)
        {
            this.holder.deleteButton.setVisibility(View.VISIBLE);
            this.holder.deleteButton.setOnClickListener(new ToggleCellClickListener(this, item, position));
        }
        else
        {
            this.holder.deleteButton.setVisibility(View.GONE);
        }
        // Reads the flag row for the current selectedIndex, so position must stay below 150 and
        // selectedIndex below 25.
        if (this.selected[getSelectedIndex(this)][position]) {
            this.holder.selectedMark.setVisibility(View.VISIBLE);
        }
        else
        {
            this.holder.selectedMark.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void recycleImages()
    {
        Iterator<ViewHolder> iterator = this.holders.iterator();
        while (iterator.hasNext())
        {
            ViewHolder holder = iterator.next();
            BitmapAssetUtil.recycle(holder.icon);
        }
    }

    public void setSelectionListener(SelectionListener listener)
    {
        this.selectionListener = listener;
    }

    public void setSelectionMode(boolean selectionMode)
    {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Ignored for a negative index or while selection mode is on. Otherwise it flips one flag and
     * makes that index current: toggling (2, 5) twice leaves row 2, cell 5 false again.
     */
    public void toggleSelected(int stickerIndex, int position)
    {
        if ((stickerIndex < 0) || (this.selectionMode)) {
            return;
        }
        this.selected[stickerIndex][position] = !this.selected[stickerIndex][position];
        this.selectedIndex = stickerIndex;
        notifyDataSetChanged();
    }

    /**
     * A negative index only refreshes the grid. Otherwise the type is stored and a fresh
     * CollageItemSource replaces the data set. Flags in the table are kept across these changes.
     */
    public void updateGrid(int index, StickerType stickerType)
    {
        if (index >= 0)
        {
            this.gridType = stickerType;
            if (this.selectedIndex != index) {
                this.selectedIndex = index;
            }
            this.dataSet = new CollageItemSource(this.context, stickerType);
        }
        notifyDataSetChanged();
    }

    public boolean isSelectionMode()
    {
        return this.selectionMode;
    }

    /**
     * All 25 by 150 flags start false, and calling this again clears every selection.
     */
    public final void initSelectionGrid()
    {
        this.selected = new boolean[25][150];
        for (int i = 0; i < 25; i++)
        {
            for (int j = 0; j < 150; j++)
            {
                this.selected[i][j] = false;
            }
        }
    }

    public interface SelectionListener
    {
        void onSelect(CollageItem item);
    }

    /**
     * Looks up the icon, selection mark and delete button of one cell view.
     */
    static class ViewHolder
    {
        public ImageView deleteButton;
        public ImageView icon;
        public ImageView selectedMark;

        public ViewHolder(View view)
        {
            this.icon = view.findViewById(R.id.item_icon);
            this.selectedMark = view.findViewById(R.id.item_selected);
            this.deleteButton = view.findViewById(R.id.item_delete);
        }

        public static ImageView getIcon(ViewHolder holder)
        {
            return holder.icon;
        }

        public static ImageView getDeleteButton(ViewHolder holder)
        {
            return holder.deleteButton;
        }

        public static ImageView getSelectedMark(ViewHolder holder)
        {
            return holder.selectedMark;
        }
    }
}
