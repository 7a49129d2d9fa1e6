/*
 * Builds the scrapbook's edit bar of ratio, background, round, shadow and border buttons over a
 * ScrapView. Ratio and background taps go through this bar's onClick, which leaves only the tapped
 * button selected and sends SCALE or BLUR. Round, shadow and border use their own listener
 * classes, which reach the bar's fields through the static accessors below. The shadow flag and
 * icon start from the ScrapView's current shadow setting.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

import java.util.HashMap;
import java.util.Map;

/**
 * The scrapbook's edit bar: page ratio, background, corner rounding, shadow and border.
 */
public class BottomEditBar extends LinearLayout implements View.OnClickListener {

    /**
     * ADJUST, SHADOW and BORDER are never sent by this class's onClick.
     */
    public enum Action {SCALE, BLUR, ADJUST, SHADOW, BORDER}

    public interface Listener {
        void onEditBarAction(Action action);
    }

    public Listener listener;
    public final ScrapView scrapView;
    public boolean shadowEnabled;
    /**
     * The bar itself never writes to this map; it is exposed through getEventParams.
     */
    public final Map<String, String> eventParams = new HashMap<>();
    public final TextView scaleButton;
    public final TextView blurButton;
    public final TextView adjustButton;
    public final ImageView shadowButton;
    public final TextView borderButton;

    public BottomEditBar(Context context, ScrapView scrapView) {
        super(context);
        this.scrapView = scrapView;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scaleButton = MainBottomBar.addButton(this, "Ratio", this);
        blurButton = MainBottomBar.addButton(this, "Background", this);
        adjustButton = MainBottomBar.addButton(this, "Round", new AdjustButtonClickListener(this));
        shadowButton = new ImageView(context);
        shadowButton.setOnClickListener(new ShadowToggleListener(this));
        // Zero width with weight 1 gives the shadow image an equal share of the row's spare width.
        addView(shadowButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        borderButton = MainBottomBar.addButton(this, "Border", new BorderClickListener(this));
        shadowEnabled = scrapView.getScrapStickerShadow();
        // The icon follows the initial state: shadow on shows img_shadow_invalid, and off shows
        // img_shadow.
        shadowButton.setImageResource(shadowEnabled ? R.drawable.img_shadow_invalid : R.drawable.img_shadow);
    }

    public void setBottomEditBarListener(Listener listener) {
        this.listener = listener;
    }

    /** Back to the first state: only the ratio button selected. */
    public void resetState() {
        // Clearing first keeps exactly one button, the ratio one, selected.
        clearSelection(this);
        scaleButton.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // With no listener, a tap changes nothing, not even the selection.
        if (listener != null) {
            clearSelection(this);
            view.setSelected(true);
            // Only the ratio and background buttons use this listener, so any view other than the
            // ratio button means BLUR.
            listener.onEditBarAction(view == scaleButton ? Action.SCALE : Action.BLUR);
        }
    }

    public static Listener getListener(BottomEditBar bar) {
        return bar.listener;
    }

    public static void clearSelection(BottomEditBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(false);
        }
    }

    public static void showView(BottomEditBar bar, View view) {
        // Marks only the given view selected and clears nothing, so call clearSelection first to
        // keep a single selection.
        view.setSelected(true);
    }

    public static Map<String, String> getEventParams(BottomEditBar bar) {
        return bar.eventParams;
    }

    public static View getBorderButton(BottomEditBar bar) {
        return bar.borderButton;
    }

    /**
     * Returns the same button as getBorderButton.
     */
    public static View getBorderView(BottomEditBar bar) {
        return bar.borderButton;
    }

    public static View getAdjustButton(BottomEditBar bar) {
        return bar.adjustButton;
    }

    /**
     * Returns the same button as getAdjustButton.
     */
    public static View getAdjustView(BottomEditBar bar) {
        return bar.adjustButton;
    }

    public static ImageView getShadowButton(BottomEditBar bar) {
        return bar.shadowButton;
    }

    /**
     * Refreshes only the flag from the ScrapView; the shadow icon is not changed here.
     */
    public static void updateShadowState(BottomEditBar bar) {
        bar.shadowEnabled = bar.scrapView.getScrapStickerShadow();
    }
}
