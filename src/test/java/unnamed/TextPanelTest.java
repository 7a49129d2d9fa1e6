/*
 * Drives TextPanel, the text-editing overlay, inside a minimal host. setUp gives the activity a
 * FrameLayout root holding a full-size StickerCanvasView. open adds a panel, blank or loaded with
 * an existing TextDrawer, wires it to the canvas and hides the canvas. Tests type into the panel's
 * edit field, click its controls by id, change colour, alignment, shadow or font, and finish.
 * Finishing must turn the text into a TextSticker on the canvas, show the canvas again and remove
 * the panel through the callback open installed. One test runs the whole grid editor to reach the
 * panel from its font button.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShadowSeekBar;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.StickerCanvasView;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationViewTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The text panel in the smallest host the editors' setup tasks make: an activity root holding a
 * sticker canvas, with the panel laid over it and removed when it finishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextPanelTest {

    Activity activity;
    FrameLayout root;
    StickerCanvasView canvas;
    TextPanel panel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        canvas = new StickerCanvasView(activity);
        // The canvas fills the root, and panels are added after it, so they draw on top.
        root.addView(canvas, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
    }

    /** As MagazineInitTask (new text) and TemplateTextSetupTask (edit) do. */
    TextPanel open(TextDrawer edited) {
        TextPanel config = new TextPanel(activity.getApplicationContext());
        // The finish callback detaches the panel from root, which the tests check with
        // indexOfChild returning -1.
        config.setFinishEditTextCall(() -> root.removeView(config));
        root.addView(config);
        // A null TextDrawer opens a blank editor through init. Otherwise setTextItem loads the
        // existing text, so finishing edits that sticker instead of adding one.
        if (edited == null) {
            config.init();
        } else {
            config.setTextItem(edited);
        }
        // The panel's text view is pointed at the canvas, which is where the finished sticker must
        // appear.
        config.getShowTextView().setStickerCanvasView(canvas);
        config.getShowTextView().setIsTouchResult(true);
        // The canvas is hidden while editing; the tests expect finishing to make it visible again.
        canvas.setVisibility(View.INVISIBLE);
        idle();
        return config;
    }

    void idle() {
        // Advancing the looper clock by 200 ms also runs delayed posts, not only work that is
        // already due.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    TextFixedView editText(TextPanel config) {
        return config.findViewById(R.id.editText1);
    }

    void click(TextPanel config, int id) {
        config.findViewById(id).performClick();
        idle();
    }

    TextSticker sticker(int index) {
        // Each canvas entry wraps its source. These tests only add text, so the cast to
        // TextSticker holds.
        return (TextSticker) canvas.getStickers().get(index).getSource();
    }

    @Test
    public void typedTextBecomesATextStickerOnTheCanvas() {
        panel = open(null);
        assertEquals(View.VISIBLE, panel.editTextView.getVisibility());
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opening a blank panel also raises the soft keyboard.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        editText(panel).append("Hello");
        click(panel, R.id.image_finish);

        assertEquals(1, canvas.getStickersCount());
        assertEquals("Hello", sticker(0).getTextData().getText());
        Bitmap bitmap = sticker(0).getBitmap();
        // "Hello" on one line makes the rendered bitmap wider than it is tall.
        assertTrue(bitmap.getWidth() > bitmap.getHeight());
        assertEquals(View.VISIBLE, canvas.getVisibility());
        assertEquals(-1, root.indexOfChild(panel));
    }

    @Test
    public void finishingAnEmptyTextAddsNoSticker() {
        panel = open(null);
        click(panel, R.id.bottom_finish);
        assertEquals(0, canvas.getStickersCount());
    }

    @Test
    public void aPickedColourIsTheStickersTextColour() {
        panel = open(null);
        editText(panel).append("Hello");
        click(panel, R.id.image_color);
        EditColorView colors = panel.findViewById(R.id.edit_color_view);
        // Index 12 must reach the TextDrawer both as the stored index and as the paint colour,
        // which Config.getColor(12) gives.
        colors.textColorGallery.setPointTo(12);
        idle();
        click(panel, R.id.image_finish);

        TextDrawer text = sticker(0).getTextData();
        assertEquals(12, text.getTextColorIndex());
        assertEquals(Config.getColor(12), text.getPaint().getColor());
        // hasPixel needs at least one pixel with an exact ARGB match, so some of the text is drawn
        // in that colour unblended.
        assertTrue(hasPixel(sticker(0).getBitmap(), Config.getColor(12)));
    }

    @Test
    public void aPickedBackgroundFillsBehindTheTextAfterTheGallerySetup() {
        panel = open(null);
        editText(panel).append("Hi");
        click(panel, R.id.image_color);
        EditColorView colors = panel.findViewById(R.id.edit_color_view);
        // Index 1 of the background gallery is expected to paint black behind the text.
        colors.bgColorGallery.setPointTo(1);
        idle();
        click(panel, R.id.image_finish);

        TextDrawer text = sticker(0).getTextData();
        assertEquals(1, text.getBgColorIndex());
        Bitmap bitmap = sticker(0).getBitmap();
        // The pixel at mid-width, two rows down, lies in the background behind the text. The alpha
        // byte is masked off so only RGB is compared.
        assertEquals(Color.BLACK & 0xffffff, bitmap.getPixel(bitmap.getWidth() / 2, 2) & 0xffffff);
    }

    @Test
    public void aTextStickerIsEditedInPlace() {
        panel = open(null);
        editText(panel).append("Hello");
        click(panel, R.id.image_finish);
        // The width before editing lets the test show the sticker was redrawn wider.
        int width = sticker(0).getTextWidth();

        // Reopening with the sticker's own TextDrawer edits it in place, which is why the count
        // stays 1.
        TextPanel again = open(sticker(0).getTextData());
        assertEquals("Hello", editText(again).getText().toString());
        editText(again).append(" world");
        click(again, R.id.image_finish);

        assertEquals(1, canvas.getStickersCount());
        assertEquals("Hello world", sticker(0).getTextData().getText());
        assertTrue(sticker(0).getTextWidth() > width);
        // The canvas entry's width must follow the redrawn text width exactly, with a tolerance of
        // 0.
        assertEquals((float) sticker(0).getTextWidth(), canvas.getStickers().get(0).width, 0);
    }

    @Test
    public void alignmentAndShadowReachTheTextAndShowWhenReopened() throws InterruptedException {
        panel = open(null);
        editText(panel).append("Hello");
        click(panel, R.id.image_setting);
        click(panel, R.id.alignment_right_fl);
        SettingView setting = panel.findViewById(R.id.edit_setting_view);
        // Index 6 maps to LEFT_BOTTOM, whose negative dx puts the shadow to the left. Index 9 maps
        // to LEFT_TOP.
        drag(setting.shadowSeekBar, 6);
        TextDrawer text = editText(panel).getTextDrawer();
        assertEquals(TextDrawer.TextAlign.RIGHT, text.getAlignment());
        assertTrue(setting.rightAlignImg.isSelected());
        assertEquals(TextDrawer.ShadowDirection.LEFT_BOTTOM, text.getPaintShadowLayer());
        assertTrue(text.getPaint().getShadowLayerDx() < 0);
        drag(setting.shadowSeekBar, 9);
        assertEquals(TextDrawer.ShadowDirection.LEFT_TOP, text.getPaintShadowLayer());
        click(panel, R.id.image_finish);

        TextPanel again = open(sticker(0).getTextData());
        SettingView reopened = again.findViewById(R.id.edit_setting_view);
        // A fresh panel shows right alignment and bar index 9 again, so the settings are read back
        // from the TextDrawer, not kept by the earlier panel.
        assertTrue(reopened.rightAlignImg.isSelected());
        assertFalse(reopened.centreAlignImg.isSelected());
        assertEquals(9, reopened.shadowSeekBar.currentIndex);
    }

    @Test
    public void aTouchJustRightOfADrawnShadowPointPicksThatPoint() throws InterruptedException {
        panel = open(null);
        editText(panel).append("Hello");
        click(panel, R.id.image_setting);
        ShadowSeekBar bar = ((SettingView) panel.findViewById(R.id.edit_setting_view)).shadowSeekBar;
        // 3.3 lands just right of point 3, which must snap to index 3, mapped to TOP.
        drag(bar, 3.3f);
        assertEquals(3, bar.currentIndex);
        assertEquals(TextDrawer.ShadowDirection.TOP, editText(panel).getTextDrawer().getPaintShadowLayer());
    }

    @Test
    public void aChosenFontIsTheStickersTypeface() {
        panel = open(null);
        editText(panel).append("Hello");
        click(panel, R.id.image_typeface);
        android.widget.ListView fonts = panel.findViewById(R.id.font_list_view);
        // The font list has 21 entries. Clicking the row view for 14 must select
        // TextPanel.getTfList().get(14).
        assertEquals(21, fonts.getAdapter().getCount());
        fonts.getAdapter().getView(14, null, fonts).performClick();
        click(panel, R.id.image_finish);
        assertEquals(TextPanel.getTfList().get(14), sticker(0).getTextData().getTypeface());
    }

    @Test
    public void aPresetLabelFromTheGridEditorsTextButtonLandsOnTheCollage() throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two photos are passed as uri strings, with image_Number 2, to open the grid editor.
            uris.add(CollageOperationViewTest.photo(activity, "p" + i + ".jpg", Color.RED).toString());
        }
        Intent intent = new Intent(activity, TemplateCollageActivity.class).putStringArrayListExtra("uris", uris).putExtra("image_Number", 2);
        TemplateCollageActivity editor = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup().get();
        editor.findViewById(R.id.btn_font).performClick();
        idle();
        // The editor keeps the panel its font button opened in popupPanel.
        panel = editor.popupPanel;
        click(panel, R.id.bottom_label);
        // The label tab's pager holds pages of preset labels. The first child of its first page is
        // the preset tapped below.
        ViewPager pages = TabHost.getViewPager(panel.listLabelView);
        ViewGroup page = (ViewGroup) pages.getChildAt(0);
        TextView preset = (TextView) page.getChildAt(0);
        assertEquals("HELLO 2015", preset.getText().toString());
        preset.performClick();
        idle();
        // Picking a preset shows the label editor. Its text is appended to before the ok button
        // commits it.
        TextLabelEditView label = TextPanel.getEditLabelView(panel);
        assertEquals(View.VISIBLE, label.getVisibility());
        label.labelFixedView.append("!");
        ((LinearLayout) label.findViewById(R.id.button_label_ok)).performClick();
        idle();

        // The label sticker lands on the editor's collage surface. The panel must also leave the
        // editor's root, with the surface visible again.
        StickerCanvasView collage = editor.collageOperation.getSurfaceView();
        assertEquals(1, collage.getStickersCount());
        assertEquals("HELLO 2015!", ((TextSticker) collage.getStickers().get(0).getSource()).getTextData().getText());
        assertEquals(-1, editor.rootLayout.indexOfChild(panel));
        assertEquals(View.VISIBLE, collage.getVisibility());
    }

    /** A drag along the shadow bar to where the snap point of the index is drawn; the thumb's move is timed by the wall clock. */
    void drag(ShadowSeekBar bar, float index) throws InterruptedException {
        // The track starts at half the padding and spans width minus horizontalPadding, split into
        // 9 gaps. So index i lies at padding/2 + i * track/9; a 900 px bar with 90 px padding puts
        // index 3 at 45 + 3*90 = 315.
        float x = bar.horizontalPadding / 2f + (bar.getWidth() - bar.horizontalPadding) / 9f * index;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10, 0));
        // Sleeping before idle gives the thumb's movement real time to finish before the looper
        // runs the update.
        Thread.sleep(100);
        idle();
    }

    /**
     * Scans the pixels column by column and returns at the first exact ARGB match.
     */
    static boolean hasPixel(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anEditorWithNoHostYetClosesQuietly() {
        // A TextEditView that was never attached to a host. Dismissing it with null must not
        // throw, and its edit text is left with no TextDrawer.
        TextEditView editor = new TextEditView(activity);
        editor.dismissTextEditor(null);
        assertEquals(null, editor.editText.getTextDrawer());
    }
}
