/*
 * Runs with the editor's new size and compares the new height against the stored full height.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * After a size change of the editor: a height below the first one means the keyboard is up, and
 * the panel area takes the keyboard's height so the font, colour and setting panels fill its place.
 */
public class SizeChangedTask implements Runnable {
    public final TextEditView view;
    public final int width;
    public final int height;

    public SizeChangedTask(TextEditView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Example: a full height of 1800 and a new height of 1100 give 700, so the panel list
        // becomes width by 700.
        int keyboardHeight = TextEditView.getFullHeight(view) - height;
        if (keyboardHeight > 0) {
            TextEditView.setKeyboardVisible(view, true);
            TextEditView.getListLayout(view).setLayoutParams(new LinearLayout.LayoutParams(width, keyboardHeight));
        } else {
            // A height equal to or above the full one marks the keyboard hidden and leaves the
            // panel size as it was.
            TextEditView.setKeyboardVisible(view, false);
        }
    }
}
