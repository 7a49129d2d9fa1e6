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
    public int selectedIndex;
    public BgDataHelper bgDataHelper;
    public Context context;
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
        final int selectedIndex2 = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (selectedIndex == -1)
        {
            this.notifyItemChanged(selectedIndex2);
            return;
        }
        this.notifyItemChanged(selectedIndex);
        this.notifyItemChanged(selectedIndex2);
    }

    @Override
    public int getItemCount()
    {
        return this.bgDataHelper.getCount(this.bgKind);
    }

    @Override
    public void onBindViewHolder(final BgViewHolder bgViewHolder, final int n)
    {
        final BaseThumbnail baseThumbnail = (BaseThumbnail)this.bgDataHelper.getItem(n, this.bgKind);
        bgViewHolder.iconImage.setImageBitmap(baseThumbnail.getBitmap());
        if (baseThumbnail.getBgKind() == BgKind.COLOR)
        {
            bgViewHolder.nameText.setText(baseThumbnail.getColorName());
        }
        else
        {
            bgViewHolder.nameText.setText(baseThumbnail.getName());
        }
        if (n != this.selectedIndex)
        {
            bgViewHolder.iconMask.setVisibility(View.INVISIBLE);
        }
        else if (this.selectedIndex == 2 && this.bgKind == BgKind.COLOR)
        {
            bgViewHolder.iconMask.setBackgroundResource(R.drawable.icon_collage_mask_shape_white);
            bgViewHolder.iconMask.setVisibility(View.VISIBLE);
        }
        else
        {
            bgViewHolder.iconMask.setBackgroundResource(R.drawable.icon_collage_mask_shape);
            bgViewHolder.iconMask.setVisibility(View.VISIBLE);
        }
        bgViewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                if (BgKindAdapter.this.itemClickListener == null)
                {
                    return;
                }
                BgKindAdapter.this.itemClickListener.onItemClick(null, view, n, 0L);
                BgKindAdapter.this.updateSelection(n);
            }
        });
        if (DeviceInfo.isTablet())
        {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)bgViewHolder.nameText.getLayoutParams();
            layoutParams.topMargin = 0;
            bgViewHolder.nameText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public BgViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n)
    {
        final View inflate = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bg_image_item, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-2, -1));
        if (DeviceInfo.isTablet())
        {
            final View viewById = inflate.findViewById(R.id.root_layout);
            viewById.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(this.context,70.0f), -1));
            viewById.setMinimumWidth(DisplayUtil.dpToPx(this.context, 70.0f));
            final int dpToPx = DisplayUtil.dpToPx(this.context, 50.0f);
            inflate.findViewById(R.id.bg_item_top_rl).setLayoutParams(new FrameLayout.LayoutParams(dpToPx, -2));
            inflate.findViewById(R.id.bg_item_layout).setLayoutParams(new RelativeLayout.LayoutParams(dpToPx, dpToPx));
        }
        final BgViewHolder bgViewHolder = new BgViewHolder(inflate);
        this.holders.add(bgViewHolder);
        return bgViewHolder;
    }

    @Override
    public void onViewRecycled(final BgViewHolder bgViewHolder)
    {
        BitmapAssetUtil.recycle(bgViewHolder.iconImage);
    }

    public void recycleImages()
    {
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
            this.nameText.setTypeface(CollageQuickApplication.typeface);
        }
    }
}
