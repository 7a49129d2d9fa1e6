/*
 * Releases the text panel of the listener's edit view when one exists, and swallows any exception
 * so the runnable never throws.
 */
package unnamed;

public class SafeCloseRunnable implements Runnable {
    public final BackClickListener listener;

    public SafeCloseRunnable(BackClickListener backClickListener) {
        this.listener = backClickListener;
    }

    @Override
    public void run() {
        try {
            if (TextLabelEditView.textPanelOf(this.listener.textLabelEditView) != null) {
                TextLabelEditView.textPanelOf(this.listener.textLabelEditView).release();
            }
        } catch (Exception ignored) {
        }

    }
}
