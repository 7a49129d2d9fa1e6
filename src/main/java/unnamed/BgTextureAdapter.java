/*
 * Points the parent TextTextureAdapter at the asset prefix for background textures; everything
 * else is inherited.
 */
package unnamed;

import android.content.Context;

/**
 * The textures a text background can be (assets text/texture/bg_NN.png).
 */
public class BgTextureAdapter extends TextTextureAdapter {
    public BgTextureAdapter(Context context) {
        super(context, "text/texture/bg_");
    }
}
