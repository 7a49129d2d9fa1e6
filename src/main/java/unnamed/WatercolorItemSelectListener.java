package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class WatercolorItemSelectListener implements AdapterView.OnItemClickListener {
    public final ScrapBgImageView owner;

    public WatercolorItemSelectListener(ScrapBgImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseThumbnail item = (BaseThumbnail) BgDataHelper.getInstance(owner.getContext()).getItem(position, BgKind.WATERCOLOR);
        owner.selectRes = item;
        if (owner.bgItemSelectListener != null) {
            owner.bgItemSelectListener.onBgItemSelected(item);
        }
    }
}
