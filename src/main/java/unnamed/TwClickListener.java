package unnamed;

import android.view.View;

public class TwClickListener implements View.OnClickListener {

    public final MixScaleLayout owner;

    public TwClickListener(MixScaleLayout mixScaleLayout) {
        this.owner = mixScaleLayout;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing, including the highlight. Otherwise SCALE45 is
        // reported first, then its button and label are marked.
        if (MixScaleLayout.getListener(owner) != null) {
            MixScaleLayout.getListener(owner).onScaleChanged(MixScaleLayout.ScaleType.SCALE45);
            MixScaleLayout.selectButton(owner, MixScaleLayout.getBtn45(owner));
            MixScaleLayout.colorLabel(owner, MixScaleLayout.getLabel45(owner));
        }
    }

}
