/*
 * Turns size specs into ad sizes in input order, mapping special entries to FLUID and all others
 * to their width and height, then wraps the array with the context in an AdKeyHolder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ItemListBuilder {

    public static AdKeyHolder build(Context context, List<AdSizeSpec> items) {
        List<AdSize> sizeList = new ArrayList<>();
        for (AdSizeSpec item : items) {
            if (item.special) {
                sizeList.add(AdSize.FLUID);
            } else {
                sizeList.add(new AdSize(item.width, item.height));
            }
        }
        AdSize[] sizes = sizeList.toArray(new AdSize[sizeList.size()]);
        return new AdKeyHolder(context, sizes);
    }

}
