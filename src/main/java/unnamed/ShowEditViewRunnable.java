package unnamed;

import android.view.View;

/**
 * A {@link java.lang.Runnable} class for starting text editing
 */
public class ShowEditViewRunnable implements Runnable {
    public final FontConfig owner;

    public ShowEditViewRunnable(final FontConfig owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (FontConfig.getEditLabelView(owner) != null) {
            try {

                // The surface is hidden before the edit view is shown; an exception from either
                // call is ignored.
                owner.surfaceView.setSurfaceVisibility(View.INVISIBLE);
                FontConfig.getEditLabelView(owner).setVisibility(View.VISIBLE);

            } catch (Exception e) {

            }

        }

    }
}
