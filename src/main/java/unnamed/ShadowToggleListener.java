package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;

public class ShadowToggleListener implements View.OnClickListener {
    public final BorderController owner;

    public ShadowToggleListener(BorderController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when no shadow listener is set.
        if (BorderController.getListener(owner) != null) {
            // Runs before the flag flips, so it sees the previous state.
            BorderController.updateShadowState(owner);
            owner.shadowEnabled ^= true;
            // While shadow is enabled the button shows img_shadow_invalid; otherwise it shows
            // img_shadow.
            if (owner.shadowEnabled) {
                BorderController.getShadowButton(owner).setImageResource(R.drawable.img_shadow_invalid);
            } else {
                BorderController.getShadowButton(owner).setImageResource(R.drawable.img_shadow);
            }
            BorderController.getListener(owner).onEditBarAction(BorderController.Action.SHADOW);
            // Stores the padded label text as is, under the bottom edit key.
            BorderController.getEventParams(owner).put("bottom_edit_btn", " Shadow ");
        }
    }
}
