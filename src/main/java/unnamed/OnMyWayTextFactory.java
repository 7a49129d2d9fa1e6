/*
 * Creates a new TextDrawer on each call that reads "ON MY WAY" in the colour rgb(248, 182, 77),
 * with the host's first typeface, all five decoration layers empty and the shadow turned off.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public class OnMyWayTextFactory implements FontAssets.ItemFactory {

    public final FontAssets host;

    public OnMyWayTextFactory(FontAssets host) {
        this.host = host;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawable = new TextDrawer(FontAssets.getContext(this.host), "ON MY WAY");
        drawable.setEffects(null, null, null, null, null);
        drawable.setTextColor(Color.rgb(248, 182, 77));
        // Needs at least one entry in the host's typeface list, and that entry must be a Typeface
        // for the cast to succeed.
        drawable.setTypeface((Typeface) FontAssets.getTypefaces(this.host).get(0));
        drawable.setShadowEnabled(false);
        return drawable;
    }
}
