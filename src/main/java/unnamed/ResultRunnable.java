package unnamed;

/**
 * Runnable to pass the result back
 */
public class ResultRunnable implements Runnable {
    /** The instance of the ScrapBookCore */
    public final ScrapBookCore scrapBookCore;
    /** The instance of the StickerData */
    public final StickerData sticker;

    public ResultRunnable(ScrapBookCore scrapBookCore, StickerData sticker) {
        this.scrapBookCore = scrapBookCore;
        this.sticker = sticker;
    }

    /**
     * Pass the sticker to the caller's callback; exceptions are ignored
     */
    @Override
    public void run() {
        // Without a callback nothing happens at all, and the loading view is not dismissed.
        if (ScrapBookCore.getCallback(scrapBookCore) != null) {
            try {
                if (ScrapBookCore.getLoadingView(scrapBookCore) != null) {
                    ScrapBookCore.getLoadingView(scrapBookCore).dismiss();
                }
                // Exceptions from dismiss or onResult are swallowed. If dismiss throws, onResult
                // is never reached.
                ScrapBookCore.getCallback(scrapBookCore).onResult(sticker);
            } catch (Exception e) { }
        }
    }
}
