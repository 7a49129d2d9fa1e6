/*
 * Serves the JSON array for one photo count as a string. setCount picks the key, and build reads
 * the whole asset again on every call and returns that key's array.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The opening places of the photos, per photo count, from the asset scrapbook/layouts.json.
 */
public class ImageListBuilder {
    public static ImageListBuilder instance;
    public final Context context;
    /**
     * Defaults to 1, so calling build without setCount reads the key "1".
     */
    public int count = 1;

    public ImageListBuilder(Context context) {
        this.context = context;
    }

    public static ImageListBuilder getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton keeps no activity alive.
            instance = new ImageListBuilder(context.getApplicationContext());
        }
        return instance;
    }

    public ImageListBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The JSON array of places for the count, or an empty array when it can't be read. */
    public String build() {
        try (InputStream in = context.getAssets().open("scrapbook/layouts.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next()).getJSONArray(String.valueOf(count)).toString();
        } catch (Exception e) {
            // A missing asset, bad JSON or an absent key all give an empty array, and so does an
            // empty asset, where next() throws.
            return "[]";
        }
    }
}
