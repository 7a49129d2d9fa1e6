package unnamed;

/**
 * Runnable to pass the result back
 */
public class ResultRunnable implements Runnable {
    /** The instance of the TextPanel */
    public final TextPanel textPanel;
    /** The instance of the TextDrawer */
    public final TextDrawer sticker;

    public ResultRunnable(TextPanel textPanel, TextDrawer sticker) {
        this.textPanel = textPanel;
        this.sticker = sticker;
    }

    /**
     * Pass the sticker to the caller's callback; exceptions are ignored
     */
    @Override
    public void run() {
        // Without a callback nothing happens at all, and the loading view is not dismissed.
        if (TextPanel.getCallback(textPanel) != null) {
            try {
                if (TextPanel.getLoadingView(textPanel) != null) {
                    TextPanel.getLoadingView(textPanel).dismiss();
                }
                // Exceptions from dismiss or onResult are swallowed. If dismiss throws, onResult
                // is never reached.
                TextPanel.getCallback(textPanel).onResult(sticker);
            } catch (Exception e) { }
        }
    }
}
