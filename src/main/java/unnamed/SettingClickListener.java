/*
 * Tab handler in the text editor that switches the panel area to the setting panel.
 */
package unnamed;

import android.view.View;

/**
 * Setting tab: shows the alignment and shadow panel.
 */
public class SettingClickListener implements View.OnClickListener {
    public final TextEditView view;

    public SettingClickListener(TextEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Hiding all panels first leaves the setting panel as the only one shown; then its tab is
        // marked selected.
        TextEditView.requestHidePanels(view);
        TextEditView.getSettingLayout(view).setVisibility(View.VISIBLE);
        TextEditView.getSettingBottom(view).setSelected(true);
    }
}
