/*
 * A full-screen overlay for editing text. It inflates edit_text_view and wires five bottom tabs
 * (keyboard, typeface, colour, setting and finish) to click listeners. showTextEditor loads a
 * TextDrawer into editText, shows the soft keyboard and syncs the font list, colour view and
 * setting view to it. dismissTextEditor detaches the drawer and hands it to textPanel. hidePanels
 * is the shared reset for panels, tab selection and the keyboard. The static accessors take a
 * TextEditView and read or set its fields for other classes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.EditColorView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.SettingView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.utils.SelectorImageView;

public class TextEditView extends FrameLayout
{

    public View rootView;

    public FrameLayout editLayout;

    public InputMethodManager inputMethodManager;

    public RelativeLayout bgLayout;


    public FrameLayout listLayout;

    public ListView fontListView;

    public RelativeLayout settingLayout;

    public TextFixedView editText;

    public SelectorImageView keyButton;

    public SelectorImageView typefaceButton;

    public SelectorImageView colorButton;

    public SelectorImageView settingButton;

    public SelectorImageView finishButton;

    public View keyBottom;

    public View typefaceBottom;

    public View colorBottom;

    public View settingBottom;

    public View finishBottom;

    public FontListAdapter fontAdapter;

    public EditColorView colorView;

    public SettingView settingView;

    /**
     * Starts false and is changed only through setFontListVisible.
     */
    public boolean fontListVisible = false;

    /**
     * Starts true; hidePanels sets it to false and showTextEditor sets it back to true.
     */
    public boolean keyboardVisible = true;

    public TextPanel textPanel;
    /**
     * Created with the view, so it posts to the Looper of the thread that built the view.
     */
    public Handler handler = new Handler();

    /**
     * Must run before any other method, because every view field is assigned here from the
     * inflated layout.
     */
    public final void initViews()
    {
        // The layout is inflated with no parent and attached to this frame by the addView call at
        // the end.
        rootView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.edit_text_view, null);
        editLayout = (FrameLayout)rootView.findViewById(R.id.edit_layout);
        listLayout = (FrameLayout)rootView.findViewById(R.id.list_layout);
        keyBottom = rootView.findViewById(R.id.bottom_key);
        typefaceBottom = rootView.findViewById(R.id.bottom_typeface);
        colorBottom = rootView.findViewById(R.id.bottom_color);
        settingBottom = rootView.findViewById(R.id.bottom_setting);
        finishBottom = rootView.findViewById(R.id.bottom_finish);
        fontListView = (ListView)rootView.findViewById(R.id.font_list_view);
        editText = (TextFixedView)rootView.findViewById(R.id.editText1);
        keyButton = (SelectorImageView)rootView.findViewById(R.id.image_key);
        // The normal and pressed images use the same asset for each tab, so pressing a tab shows
        // no image change.
        keyButton.setImgPath("text/text_ui/img_keyboard.png");
        keyButton.setImgPressedPath("text/text_ui/img_keyboard.png");
        keyButton.loadImages();
        typefaceButton = (SelectorImageView)rootView.findViewById(R.id.image_typeface);
        typefaceButton.setImgPath("text/text_ui/img_text.png");
        typefaceButton.setImgPressedPath("text/text_ui/img_text.png");
        typefaceButton.loadImages();
        colorButton = (SelectorImageView)rootView.findViewById(R.id.image_color);
        colorButton.setImgPath("text/text_ui/img_color.png");
        colorButton.setImgPressedPath("text/text_ui/img_color.png");
        colorButton.loadImages();
        settingButton = (SelectorImageView)rootView.findViewById(R.id.image_setting);
        settingButton.setImgPath("text/text_ui/img_edit.png");
        settingButton.setImgPressedPath("text/text_ui/img_edit.png");
        settingButton.loadImages();
        finishButton = (SelectorImageView)rootView.findViewById(R.id.image_finish);
        finishButton.setImgPath("text/text_ui/img_confirm.png");
        finishButton.setImgPressedPath("text/text_ui/img_confirm.png");
        finishButton.loadImages();
        finishButton.setTouchFlag(false);
        // Taken from editText's context; used later to show and hide the soft keyboard for
        // editText.
        inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each tab's bottom view and its button share one listener instance, so a click on either
        // area does the same thing.
        KeyClickListener keyListener = new KeyClickListener(this);
        TypefaceClickListener typefaceListener = new TypefaceClickListener(this);
        TextDrawerClickListener finishListener = new TextDrawerClickListener(this);
        SettingClickListener settingListener = new SettingClickListener(this);
        ColorClickListener colorListener = new ColorClickListener(this);
        keyBottom.setOnClickListener(keyListener);
        typefaceBottom.setOnClickListener(typefaceListener);
        finishBottom.setOnClickListener(finishListener);
        colorBottom.setOnClickListener(colorListener);
        settingBottom.setOnClickListener(settingListener);
        keyButton.setOnClickListener(keyListener);
        typefaceButton.setOnClickListener(typefaceListener);
        finishButton.setOnClickListener(finishListener);
        colorButton.setOnClickListener(colorListener);
        settingButton.setOnClickListener(settingListener);
        // The edit area is set to the full screen width and height in pixels.
        LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(getContext()), DisplayUtil.getScreenHeight(getContext()));
        editLayout.setLayoutParams(editLayoutParams);
        // These three must follow the lookups above, because each one binds a panel to editText.
        initColorView();
        initFontAdapter();
        initSettingView();
        addView(rootView);
    }
    public TextEditView(Context context)
    {
        // Builds the whole view tree right away through initViews.
        super(context);
        initViews();
    }

    public final void initColorView()
    {
        bgLayout = (RelativeLayout)rootView.findViewById(R.id.bg_layout);
        colorView = (EditColorView)rootView.findViewById(R.id.edit_color_view);
        colorView.setColorListener(editText);
    }

    public final void initFontAdapter()
    {
        fontAdapter = new FontListAdapter(getContext());
        fontAdapter.setTextView(editText);
        fontListView.setAdapter(fontAdapter);
    }

    public final void initSettingView()
    {
        settingLayout = (RelativeLayout)rootView.findViewById(R.id.setting_layout);
        settingView = (SettingView)rootView.findViewById(R.id.edit_setting_view);
        settingView.setTextFixedView(editText);
    }


    /**
     * Reads the drawer from editText, so it must be called only after editText has been given a
     * drawer, as showTextEditor does.
     */
    public final void updateColorPanel()
    {
        fontAdapter.setSelectedTypeface(editText.getTextDrawer().getTypeface());
        colorView.syncWithTextDrawer();
        settingView.updateAlignment();
    }

    /**
     * Clears the drawer from editText, hides the panels and keyboard, and hands the drawer to
     * textPanel.
     */
    public void dismissTextEditor(TextDrawer textDrawer)
    {

        // The drawer is detached from editText before anything else. When textPanel is null, the
        // drawer is not passed on anywhere.
        editText.setTextDrawer(null);
        hidePanels();
        if (textPanel != null)
        {
            textPanel.applyTextDrawer(textDrawer);
            textPanel.hideEditView();
        }
    }

    public static int getFullHeight(TextEditView view) {
        return view.fullHeight;
    }

    public static View getKeyBottom(TextEditView view) {
        return view.keyBottom;
    }

    public static InputMethodManager getInputMethodManager(TextEditView view) {
        return view.inputMethodManager;
    }

    public static FrameLayout getEditLayout(TextEditView view) {
        return view.editLayout;
    }

    public static ListView getFontListView(TextEditView view) {
        return view.fontListView;
    }

    public static RelativeLayout getBgLayout(TextEditView view) {
        return view.bgLayout;
    }

    public static TextFixedView getEditText(TextEditView view) {
        return view.editText;
    }

    public static void requestHidePanels(TextEditView view) {
        view.hidePanels();
    }

    public static boolean isFontListVisible(TextEditView view) {
        return view.fontListVisible;
    }

    /**
     * Returns the value just set, so a caller can use the assignment inside an expression.
     */
    public static boolean setFontListVisible(TextEditView view, boolean fontListVisible) {
        view.fontListVisible = fontListVisible;

        return fontListVisible;
    }

    public static View getTypefaceBottom(TextEditView view) {
        return view.typefaceBottom;
    }

    public static FrameLayout getListLayout(TextEditView view) {
        return view.listLayout;
    }

    public static RelativeLayout getSettingLayout(TextEditView view) {
        return view.settingLayout;
    }

    public static boolean isKeyboardVisible(TextEditView view) {
        return view.keyboardVisible;
    }

    public static boolean setKeyboardVisible(TextEditView view, boolean keyboardVisible) {
        view.keyboardVisible = keyboardVisible;
        return keyboardVisible;

    }

    public static View getSettingBottom(TextEditView view) {
        return view.settingBottom;
    }

    public static View getColorBottom(TextEditView view) {
        return view.colorBottom;
    }

    /**
     * Shared reset: hides the font list, colour and setting panels, clears tab selection, and
     * closes the keyboard using editText's window token.
     */
    public final void hidePanels()
    {
        fontListView.setVisibility(View.GONE);
        bgLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        keyBottom.setSelected(false);
        typefaceBottom.setSelected(false);
        colorBottom.setSelected(false);
        settingBottom.setSelected(false);
        finishButton.setSelected(false);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        keyboardVisible = false;
    }

    public void refreshSettings()
    {
        settingView.loadShadows();
    }

    /**
     * Acts only on textPanel; when none is set, nothing happens.
     */
    public void release()
    {
        if (textPanel != null)
        {
            textPanel.hideEditView();
            textPanel.release();
        }
    }

    public void setTextPanel(TextPanel textPanel)  {
        this.textPanel = textPanel;
    }

    public TextPanel getTextPanel(){
        return textPanel;
    }

    /**
     * Keeps the first non-zero height seen in onSizeChanged, because 0 means unset. For example,
     * reports of 1920 and then 1100 leave 1920.
     */
    public int fullHeight = 0;
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (this.fullHeight == 0) {
            this.fullHeight = h;
        }
        // Every size change, the first included, is handed to SizeChangedTask on handler, so it
        // runs later on that thread and not inside onSizeChanged.
        handler.post(new SizeChangedTask(this, w, h));
    }

    public void showTextEditor(TextDrawer textDrawer)
    {
        // A null drawer is ignored and leaves the editor as it was.
        if (textDrawer != null)
        {
            editText.setTextDrawer(textDrawer);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // hidePanels runs after focus is taken and before the keyboard is shown, because it
            // hides the keyboard and sets keyboardVisible to false; the two lines after the
            // keyboard call set the state back and select the keyboard tab.
            hidePanels();
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            keyboardVisible = true;
            keyBottom.setSelected(true);
            // Runs after setTextDrawer so the panels read the new drawer.
            updateColorPanel();
            if (!editText.isCaretShown())
            {
                editText.setShowCaretFlag(true);
            }
            // Copies the drawer's shadow setting onto editText.
            editText.setPaintShadowLayer(textDrawer.getPaintShadowLayer());
            invalidate();
        }
    }
    /**
     * Only VISIBLE and INVISIBLE get extra work; any other value only reaches the parent. Turning
     * invisible releases the images of all five tab buttons.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            editText.onShow();
            refreshSettings();
        } else if (visibility == View.INVISIBLE) {
            editText.onHide();
            settingView.loadShadows();
            keyButton.releaseImages();
            typefaceButton.releaseImages();
            colorButton.releaseImages();
            settingButton.releaseImages();
            finishButton.releaseImages();
        }
    }

    /**
     * Always reports the event as handled, so touches do not reach views under the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

}
