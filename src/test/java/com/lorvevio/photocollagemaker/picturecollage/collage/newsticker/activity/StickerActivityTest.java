/*
 * Opens the sticker picker for the SNAP type, taps the grid item at position 1 and confirms with
 * the select button. It then checks the activity's result code and the static StickerResultHolder,
 * which must list only the tapped sticker's name and map that name to a loaded image.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity;

import android.content.Intent;
import android.widget.GridView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.StickerResultHolder;
import unnamed.StickerType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void picksOneStickerOfTheGivenType() {
        // The sticker type travels as an extra under the key StickerTypeEnum.
        Intent intent = new Intent().putExtra("StickerTypeEnum", StickerType.SNAP);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.sticker_grid);
        // Position 1 is the second grid item, whose name must be snap/02.png.
        grid.performItemClick(null, 1, 1);
        activity.findViewById(R.id.btn_selected).performClick();

        assertEquals(4097, shadowOf(activity).getResultCode());
        // The list must hold exactly this one name, so any sticker picked earlier must have been
        // dropped.
        assertEquals(Arrays.asList("snap/02.png"), StickerResultHolder.stickerNames);
        assertNotNull(StickerResultHolder.stickerMap.get("snap/02.png").getImage());
    }
}
