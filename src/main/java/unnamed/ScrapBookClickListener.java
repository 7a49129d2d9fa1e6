/*
 * Click handler that sends the scrapbook activity back to its main bar through a static helper,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class ScrapBookClickListener implements View.OnClickListener {
    public final ScrapBookActivity activity;

    public ScrapBookClickListener(ScrapBookActivity scrapBookActivity) {
        this.activity = scrapBookActivity;
    }

    @Override
    public void onClick(View view) {
        ScrapBookActivity.triggerResetToMainBar(activity);
    }
}
