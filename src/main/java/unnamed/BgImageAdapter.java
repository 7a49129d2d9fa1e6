/*
 * Feeds a horizontal list of background-image thumbnails, one per distinct source image URI. The
 * constructor keeps each URI once and starts a background loader thread. The list reports zero
 * items until that loader reports the cache paths ready. Each row shows the cached blurred bitmap
 * for its position, a 1-based number and a mask on the selected row. Static accessors expose the
 * adapter's context, handler, listeners, URIs and cache paths to the loader and click listeners.
 * recycle() frees every bitmap the adapter has shown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

import java.util.ArrayList;
import java.util.List;

public class BgImageAdapter extends RecyclerView.Adapter<BgImageAdapter.ImageViewHolder> {
   public ImageSelectListener imageSelectListener;
   /**
    * Static, so all adapter instances share one selected row; onPositionChanged changes it without
    * refreshing any row.
    */
   public static int selectedPosition = 0;
   public Context context;
   public List<Uri> imageUris;
   public List<BgImageAdapter.ImageViewHolder> holders;
   public CollageOperationView.CollageLoadingListener operationListener;
   /**
    * Holds 15 slots, filled in the constructor as "bg_image_blur_cache0.jpg" through
    * "bg_image_blur_cache14.jpg"; binding uses the row position as the index, and BitmapStore
    * entries are keyed by these names.
    */
   public String[] blurCachePaths = new String[15];
   public Handler handler = new Handler();
   /**
    * While false, getItemCount reports 0, so no row tries to read a cache bitmap before the loader
    * sets it through setPathsReady.
    */
   public boolean pathsReady = false;
   public Runnable cacheLoader = new CollageBitmapLoader(this);

   public BgImageAdapter(Context context, List<ImageItem> imageViews, CollageOperationView.CollageLoadingListener operationListener) {
      this.context = context;
      this.holders = new ArrayList<>();
      this.imageUris = new ArrayList<>();
      for(int index = 0; index < 15; ++index) {
         this.blurCachePaths[index] = "bg_image_blur_cache" + index + ".jpg";
      }

      // URIs are compared by their string form, so two items pointing at the same image add it
      // only once; items with a null original URI are skipped.
      if(imageViews != null) {
         for (ImageItem imageView : imageViews) {
            Uri imageUri = imageView.getOriImageUri();
            if(imageUri != null) {
               boolean unique = true;
               for (Uri existingUri : this.imageUris) {
                  String existing = existingUri.toString();
                  if(existing != null && existing.equals(imageUri.toString())) {
                     unique = false;
                     break;
                  }
               }

               if(unique) {
                  this.imageUris.add(imageUri);
               }
            }
         }
      }

      this.setOperationListener(operationListener);
      // Started last, after the URI list and listener are set, because the loader reads them
      // through the static accessors.
      new Thread(this.cacheLoader).start();
   }

   public static Context getContext(BgImageAdapter adapter) {
      return adapter.context;
   }

   public static Handler getHandler(BgImageAdapter adapter) {
      return adapter.handler;
   }

   public static CollageOperationView.CollageLoadingListener getOperationListener(BgImageAdapter adapter) {
      return adapter.operationListener;
   }

   public static List<Uri> getImageUris(BgImageAdapter adapter) {
      return adapter.imageUris;
   }

   public static ImageSelectListener getImageSelectListener(BgImageAdapter adapter) {
      return adapter.imageSelectListener;
   }

   public static void selectPosition(BgImageAdapter adapter, int position) {
      adapter.updateSelection(position);
   }

   /**
    * Returns the value it stored, so a caller can use the assignment inline.
    */
   public static boolean setPathsReady(BgImageAdapter adapter, boolean ready) {
      adapter.pathsReady = ready;
      return ready;
   }

   public static String[] getBlurCachePaths(BgImageAdapter adapter) {
      return adapter.blurCachePaths;
   }

   @Override
   public int getItemCount() {
      return this.pathsReady ? this.imageUris.size() : 0;
   }

   @Override
   public BgImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with no parent, so the row gets explicit RecyclerView layout params right after.
      View itemView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bg_image_item, null);
      itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      ViewGroup.LayoutParams params;
      View layout;
      int dimension;
      // On tablets the row is widened to 70dp and the thumbnail area set to a 50dp square.
      if(DeviceInfo.isTablet()) {
         layout = itemView.findViewById(R.id.root_layout);
         params = new ViewGroup.LayoutParams(DisplayUtil.dpToPx(this.context, 70.0F), ViewGroup.LayoutParams.MATCH_PARENT);
         layout.setLayoutParams(params);
         layout.setMinimumWidth(DisplayUtil.dpToPx(this.context, 70.0F));
         dimension = DisplayUtil.dpToPx(this.context, 50.0F);
         itemView.findViewById(R.id.bg_item_top_rl).setLayoutParams(new FrameLayout.LayoutParams(dimension, ViewGroup.LayoutParams.WRAP_CONTENT));
         itemView.findViewById(R.id.bg_item_layout).setLayoutParams(new RelativeLayout.LayoutParams(dimension, dimension));
      }

      BgImageAdapter.ImageViewHolder holder = new BgImageAdapter.ImageViewHolder(itemView);
      // Every created holder is kept, so recycle() can reach all thumbnails; the list is never
      // trimmed.
      this.holders.add(holder);
      return holder;
   }

   public void setOperationListener(CollageOperationView.CollageLoadingListener operationListener) {
      this.operationListener = operationListener;
   }

   @Override
   public void onViewRecycled(BgImageAdapter.ImageViewHolder holder) {
      // Frees the thumbnail bitmap as soon as the row leaves the screen.
      BitmapAssetUtil.recycle(BgImageAdapter.ImageViewHolder.getIconImage(holder));
   }

   public static void onPositionChanged(int position) {
      selectedPosition = position;
   }

   @Override
   public void onBindViewHolder(BgImageAdapter.ImageViewHolder holder, int position) {
      ImageView iconImage = BgImageAdapter.ImageViewHolder.getIconImage(holder);
      // The old bitmap is released before the cached one for this position is set.
      BitmapAssetUtil.recycle(iconImage);
      iconImage.setImageBitmap(BitmapStore.get(this.blurCachePaths[position]));
      BgImageAdapter.ImageViewHolder.getNameText(holder).setText(String.valueOf(position + 1));
      // Only the row matching the shared selectedPosition shows its mask; INVISIBLE keeps the
      // row's layout size unchanged.
      if(position == selectedPosition) {
         BgImageAdapter.ImageViewHolder.getIconMask(holder).setVisibility(View.VISIBLE);
      } else {
         BgImageAdapter.ImageViewHolder.getIconMask(holder).setVisibility(View.INVISIBLE);
      }

      // A new listener per bind captures the current position, so clicks report the row as it is
      // now bound.
      holder.itemView.setOnClickListener(new ImageClickListener(this, position));
      if(DeviceInfo.isTablet()) {
         TextView nameText = BgImageAdapter.ImageViewHolder.getNameText(holder);
         RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)nameText.getLayoutParams();
         params.topMargin = 0;
         nameText.setLayoutParams(params);
      }

   }

   public void setImageSelectListener(ImageSelectListener imageSelectListener) {
      this.imageSelectListener = imageSelectListener;
   }

   public void recycle() {
      for (BgImageAdapter.ImageViewHolder holder : this.holders) {
         BitmapAssetUtil.recycle(BgImageAdapter.ImageViewHolder.getIconImage(holder));
      }

      for (String cachePath : this.blurCachePaths) {
         BitmapStore.remove(cachePath);
      }
   }

   /**
    * Both the new and the old row are refreshed so the mask moves; selecting 3 while 1 was
    * selected redraws rows 3 and 1.
    */
   public final void updateSelection(int position) {
      int oldPosition = selectedPosition;
      selectedPosition = position;
      this.notifyItemChanged(position);
      this.notifyItemChanged(oldPosition);
   }

   public class ImageViewHolder extends RecyclerView.ViewHolder {
      public ImageView iconImage;
      public View iconMask;
      public TextView nameText;

      public ImageViewHolder(View itemView) {
         super(itemView);
         this.iconImage = (ImageView)itemView.findViewById(R.id.bg_icon_image);
         this.iconMask = itemView.findViewById(R.id.bg_icon_image_mask);
         this.nameText = (TextView)itemView.findViewById(R.id.bg_itme_name);
         this.nameText.setTypeface(CollageQuickApplication.typeface);
      }

      public static View getIconMask(BgImageAdapter.ImageViewHolder holder) {
         return holder.iconMask;
      }

      public static ImageView getIconImage(BgImageAdapter.ImageViewHolder holder) {
         return holder.iconImage;
      }

      public static TextView getNameText(BgImageAdapter.ImageViewHolder holder) {
         return holder.nameText;
      }
   }

   public interface ImageSelectListener {
      void onImageSelected(Uri uri);
   }
}
