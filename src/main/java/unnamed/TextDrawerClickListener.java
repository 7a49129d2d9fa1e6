/*
 * On a click, closes the text editor of the given TextEditView and passes it the text drawer from
 * that view's edit text.
 */
package unnamed;

import android.view.View;

public class TextDrawerClickListener implements View.OnClickListener {
    public final TextEditView textEditView;

    public TextDrawerClickListener(TextEditView textEditView) {
        this.textEditView = textEditView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.textEditView.dismissTextEditor(TextEditView.getEditText(this.textEditView).getTextDrawer());
    }
}
