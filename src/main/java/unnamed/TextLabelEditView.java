/*
 * An overlay for editing a text label. It inflates its layout once; showText then loads a
 * TextDrawer into the fixed label view, focuses it and requests the soft keyboard. finishEditing
 * hides the keyboard, then either adds the drawer to the sticker surface or refreshes the surface,
 * depending on addFlag, and notifies the text panel. onSizeChanged hides the overlay again when
 * the view returns to its first reported height. Static accessors expose its fields to code that
 * holds a reference to the view.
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

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShowTextStickerView;

public class TextLabelEditView extends FrameLayout {

    public FrameLayout labelLayout;

    public Context context;

    public TextPanel textPanel;

    public ShowTextStickerView surfaceView;

    public TabHost listLabelView;

    /**
     * Text of the drawer last passed to showText. It is not updated when showText gets null.
     */
    public String text;

    /**
     * Height from the first size change, used as the reference height by later size changes.
     */
    public int savedHeight;

    /**
     * False until the first onSizeChanged finishes, so the first size change can never hide the
     * view.
     */
    public boolean laidOut;

    public InputMethodManager inputMethodManager;

    public TextFixedView labelFixedView;

    /**
     * When true, finishEditing adds the drawer to the surface as a new label. When false, it only
     * refreshes the surface, and hiding removes this view's children.
     */
    public boolean addFlag = true;

    public TextLabelEditView(Context context) {

        super(context);

        this.initViews(context);

    }

    public final void initViews(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext()

                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.edit_label_view, null);

        labelLayout = (FrameLayout) view.findViewById(R.id.edit_label_layout);

        LinearLayout okButton = (LinearLayout) view.findViewById(R.id.button_label_ok);

        okButton.setOnClickListener(new FinishEditingClickListener(this));

        LinearLayout backButton = (LinearLayout) view.findViewById(R.id.button_label_back);

        backButton.setOnClickListener(new BackClickListener(this));

        labelFixedView = (TextFixedView) view.findViewById(R.id.label_fixed_view);

        // The input manager is fetched through the label view's context and kept for showing and
        // hiding the keyboard later.
        inputMethodManager = (InputMethodManager) labelFixedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        labelFixedView.setOnEditorActionListener(new EditorActionListener(this));

        this.addView(view);
    }

    public void showText(TextDrawer textDrawer) {

        try {

            this.setVisibility(View.VISIBLE);

            // A null drawer starts a new empty label. text is only updated for a non-null drawer,
            // so otherwise it keeps any older value.
            if (textDrawer == null) {
                textDrawer = new TextDrawer(getContext(), "");
            } else {
                text = textDrawer.getText();
            }

            labelFixedView.setTextDrawer(textDrawer);

            // The view is made focusable and given focus before the keyboard is requested for it.
            labelFixedView.setFocusable(true);

            labelFixedView.setFocusableInTouchMode(true);

            labelFixedView.requestFocus();

            inputMethodManager.showSoftInput(labelFixedView, 0);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void setListLabelView(TabHost listLabelView) {

        this.listLabelView = listLabelView;

    }

    public TabHost getListLabelView() {

        return listLabelView;

    }

    public void setTextPanel(TextPanel textPanel) {

        this.textPanel = textPanel;

    }

    public ShowTextStickerView getSurfaceView() {

        return surfaceView;

    }

    public void setSurfaceView(ShowTextStickerView surfaceView) {

        this.surfaceView = surfaceView;

    }

    /**
     * Notifies the label view on show and on hide. Any value other than VISIBLE, including GONE,
     * counts as hiding.
     */
    public void setVisibility(int visibility) {

        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            labelFixedView.onShow();
        } else {
            // When addFlag is false, hiding removes every child, including the inflated layout;
            // initViews is only called from the constructor.
            if (!addFlag) {
                this.removeAllViews();
            }
            labelFixedView.onHide();
        }

    }

    public final void finishEditing() {

        if (this.inputMethodManager != null && this.labelFixedView != null) {

            this.inputMethodManager.hideSoftInputFromWindow(this.labelFixedView.getWindowToken(), 0);

        }

        // Nothing is committed without a surface to draw on or a drawer in the label view.
        if (this.surfaceView != null && this.labelFixedView.getTextDrawer() != null) {

            // A new label is committed by hiding the overlay, leaving edit mode and adding the
            // drawer to the surface. Otherwise the surface is only refreshed.
            if (addFlag) {

                this.setVisibility(View.INVISIBLE);

                this.labelFixedView.getTextDrawer().setEditing(false);

                this.surfaceView.addTextDrawer(this.labelFixedView.getTextDrawer());

                if (this.textPanel != null) {

                    this.textPanel.notifyTextChanged();

                }

            } else {

                surfaceView.refresh();

                if (this.textPanel != null) {

                    this.textPanel.notifyTextChanged();

                }
            }

            // The drawer is detached from the label view after either branch.
            this.labelFixedView.setTextDrawer(null);

        }

        // Runs even when nothing was committed; textPanel must be set by now, unlike the
        // null-checked calls above.
        this.textPanel.onEditFinished();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Only the first reported height is stored; later calls compare against it.
        if (savedHeight == 0) {

            savedHeight = h;

        }

        // After the first layout, a return to the reference height while the view is not INVISIBLE
        // hides the overlay and shows the sticker surface. For example, with a first height of
        // 1800, a shrink to 1100 changes nothing, and the later return to 1800 triggers the hide.
        if (laidOut && getVisibility() != View.INVISIBLE && savedHeight - h == 0) {

            setVisibility(View.INVISIBLE);

            surfaceView.setSurfaceVisibility(View.VISIBLE);

            // The task is posted rather than run now, so it runs after this size change finishes;
            // it needs textPanel, hence the null check.
            if (this.listLabelView.getVisibility() == View.INVISIBLE && this.textPanel != null) {

                Handler handler = new Handler();

                handler.post(new HideViewTask(this));

            }

        }

        // Set after the check, so the first call only records the reference height.
        laidOut = true;

    }

    /**
     * Always reports the touch as handled, whatever the superclass returned.
     */
    public boolean onTouchEvent(MotionEvent event) {

        super.onTouchEvent(event);

        return true;

    }

    /**
     * Static accessors expose fields and finishEditing to code that holds a reference to the view.
     */
    public static TextPanel textPanelOf(TextLabelEditView view) {
        return view.textPanel;
    }

    public static TextFixedView  labelFixedViewOf(TextLabelEditView view) {
        return view.labelFixedView;
    }

    public static ShowTextStickerView surfaceViewOf(TextLabelEditView view) {
        return view.surfaceView;

    }


    public static String textOf(TextLabelEditView view) {
        return view.text;
    }

    public static TabHost listLabelViewOf(TextLabelEditView view) {
        return view.listLabelView;
    }


    public static void finishEditingOf(TextLabelEditView view) {
        view.finishEditing();

    }

    public static boolean isAddFlagOf(TextLabelEditView view) {
        return view.addFlag;
    }

    /**
     * Has to be set before finishEditing or hiding to choose between adding a new label and
     * refreshing an existing one.
     */
    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

}
