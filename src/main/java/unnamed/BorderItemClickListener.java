/*
 * Applies a tapped border choice to the scrapbook view. Position 0 turns borders off; any other
 * position sets the colour of the repository item at that same index.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Sets the photos' border colour, or none for the first item.
 */
public class BorderItemClickListener implements BorderPanel.OnItemClickListener {
    public final ScrapBookActivity activity;

    public BorderItemClickListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position is stored first, whichever branch runs, so the activity records the choice
        // even for no border.
        ScrapBookActivity.setBorderPos(activity, position);
        if (position == 0) {
            ScrapBookActivity.getScrapView(activity).setAddBorder(false);
        } else {
            // This relies on the panel and BorderRepository sharing one order, and on each item
            // being a BorderItem.
            ScrapBookActivity.getScrapView(activity).setBorderColor(((BorderItem) BorderRepository.getInstance(activity).getItem(position)).getColor());
        }
    }
}
