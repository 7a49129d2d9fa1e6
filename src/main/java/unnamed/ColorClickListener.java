/*
 * Opens the text editor's colour panel. All panels are hidden first, then the background layout is
 * shown and the colour tab is marked selected, so only one panel is open.
 */
package unnamed;

import android.view.View;

/**
 * Colour tab: shows the colour panel.
 */
public class ColorClickListener implements View.OnClickListener {
    public final TextEditView view;

    public ColorClickListener(TextEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        TextEditView.requestHidePanels(view);
        TextEditView.getBgLayout(view).setVisibility(View.VISIBLE);
        TextEditView.getColorBottom(view).setSelected(true);
    }
}
