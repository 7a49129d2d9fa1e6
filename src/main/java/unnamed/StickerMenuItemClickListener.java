/*
 * Taps are handled only when the adapter exists and is not in selection mode; otherwise they are
 * ignored. The selection state lives in the activity: a collection of selected names, a map from
 * name to item, and the count text view. The adapter highlight is toggled with stickerIndex, and
 * an index of -1 is passed as 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

//贴纸列表点击：切换贴纸的选中状态，最多可选20个，并更新已选数量
public class StickerMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerMenuActivity activity;

    public StickerMenuItemClickListener(StickerMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (StickerMenuActivity.getStickerAdapter(activity) != null && !StickerMenuActivity.getStickerAdapter(activity).isSelectionMode()) {
            CollageItem collageItem = (CollageItem) StickerMenuActivity.getStickerAdapter(activity).getDataSet().getItem(position);
            // remove both tests membership and clears it in one step; true means the sticker was
            // already selected, so this tap deselects it.
            if (StickerMenuActivity.getSelectedStickers(activity).remove(collageItem.getName()) ) {
                if (StickerMenuActivity.getStickerIndex(activity) == -1) {
                    StickerMenuActivity.getStickerAdapter(activity).toggleSelected(0, position);
                } else {
                    StickerMenuActivity.getStickerAdapter(activity).toggleSelected(StickerMenuActivity.getStickerIndex(activity), position);
                }
            } else if (StickerMenuActivity.getSelectedStickers(activity).size() < 20 ) {
                if (StickerMenuActivity.getStickerIndex(activity) == -1) {
                    StickerMenuActivity.getStickerAdapter(activity).toggleSelected(0, position);
                } else {
                    StickerMenuActivity.getStickerAdapter(activity).toggleSelected(StickerMenuActivity.getStickerIndex(activity), position);
                }
                // For example, with 19 selected, this add makes 20, and the next tap on an
                // unselected sticker shows the toast.
                StickerMenuActivity.getSelectedStickers(activity).add(collageItem.getName());
                StickerMenuActivity.getSelectedStickerMap(activity).put(collageItem.getName(), collageItem);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.sticker_dialog_choose), Toast.LENGTH_LONG).show();
            }
            // Runs after every branch, including the toast, so the shown number always matches the
            // size of the collection.
            StickerMenuActivity.getSelectedNumberText(activity).setText(String.valueOf(StickerMenuActivity.getSelectedStickers(activity).size()));
        }
    }

}
