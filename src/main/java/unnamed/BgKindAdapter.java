/*
 * Feeds one kind of background from the BgDataHelper catalogue into a RecyclerView. Each bind
 * builds the item's bitmap, shows a colour name or an item name, and masks the selected position.
 * A click reports to the external listener first and then moves the selection. onViewRecycled
 * frees the bitmaps that binds create, and recycleImages frees them for every holder ever created.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BgKindAdapter extends RecyclerView.Adapter<BgKindAdapter.BgViewHolder>
{
    /**
     * A position within the kind; updateSelection treats -1 as no selection.
     */
    public int selectedIndex;
    public BgDataHelper bgDataHelper;
    public Context context;
    /**
     * Every holder ever created, kept so recycleImages can reach views that have not been recycled
     * yet. The list only grows.
     */
    public List<BgViewHolder> holders;
    public AdapterView.OnItemClickListener itemClickListener;
    public BgKind bgKind;

    public BgKindAdapter(final Context context, final BgKind bgKind)
    {
        this.bgKind = BgKind.COLOR;
        this.context = context;
        this.bgDataHelper = BgDataHelper.getInstance(context);
        this.holders = new ArrayList<BgViewHolder>();
        this.bgKind = bgKind;
    }

    public static AdapterView.OnItemClickListener getItemClickListener(final BgKindAdapter adapter)
    {
        return adapter.itemClickListener;
    }

    public static void updateSelectionOf(final BgKindAdapter adapter, final int position)
    {
        adapter.updateSelection(position);
    }

    public final void updateSelection(final int selectedIndex)
    {
        // Both the old and new rows are rebound so the mask moves; with old 3 and new 5, rows 5
        // and 3 redraw. With -1, only the old row redraws.
        final int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (selectedIndex == -1)
        {
            this.notifyItemChanged(oldIndex);
            return;
        }
        this.notifyItemChanged(selectedIndex);
        this.notifyItemChanged(oldIndex);
    }

    @Override
    public int getItemCount()
    {
        return this.bgDataHelper.getCount(this.bgKind);
    }

    @Override
    public void onBindViewHolder(final BgViewHolder holder, final int position)
    {
        // getBitmap builds a new bitmap on every bind, and the image view keeps it until
        // onViewRecycled frees it.
        final BaseThumbnail item = (BaseThumbnail)this.bgDataHelper.getItem(position, this.bgKind);
        holder.iconImage.setImageBitmap(item.getBitmap());
        if (item.getBgKind() == BgKind.COLOR)
        {
            holder.nameText.setText(item.getColorName());
        }
        else
        {
            holder.nameText.setText(item.getName());
        }
        // Position 2 of the colour kind gets the white mask shape when selected; every other
        // selected cell gets the default shape.
        if (position != this.selectedIndex)
        {
            holder.iconMask.setVisibility(View.INVISIBLE);
        }
        else if (this.selectedIndex == 2 && this.bgKind == BgKind.COLOR)
        {
            holder.iconMask.setBackgroundResource(R.drawable.icon_collage_mask_shape_white);
            holder.iconMask.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.iconMask.setBackgroundResource(R.drawable.icon_collage_mask_shape);
            holder.iconMask.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // With no listener the click is ignored, and the selection does not move either.
                if (BgKindAdapter.this.itemClickListener == null)
                {
                    return;
                }
                // The listener runs before updateSelection, so during the callback selectedIndex
                // still holds the previous position.
                BgKindAdapter.this.itemClickListener.onItemClick(null, view, position, 0L);
                BgKindAdapter.this.updateSelection(position);
            }
        });
        // On tablets the name label loses its top margin; its layout params must be RelativeLayout
        // ones for this cast.
        if (DeviceInfo.isTablet())
        {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.nameText.getLayoutParams();
            layoutParams.topMargin = 0;
            holder.nameText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public BgViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // Inflating with a null parent drops the root's XML layout params, so they are set
        // explicitly right after.
        final View itemView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bg_image_item, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tablets get a 70 dp wide cell with a 50 dp square image area.
        if (DeviceInfo.isTablet())
        {
            final View rootLayout = itemView.findViewById(R.id.root_layout);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(this.context, 70.0f), ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.setMinimumWidth(DisplayUtil.dpToPx(this.context, 70.0f));
            final int itemSize = DisplayUtil.dpToPx(this.context, 50.0f);
            itemView.findViewById(R.id.bg_item_top_rl).setLayoutParams(new FrameLayout.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.findViewById(R.id.bg_item_layout).setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        }
        final BgViewHolder holder = new BgViewHolder(itemView);
        // The holder is recorded so recycleImages can free its bitmap later.
        this.holders.add(holder);
        return holder;
    }

    @Override
    public void onViewRecycled(final BgViewHolder holder)
    {
        // Frees the bitmap that the last bind created once the row leaves use; the next bind sets
        // a new one.
        BitmapAssetUtil.recycle(holder.iconImage);
    }

    public void recycleImages()
    {
        // This also recycles holders that are still attached, which leaves them blank until they
        // are rebound.
        final Iterator<BgViewHolder> iterator = this.holders.iterator();
        while (iterator.hasNext())
        {
            BitmapAssetUtil.recycle(iterator.next().iconImage);
        }
    }

    public void setItemClickListener(final AdapterView.OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sets the index without notifying, so rows already bound keep their old mask until rebound;
     * updateSelection is the refreshing form.
     */
    public void setSelectedIndex(final int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public class BgViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView iconImage;
        public View iconMask;
        public TextView nameText;

        public BgViewHolder(final View view)
        {
            super(view);
            this.iconImage = (ImageView)view.findViewById(R.id.bg_icon_image);
            this.iconMask = view.findViewById(R.id.bg_icon_image_mask);
            this.nameText = (TextView)view.findViewById(R.id.bg_itme_name);
            // Every name label uses the application-wide typeface.
            this.nameText.setTypeface(CollageQuickApplication.typeface);
        }
    }
}
