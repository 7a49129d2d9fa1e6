/*
 * Hides the panel's surface and shows its label edit view when that view exists. Any exception
 * while switching visibility is caught and ignored, so a change that already happened stays in
 * place.
 */
package unnamed;

import android.view.View;

/**
 * A {@link java.lang.Runnable} class for starting text editing
 */
public class ShowEditViewRunnable implements Runnable {
    public final TextPanel owner;

    public ShowEditViewRunnable(final TextPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (TextPanel.getEditLabelView(owner) != null) {
            try {

                owner.surfaceView.setSurfaceVisibility(View.INVISIBLE);
                TextPanel.getEditLabelView(owner).setVisibility(View.VISIBLE);

            } catch (Exception e) {

            }

        }

    }
}
