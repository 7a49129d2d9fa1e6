package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GridItemAdapter
        extends ArrayAdapter<CollageItem>
{
    public ViewHolder holder;
    public List<ViewHolder> holders = new ArrayList();
    public CollageItemSource dataSet;
    public Context context;
    public StickerType gridType;
    public int selectedIndex;
    public SelectionListener selectionListener;
    public boolean[][] selected;
    public boolean selectionMode;

    public GridItemAdapter(Context paramContext, StickerType paramStickerType)
    {
        super(paramContext, 0);
        this.context = paramContext;
        this.gridType = paramStickerType;
        int clipCount = StickerManager.getInstance(paramContext).getItems().size();
        this.selectedIndex = (clipCount > 0 ? 1 : 0);
        updateGrid(this.selectedIndex, this.gridType);
        initSelectionGrid();
    }

    public static SelectionListener getSelectionListener(GridItemAdapter paramGridItemAdapter)
    {
        return paramGridItemAdapter.selectionListener;
    }

    public static int getSelectedIndex(GridItemAdapter paramGridItemAdapter)
    {
        return paramGridItemAdapter.selectedIndex;
    }

    public static boolean[][] getSelected(GridItemAdapter paramGridItemAdapter)
    {
        return paramGridItemAdapter.selected;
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
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        if (paramView == null) {
            paramView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(gridType == StickerType.NEWYEAR ? R.layout.layout_item_big : R.layout.layout_grid_item, null, true);
            this.holders.add(new ViewHolder(paramView));
        }
        this.holder = new ViewHolder(paramView);
        BitmapAssetUtil.recycle(this.holder.icon);
        CollageItem localCollageItem = (CollageItem) this.dataSet.getItem(paramInt);
        this.holder.icon.setImageBitmap(localCollageItem.getBitmap());
        if (this.selectionMode)
        {
            this.holder.deleteButton.setVisibility(0);
            this.holder.deleteButton.setOnClickListener(new ToggleCellClickListener(this, localCollageItem, paramInt));
        }
        else
        {
            this.holder.deleteButton.setVisibility(8);
        }
        if (this.selected[getSelectedIndex(this)][paramInt]) {
            this.holder.selectedMark.setVisibility(0);
        }
        else
        {
            this.holder.selectedMark.setVisibility(4);
        }
        return paramView;
    }

    public void recycleImages()
    {
        Iterator localIterator = this.holders.iterator();
        while (localIterator.hasNext())
        {
            ViewHolder holder = (ViewHolder) localIterator.next();
            BitmapAssetUtil.recycle(holder.icon);
        }
    }

    public void setSelectionListener(SelectionListener paramSelectionListener)
    {
        this.selectionListener = paramSelectionListener;
    }

    public void setSelectionMode(boolean paramBoolean)
    {
        this.selectionMode = paramBoolean;
        notifyDataSetChanged();
    }

    public void toggleSelected(int paramInt1, int paramInt2)
    {
        if ((paramInt1 < 0) || (this.selectionMode)) {
            return;
        }
        this.selected[paramInt1][paramInt2] = !this.selected[paramInt1][paramInt2];
        this.selectedIndex = paramInt1;
        notifyDataSetChanged();
    }

    public void updateGrid(int paramInt, StickerType paramStickerType)
    {
        if (paramInt >= 0)
        {
            this.gridType = paramStickerType;
            if (this.selectedIndex != paramInt) {
                this.selectedIndex = paramInt;
            }
            this.dataSet = new CollageItemSource(this.context, paramStickerType);
        }
        notifyDataSetChanged();
    }

    public boolean isSelectionMode()
    {
        return this.selectionMode;
    }

    public final void initSelectionGrid()
    {
        this.selected = ((boolean[][]) Array.newInstance(Boolean.TYPE, new int[] { 25, 150 }));
        for (int i = 0; i < 25; i++)
        {
            for (int j = 0; j < 150; j++)
            {
                this.selected[i][j] = false;
            }
        }
    }

    public static abstract interface SelectionListener
    {
        public abstract void onSelect(CollageItem paramCollageItem);
    }

    static class ViewHolder
    {
        public ImageView deleteButton;
        public ImageView icon;
        public ImageView selectedMark;

        public ViewHolder(View paramView)
        {
            this.icon = ((ImageView)paramView.findViewById(R.id.item_icon));
            this.selectedMark = ((ImageView)paramView.findViewById(R.id.item_selected));
            this.deleteButton = ((ImageView)paramView.findViewById(R.id.item_delete));
        }

        public static ImageView getIcon(ViewHolder paramViewHolder)
        {
            return paramViewHolder.icon;
        }

        public static ImageView getDeleteButton(ViewHolder paramViewHolder)
        {
            return paramViewHolder.deleteButton;
        }

        public static ImageView getSelectedMark(ViewHolder paramViewHolder)
        {
            return paramViewHolder.selectedMark;
        }
    }
}
