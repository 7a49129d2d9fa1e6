/*
 * Click listener that ends text editing on the TextLabelEditView it was built for.
 */
package unnamed;

import android.view.View;

public class FinishEditingClickListener implements View.OnClickListener {

    /**
     * The view whose editing ends; it is not necessarily the view clicked.
     */
    public final TextLabelEditView owner;

    public FinishEditingClickListener(TextLabelEditView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view ends editing on the owner.
        TextLabelEditView.finishEditingOf(owner);
    }
}
