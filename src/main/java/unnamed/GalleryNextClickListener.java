/*
 * Handles the gallery's next action. It converts the selected image Uris to strings and then,
 * depending on the activity's start mode, opens the template collage, magazine or scrapbook screen
 * with that list. Mode 5 also requires the selection to match the maximum count.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryNextClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryNextClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<Uri> selectedUris = GalleryActivity.getSelectedUris(this.activity);
        // Uris become strings so they fit a string ArrayList extra; an empty selection gives an
        // empty list.
        ArrayList<String> uris = new ArrayList<>();
        for (Uri u : selectedUris) {
            uris.add(u.toString());
        }
        Intent intent;
        // The start mode is re-read in each branch. Any mode other than 1, 2, 4 or 5 matches no
        // branch, and the click does nothing.
        if (GalleryActivity.getStartMode(this.activity) == 1) {
            intent = new Intent(this.activity, TemplateCollageActivity.class);
            intent.putStringArrayListExtra("uris", uris);
            // This key is spelled "image_Number" here and in mode 5 but "image_number" in mode 4,
            // so each receiving screen must read the matching spelling.
            intent.putExtra("image_Number", uris.size());
            this.activity.startActivity(intent);
        } else if (GalleryActivity.getStartMode(this.activity) == 2) {
            Intent magzineIntent = new Intent(this.activity, MagzineActivity.class);
            magzineIntent.putStringArrayListExtra("uris", uris);
            magzineIntent.putExtra("magzine_id", GalleryActivity.getSelectId(this.activity));
            this.activity.startActivity(magzineIntent);
            // Only this branch finishes the gallery, so it is removed from the back stack after
            // opening the magazine screen.
            this.activity.finish();
        } else if (GalleryActivity.getStartMode(this.activity) == 4) {
            intent = new Intent(this.activity, ScrapBookActivity.class);
            intent.putStringArrayListExtra("uris", uris);
            intent.putExtra("image_number", uris.size());
            this.activity.startActivity(intent);
        } else if (GalleryActivity.getStartMode(this.activity) == 5) {
            // Mode 5 moves on only when exactly the maximum number of images is chosen; otherwise
            // the handler runs a GalleryExactCountTask.
            if (GalleryActivity.getSelectedUris(this.activity).size() == GalleryActivity.getMaxSelect(this.activity)) {
                Intent i = new Intent(this.activity, TemplateCollageActivity.class);
                i.putStringArrayListExtra("uris", uris);
                // Sends the maximum count rather than the list size; the two are equal on this
                // path.
                i.putExtra("image_Number", GalleryActivity.getMaxSelect(this.activity));
                i.putExtra("templateNumber", GalleryActivity.getTemplateNumber(this.activity));
                i.putExtra("isFunnyTemplate", true);
                this.activity.startActivity(i);
                return;
            }
            // Reached when the count differs from the maximum, for example 2 images chosen out of
            // a required 3.
            GalleryActivity.getHandler(this.activity).post(new GalleryExactCountTask(this));
        }
    }
}
