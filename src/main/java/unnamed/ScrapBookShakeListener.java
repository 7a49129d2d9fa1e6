/*
 * Detects shakes from sensor readings and reacts to each one. On a shake it vibrates, moves the
 * scrapbook background to the next resource, updates the background panel and posts a
 * ShakeRunnable. The last sample time, last position and last shake time live in the activity, so
 * each event is compared with the previously sampled one through the activity's getters and
 * setters.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class ScrapBookShakeListener implements SensorEventListener {
    public final ScrapBookActivity activity;

    public ScrapBookShakeListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - ScrapBookActivity.getLastTime(this.activity);
        // Events less than 100 ms after the last sample are ignored, and the stored time and
        // position stay unchanged.
        if (diffTime >= 100) {
            ScrapBookActivity.setLastTime(this.activity, currentTime);
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Deltas are measured against the last sampled reading, not the last event received.
            float dx = x - ScrapBookActivity.getPosX(this.activity);
            float dy = y - ScrapBookActivity.getPosY(this.activity);
            float dz = z - ScrapBookActivity.getPosZ(this.activity);
            ScrapBookActivity.setPosX(this.activity, x);
            ScrapBookActivity.setPosY(this.activity, y);
            ScrapBookActivity.setPosZ(this.activity, z);
            // Speed is the distance moved per millisecond, times 100. For example, a change of (3,
            // 4, 0) over 100 ms gives 5 / 100 * 100 = 5, which is below the threshold of 20.
            double speed = (Math.sqrt((double) (((dx * dx) + (dy * dy)) + (dz * dz)))
                    / ((double) diffTime)) * 100.0d;
            long curClickTime = System.currentTimeMillis();
            if (speed >= 20.0d) {
                // A zero last-shake time means no shake has been handled yet. Otherwise, shakes
                // within 1000 ms of the previous one are ignored.
                if (ScrapBookActivity.getLastClickTime(this.activity) == 0 || curClickTime - ScrapBookActivity.getLastClickTime(this.activity) >= 1000) {
                    ScrapBookActivity.getVibrator(this.activity).vibrate(200);
                    if (ScrapBookActivity.getBgProvider(this.activity) != null) {
                        // The new resource is stored first because both the scrap view and the
                        // panel read it back from the activity.
                        ScrapBookActivity.setSelectedRes(this.activity, ScrapBookActivity.getBgProvider(this.activity).nextRes());
                        ScrapBookActivity.getScrapView(this.activity).setBgBitmap(ScrapBookActivity.getSelectedRes(this.activity).getBitmap());
                        if (ScrapBookActivity.getBgPanel(this.activity) != null) {
                            ScrapBookActivity.getBgPanel(this.activity).setSelectRes(ScrapBookActivity.getSelectedRes(this.activity));
                            ScrapBookActivity.getBgPanel(this.activity).invalidate();
                        }
                    }
                    ScrapBookActivity.setLastClickTime(this.activity, System.currentTimeMillis());
                    ScrapBookActivity.getHandler(this.activity).post(new ShakeRunnable(this));
                }
            }
        }
    }
}
