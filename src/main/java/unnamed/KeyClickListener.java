/*
 * Switches the text editor to typing: it hides the panels, shows the soft keyboard on the edit
 * text, selects the key tab and records the keyboard as visible.
 */
package unnamed;

import android.view.View;

/**
 * Keyboard tab: panels away, keyboard up.
 */
public class KeyClickListener implements View.OnClickListener {
    public final TextEditView view;

    public KeyClickListener(TextEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        TextEditView.requestHidePanels(view);
        // Flag 0 asks for the keyboard with neither the implicit nor the forced option.
        TextEditView.getInputMethodManager(view).showSoftInput(TextEditView.getEditText(view), 0);
        TextEditView.getKeyBottom(view).setSelected(true);
        TextEditView.setKeyboardVisible(view, true);
    }
}
