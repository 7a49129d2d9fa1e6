/*
 * A font entry with an optional preview bitmap and an asset path. loadTypeface turns it into a
 * Typeface only when the entry is of the asset type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

public class FontItem extends BaseImageItem {

    public Bitmap bitmap;

    public AssetType type;

    public String assetPath;

    @Override
    public Bitmap getBitmap() {
        if(bitmap!=null){
            return bitmap;
        }else{
            // With no bitmap set, every call creates a new 100x100 RGB_565 bitmap, so callers
            // never receive null.
            return Bitmap.createBitmap(100,100, Bitmap.Config.RGB_565);
        }
    }

    public Typeface loadTypeface(Context context) {
        // only fonts bundled in the assets can be loaded
        if(type!=null && type == AssetType.ASSERT){
            try{
                // An item named Default maps to the system default typeface without reading the
                // assets.
                if("Default".equals(getName())){
                    return Typeface.DEFAULT ;
                }else{
                    return Typeface.createFromAsset(context.getAssets(), assetPath);
                }
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void setType(AssetType type) {
        this.type = type;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }
}
