/*
 * Any editor action, whatever its actionId or event, ends editing of the owner's label. Returning
 * true marks the action as handled, so no default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key finishes the label.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextLabelEditView owner;

    public EditorActionListener(TextLabelEditView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        TextLabelEditView.finishEditingOf(owner);
        return true;
    }
}
