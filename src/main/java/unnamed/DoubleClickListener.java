/*
 * Relays ScrapView's action callbacks to the scrapbook screen. A changed or reselected sticker
 * shows the single-item bar, and clearing all stickers dismisses the scrap panels. A text edit
 * request passes the current text sticker's TextDrawer to the screen's onEventReceived. The
 * sticker argument of onStickerChanged plays no part, so any change leads to the same bar.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Shows the single-item bar when an item is picked, and the main bar when none is.
 */
public class DoubleClickListener implements ScrapView.OnScrapActionListener {
    public final ScrapBookActivity activity;

    public DoubleClickListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerChanged(ScalableBitmap sticker) {
        ScrapBookActivity.triggerShowSinglePicBar(activity);
    }

    @Override
    public void onStickerReselected() {
        ScrapBookActivity.triggerShowSinglePicBar(activity);
    }

    @Override
    public void onStickersCleared() {
        ScrapBookActivity.triggerDismissScrapPanels(activity);
    }

    @Override
    public void onTextEditRequested() {
        activity.onEventReceived(ScrapBookActivity.getScrapView(activity).getTextSticker().getTextData());
    }
}
