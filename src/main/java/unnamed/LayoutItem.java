/*
 * Holds the name of an asset data file, reads that asset's text into layoutData on loadData, and
 * counts the photos from it; loadData must run before getLayoutData or getMaxPictureCount. One int
 * field serves as both the colour index and the category index.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A template or magazine: its layout JSON, read from the data file in the assets by loadData,
 * and the colour index it is shown with.
 */
public class LayoutItem extends BaseImageItem {
    public String dataFile;
    public String layoutData;
    public int colorIndex;

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    public void loadData() {
        try (InputStream in = getContext().getAssets().open(dataFile)) {
            // The whole asset is read at once and decoded as UTF-8.
            layoutData = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that names the file.
            throw new IllegalStateException("missing layout " + dataFile, e);
        }
    }

    public String getLayoutData() {
        return layoutData;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    /** A magazine's category, the tab it is listed under. */
    public void setCategoryIndex(int categoryIndex) {
        // Writes the same field that getColorIndex reads.
        this.colorIndex = categoryIndex;
    }

    /** How many photos the layout takes: one per entry of its "photos". */
    public int getMaxPictureCount() {
        try {
            JSONArray photos = new JSONObject(layoutData).optJSONArray("photos");
            // A layout with no photos array counts as 0; malformed JSON throws
            // IllegalStateException.
            return photos == null ? 0 : photos.length();
        } catch (JSONException e) {
            throw new IllegalStateException("bad layout " + dataFile, e);
        }
    }
}
