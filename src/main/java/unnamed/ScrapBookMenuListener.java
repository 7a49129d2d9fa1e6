/*
 * Handles a panel action on the scrapbook screen. Sticker starts the sticker picker, pic and cut
 * start a gallery pick with request codes 4 and 5, and font opens the text panel. After every
 * action, including one that matches no branch, it resets the bars. In group mode it clears the
 * group button and hides the group bar. It then hides the bottom bar, if present, and shows it
 * again.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

/**
 * Starts the screen for the chosen panel action and then resets the scrapbook's bars.
 */
public class ScrapBookMenuListener implements GroupActionPanel.OnActionListener {

  public final ScrapBookActivity activity;

  public ScrapBookMenuListener(
      ScrapBookActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onAction(GroupActionPanel.Action action) {
    if (action == GroupActionPanel.Action.STICKER) {
      Intent stickerIntent = new Intent(activity, StickerMenuActivity.class);

      // Passes the current sticker type, and the sticker count as the index, with remove set to
      // false. The result returns to the activity under stickerRequestCode.
      stickerIntent.putExtra("StickerTypeEnum", ScrapBookActivity.getStickerType(activity));
      stickerIntent
          .putExtra(
              "stickerIndex",
              ScrapBookActivity.getStickerCount(activity));
      stickerIntent.putExtra("remove", false);

      activity.startActivityForResult(
          stickerIntent, ScrapBookActivity.stickerRequestCode);
    } else if (action == GroupActionPanel.Action.PIC) {
      Intent photoIntent = new Intent(Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      photoIntent.setType("image/*");

      // Pic and cut build the same pick intent and differ only in request code, 4 versus 5, which
      // is how the activity's result handling tells them apart.
      activity.startActivityForResult(photoIntent, 4);
    } else if (action == GroupActionPanel.Action.FONT) {
      // FONT opens the new-text panel and starts no activity.
      activity.openNewTextPanel();
    } else if (action == GroupActionPanel.Action.CUT) {
      Intent cutIntent = new Intent(Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      cutIntent.setType("image/*");
      activity.startActivityForResult(cutIntent, 5);
    }

    // The bottom bar is checked for null before its group button is cleared.
    if (ScrapBookActivity.getGroupMode(activity) && ScrapBookActivity.getBottomBar(activity) != null) {
      ScrapBookActivity.getBottomBar(activity).setBtnGroupSelected(false);
      ScrapBookActivity.triggerHideGroupBar(activity);
    }

    // The bar is hidden and then shown again, and the show runs even when no bar existed.
    if (ScrapBookActivity.getBottomBar(activity) != null) {
      ScrapBookActivity.triggerHideBottomBar(activity);
    }
    ScrapBookActivity.triggerShowBottomBar(activity);
    // In group mode the group button is cleared and the group bar hidden again after the bottom
    // bar has been shown.
    if (ScrapBookActivity.getGroupMode(activity)) {
      ScrapBookActivity.getBottomBar(activity).setBtnGroupSelected(false);
      ScrapBookActivity.triggerHideGroupBar(activity);
    }
  }
}
