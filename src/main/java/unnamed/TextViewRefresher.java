/*
 * Refreshes a text view's formatted text when run, and does nothing until the view has both a
 * layout and text. The layout helper is measured once with the view's current size and marked
 * ready. The text is then formatted against the layout's text, stored, and the selection is set
 * again at its end.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;

public class TextViewRefresher implements Runnable {
    public final TextFixedView view;

    public TextViewRefresher (TextFixedView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (TextFixedView.getLayout(view) == null || TextFixedView.getText(view) == null) {
            return;
        }
        if (!TextFixedView.isLayoutReady(view)) {
            TextFixedView.getLayoutHelper(view).measure(view.getWidth(), view.getHeight());
            TextFixedView.setLayoutReady(view, true);
        }
        TextFixedView.setFormattedText(view, TextFixedView.formatText(view, TextFixedView.getText(view), TextFixedView.getLayout(view).getText()));
        view.setSelection(view.getSelectionEnd());
    }
}
