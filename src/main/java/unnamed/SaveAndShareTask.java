/*
 * Reports a saved image with the save message as a short toast, hides the scrapbook loading
 * indicator, then opens the share screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.Share_Activity;

public class SaveAndShareTask implements Runnable {
    public final SaveImageHost host;

    public SaveAndShareTask(SaveImageHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        Activity activity = this.host.activity;
        Toast.makeText(activity, activity.getText(R.string.save_image), Toast.LENGTH_SHORT).show();
        ScrapBookActivity.triggerHideLoading(this.host.activity);
        // The share screen is started with a plain Intent that carries no extras.
        Intent intent = new Intent(this.host.activity, Share_Activity.class);
        this.host.activity.startActivity(intent);
    }
}
