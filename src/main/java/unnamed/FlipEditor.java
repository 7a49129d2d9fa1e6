/*
 * A horizontal bar of four buttons whose taps are reported as ZoomAction values to one listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar for one selected item: flip, re-cut, one layer up and one layer down. Flip and re-cut
 * work on photos only and are dimmed otherwise.
 */
public class FlipEditor extends LinearLayout {

    /**
     * Each button's listener is expected to report one of these to the listener.
     */
    public enum ZoomAction {FLIP, PIC_CUT, ZOOM_IN, ZOOM_OUT}

    public interface Listener {
        void onAction(ZoomAction action);
    }

    /**
     * Null until setSinglePicListener is called.
     */
    public Listener listener;
    /**
     * Starts true, matching the buttons' full alpha at construction.
     */
    public boolean enabled = true;
    public final TextView flipButton;
    public final TextView cutButton;

    public FlipEditor(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        flipButton = MainBottomBar.addButton(this, "Flip", new FlipClickListener(this));
        cutButton = MainBottomBar.addButton(this, "Cut", new PicCutClickListener(this));
        MainBottomBar.addButton(this, "Up", new ZoomInClickListener(this));
        MainBottomBar.addButton(this, "Down", new ZoomOutClickListener(this));
    }

    /**
     * Static accessors so the separate click-listener classes can read the editor's state.
     */
    public static Listener getListener(FlipEditor editor) {
        return editor.listener;
    }

    public static boolean isEnabled(FlipEditor editor) {
        return editor.enabled;
    }

    public void setSinglePicListener(Listener listener) {
        this.listener = listener;
    }

    public void enableFlip() {
        setFlipEnabled(true);
    }

    public void disableFlip() {
        setFlipEnabled(false);
    }

    /**
     * Changes only the flag and the alpha of Flip and Cut; no button is made unclickable, and Up
     * and Down keep full alpha.
     */
    public void setFlipEnabled(boolean enabled) {
        this.enabled = enabled;
        // An alpha of 0.4 dims the button.
        flipButton.setAlpha(enabled ? 1.0f : 0.4f);
        cutButton.setAlpha(enabled ? 1.0f : 0.4f);
    }
}
