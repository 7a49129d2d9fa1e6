/*
 * Click handler for a bottom edit bar's shadow button that acts only while the bar has a listener.
 * It flips the shadow flag, swaps the button image, notifies the listener with the shadow action
 * and records the press in the bar's event parameters.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;

public class ShadowToggleListener implements View.OnClickListener {
    public final BottomEditBar owner;

    public ShadowToggleListener(BottomEditBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (BottomEditBar.getListener(owner) != null) {
            // Runs before the flag flips, so it sees the previous value.
            BottomEditBar.updateShadowState(owner);
            owner.shadowEnabled ^= true;
            if (owner.shadowEnabled) {
                BottomEditBar.getShadowButton(owner).setImageResource(R.drawable.img_shadow_invalid);
            } else {
                BottomEditBar.getShadowButton(owner).setImageResource(R.drawable.img_shadow);
            }
            BottomEditBar.getListener(owner).onEditBarAction(BottomEditBar.Action.SHADOW);
            BottomEditBar.getEventParams(owner).put("bottom_edit_btn", " Shadow ");
        }
    }
}
