// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSizeHelper {
    public AutoSizeHelper(TextView textView) {
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public int getAutoSizeTextType() {
        return 0;
    }

    public int[] getAutoSizeTextSizes() {
        // Always null here, while the appcompat auto-size helper returns an int array that stays
        // empty until sizes are set.
        return null;
    }

    public int getAutoSizeMinTextSize() {
        return 0;
    }

    public int getAutoSizeMaxTextSize() {
        return 0;
    }

    public int getAutoSizeStepGranularity() {
        return 0;
    }

    public void setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
    }

    public void setAutoSizeConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
    }

    public void setAutoSizePresetSizes(int[] presetSizes, int unit) {
    }

    public boolean isAutoSizeEnabled() {
        return false;
    }

    public void refreshAutoSizeConfig() {
    }

    public void setTextSizeInternal(int unit, float size) {
    }
}
