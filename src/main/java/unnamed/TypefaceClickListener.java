package unnamed;

import android.view.View;

/**
 * Font tab: shows the font list.
 */
public class TypefaceClickListener implements View.OnClickListener {
    public final TextEditView view;

    public TypefaceClickListener(TextEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        TextEditView.requestHidePanels(view);
        TextEditView.getFontListView(view).setVisibility(View.VISIBLE);
        TextEditView.getTypefaceBottom(view).setSelected(true);
        TextEditView.setFontListVisible(view, true);
    }
}
