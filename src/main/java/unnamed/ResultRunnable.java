package unnamed;

/**
 * Runnable to pass the result back
 */
public class ResultRunnable implements Runnable {
    /** The instance of the FontConfig */
    public final FontConfig scrapBookCore;
    /** The instance of the TextDrawerEnums */
    public final TextDrawerEnums sticker;

    public ResultRunnable(FontConfig scrapBookCore, TextDrawerEnums sticker) {
        this.scrapBookCore = scrapBookCore;
        this.sticker = sticker;
    }

    /**
     * Pass the sticker to the caller's callback; exceptions are ignored
     */
    @Override
    public void run() {
        // Without a callback nothing happens at all, and the loading view is not dismissed.
        if (FontConfig.getCallback(scrapBookCore) != null) {
            try {
                if (FontConfig.getLoadingView(scrapBookCore) != null) {
                    FontConfig.getLoadingView(scrapBookCore).dismiss();
                }
                // Exceptions from dismiss or onResult are swallowed. If dismiss throws, onResult
                // is never reached.
                FontConfig.getCallback(scrapBookCore).onResult(sticker);
            } catch (Exception e) { }
        }
    }
}
