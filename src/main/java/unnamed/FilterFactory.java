/*
 * Picks a GL filter for a filter type by looking for a tone-curve asset named after the type;
 * loading that file is the only test, so adding or removing an asset changes which filter a type
 * gets.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Builds the filter for a type: a type with a tone-curve file in the assets
 * (filters/&lt;type&gt;.acv, e.g. filters/tone_warm.acv) gets the tone-curve filter, any other the
 * plain copy filter.
 */
public class FilterFactory {
    public static GlFilter create(Context context, FilterType filterType) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so TONE_WARM
        // always maps to "filters/tone_warm.acv" and never to a locale-specific spelling.
        String path = "filters/" + filterType.name().toLowerCase(Locale.ROOT) + ".acv";
        try (InputStream in = context.getAssets().open(path)) {
            CurveRenderer filter = new CurveRenderer();
            filter.setFromCurveFileInputStream(in);
            return filter;
        } catch (IOException e) {
            // A missing asset makes open throw, so every type without a curve file, NOFILTER
            // included, ends here.
            return new GlFilter();
        }
    }
}
