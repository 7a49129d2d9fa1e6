/*
 * Run from a CutoutApplyListener, it shows the activity's loading state, recycles the previous
 * bitmap and replaces it with the cutout layout's result. It then builds a timestamped PNG path
 * under the save folder in external storage, stores the bitmap in BitmapStore under that path, and
 * registers a CollageItem using that path for both image and icon. It finishes by sending message
 * 1 to the activity's handler.
 */
package unnamed;

import android.os.Environment;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

import java.io.File;

/**
 * Saves the cutout bitmap and adds it to the activity's pieces.
 */
public class CutoutSaveTask implements Runnable{
    public final CutoutApplyListener holder;

    public CutoutSaveTask(CutoutApplyListener holder){
        this.holder = holder;
    }

    @Override
    public void run(){
        CutoutActivity.startLoading(this.holder.activity);
        // The old bitmap is recycled before the reference is replaced, so its pixel memory is
        // freed at once.
        if(CutoutActivity.getBitmap(this.holder.activity) != null && !CutoutActivity.getBitmap(this.holder.activity).isRecycled()){
            CutoutActivity.getBitmap(this.holder.activity).recycle();
            CutoutActivity.setBitmap(this.holder.activity, null);
        }

        CutoutActivity.setBitmap(this.holder.activity, CutoutActivity.getCutoutLayout(this.holder.activity).getResultBitmap());
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + AppConstants.SAVE_FOLDER;
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdir();
        }

        // The millisecond timestamp gives each saved cutout a distinct name, such as "diy_"
        // followed by the time and ".png".
        String fileName = "diy_" + System.currentTimeMillis() + ".png";
        CutoutActivity.setImagePath(this.holder.activity, path + "/" + fileName);
        BitmapStore.put(CutoutActivity.getImagePath(this.holder.activity), CutoutActivity.getBitmap(this.holder.activity));
        CollageItem sticker = new CollageItem();
        sticker.setName(fileName);
        sticker.setIconType(BaseImageItem.AssetType.CACHE);
        sticker.setImageType(BaseImageItem.AssetType.CACHE);
        sticker.setImagePath(CutoutActivity.getImagePath(this.holder.activity));
        sticker.setIconPath(CutoutActivity.getImagePath(this.holder.activity));
        // The file name is the key in both the path list and the piece map.
        CutoutActivity.getImagePaths(this.holder.activity).add(sticker.getName());
        CutoutActivity.getPieceMap(this.holder.activity).put(sticker.getName(), sticker);
        CutoutActivity.getHandler(this.holder.activity).sendEmptyMessage(1);
    }
}
