/*
 * A FrameLayout that holds a full-screen text editor and, once first used, a label preset list and
 * a label editor, switching which one is visible. init or setTextItem opens the editor for a new
 * or an existing text. applyTextDrawer then adds a new non-empty text to the sticker view, or
 * refreshes the view when editing. hideEditView hides the editor and tells the finish callback.
 * The label views and the callback are created together in showLabelList, so they stay null until
 * then.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview.ShowTextStickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The text panel an editor lays over its collage: the full-screen text editor for a new or an
 * existing text, and the label presets (from the editor's Label entry); finished texts go to the
 * editor's sticker canvas through {@link #surfaceView}.
 */
public class TextPanel extends FrameLayout {

    /** Told when the panel is done, so its host can remove it. */
    public interface FinishEditTextCall {
        void onFinish();
    }

    /** Takes a chosen label preset. */
    public interface ResultCallback {
        void onResult(TextDrawer textDrawer);
    }

    /**
     * Static and shared by every panel; setTfList replaces the whole list.
     */
    public static List<Typeface> tfList = new ArrayList<>();
    public static TrackingListener applicationEventSink;

    public ShowTextStickerView surfaceView;
    public TextEditView editTextView;
    public TextLabelEditView editLabelView;
    public TabHost listLabelView;
    public FinishEditTextCall finishCall;
    public ResultCallback callback;
    public Dialog loadingView;
    /**
     * Made in the constructor, so it posts to the looper of the thread that builds the panel.
     */
    public Handler handler = new Handler();
    /** True while an existing text is edited: finishing renders its sticker again. */
    public boolean editing;

    public TextPanel(Context context) {
        super(context);
        surfaceView = new ShowTextStickerView(context);
        editTextView = new TextEditView(context);
        editTextView.setTextPanel(this);
        addView(editTextView);
        // the label entry of the panel's bottom row opens the label presets
        editTextView.findViewById(R.id.bottom_label).setOnClickListener(v -> {
            editTextView.hidePanels();
            showLabelList();
        });
    }

    public static void setTfList(List<Typeface> list) {
        tfList = list;
    }

    public static List<Typeface> getTfList() {
        return tfList;
    }

    public void setFinishEditTextCall(FinishEditTextCall finishCall) {
        this.finishCall = finishCall;
    }

    public ShowTextStickerView getShowTextView() {
        return surfaceView;
    }

    /** Starts a new, empty text. */
    public void init() {
        // Reset so that applyTextDrawer adds the text rather than refreshing the view.
        editing = false;
        editTextView.setVisibility(View.VISIBLE);
        // The new drawer starts with empty text; if it stays empty, applyTextDrawer drops it.
        editTextView.showTextEditor(new TextDrawer(getContext(), ""));
    }

    /** Edits a text that is on the canvas. */
    public void setTextItem(TextDrawer textDrawer) {
        editing = true;
        editTextView.setVisibility(View.VISIBLE);
        editTextView.showTextEditor(textDrawer);
    }

    public void applyTextDrawer(TextDrawer textDrawer) {
        if (editing) {
            // When editing, the drawer passed in is ignored and the sticker view redraws what it
            // holds.
            surfaceView.refresh();
        } else if (textDrawer != null && textDrawer.getText().length() > 0) {
            surfaceView.addTextDrawer(textDrawer);
        }
    }

    public void hideEditView() {
        editTextView.setVisibility(View.INVISIBLE);
        // The sticker surface is shown before the finish callback runs, so the host removes the
        // panel with the surface already visible.
        surfaceView.setSurfaceVisibility(View.VISIBLE);
        if (finishCall != null) {
            finishCall.onFinish();
        }
    }

    /** Closes the panel: keyboard down, off the host's layout. */
    public void release() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        // A panel that is already detached is left as it is; the keyboard is hidden either way.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Back key: an open editor is closed and true returned; otherwise false. */
    public boolean handleBack() {
        // The text editor is checked first, so Back closes it before any label view.
        if (editTextView.getVisibility() == View.VISIBLE) {
            editTextView.dismissTextEditor(null);
            return true;
        }
        // editLabelView is null only before the labels were first opened; listLabelView is made
        // with it, so it is non-null here too.
        if (editLabelView != null && (editLabelView.getVisibility() == View.VISIBLE || listLabelView.getVisibility() == View.VISIBLE)) {
            clear();
            // clear hides the label views, then onEditFinished hides the editor and runs the
            // finish callback.
            onEditFinished();
            return true;
        }
        return false;
    }

    // The label presets: a list of presets (TabHost) and a label editor (TextLabelEditView).

    /** Shows the label presets; a chosen one opens in the label editor. */
    public void showLabelList() {
        // Built once; later calls only switch visibility. The list is added before the editor, so
        // the editor draws on top.
        if (editLabelView == null) {
            editLabelView = new TextLabelEditView(getContext());
            editLabelView.setTextPanel(this);
            editLabelView.setSurfaceView(surfaceView);
            listLabelView = new TabHost(getContext(), this);
            editLabelView.setListLabelView(listLabelView);
            addView(listLabelView);
            addView(editLabelView);
            // Chosen presets are routed through this callback to showLabel.
            callback = this::showLabel;
        }
        editTextView.setVisibility(View.GONE);
        // INVISIBLE, not GONE, keeps the label editor's layout space while the list shows.
        editLabelView.setVisibility(View.INVISIBLE);
        listLabelView.setVisibility(View.VISIBLE);
    }

    /** Opens a chosen preset in the label editor. */
    public void showLabel(TextDrawer preset) {
        listLabelView.setVisibility(View.INVISIBLE);
        editLabelView.showText(preset);
        // The editor is shown in a later handler message, after showText has set the preset.
        handler.post(new ShowEditViewRunnable(this));
    }

    public void notifyTextChanged() {
        // Redraws only the inner sticker surface, without refreshing its texts.
        surfaceView.stickerSurface.invalidate();
    }

    public void onEditFinished() {
        hideEditView();
    }

    /** Hides the label list and editor. */
    public void clear() {
        // Before the label views exist there is nothing to hide.
        if (editLabelView != null) {
            editLabelView.setVisibility(View.INVISIBLE);
            listLabelView.setVisibility(View.INVISIBLE);
        }
    }

    public void refresh() {
        surfaceView.refresh();
    }

    public static TextLabelEditView getEditLabelView(TextPanel config) {
        return config.editLabelView;
    }

    public static ResultCallback getCallback(TextPanel config) {
        return config.callback;
    }

    public static Dialog getLoadingView(TextPanel config) {
        return config.loadingView;
    }
}
