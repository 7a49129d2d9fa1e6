/*
 * Edits text for a TextDrawer. Every edit, colour and font change is copied into the drawer, and
 * onDraw paints the drawer's output plus its own caret instead of the EditText's text.
 * setTextDrawer posts a TextViewRefresher, which uses the static accessors at the end to load the
 * drawer's text into the field and to track layoutReady. The character-rect methods measure each
 * glyph with the drawer's paint and line layout for touch and selection work.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayerEffects;
import unnamed.TextDrawer;
import unnamed.TextTouchHandler;
import unnamed.TextViewRefresher;

/**
 * An edit field that writes what is typed into its text drawer and draws the text through the
 * drawer (lines, alignment, colour or texture, alpha, shadow, layers, caret) instead of its own.
 */
public class TextFixedView extends EditText {

    public TextDrawer textDrawer;
    public boolean showCaretFlag;
    /**
     * Set to false whenever a new drawer arrives; only the refresher and setLayoutReady change it.
     */
    public boolean layoutReady;
    /**
     * Created on the thread that builds the view, so posted tasks run on that thread's looper.
     */
    public Handler handler = new Handler();
    public TextTouchHandler touchHandler = new TextTouchHandler(this);
    public Paint caretPaint = new Paint();

    public TextFixedView(Context context) {
        super(context);
    }

    public TextFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    /** A drawer's text is put into the field once the refresher runs; null clears the field. */
    public void setTextDrawer(TextDrawer textDrawer) {
        this.textDrawer = textDrawer;
        if (textDrawer == null) {
            setText("");
        } else {
            layoutReady = false;
            // Posted, not run at once, so the field is filled after this call returns.
            handler.post(new TextViewRefresher(this));
        }
        invalidate();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Until a drawer is set, edits only change the field.
        if (textDrawer != null) {
            textDrawer.setText(text.toString());
            invalidate();
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (textDrawer != null) {
            textDrawer.setTextColor(color);
            invalidate();
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        if (textDrawer != null) {
            textDrawer.setTypeface(typeface);
            invalidate();
        }
    }

    public void setTextAlpha(int alpha) {
        if (textDrawer != null) {
            textDrawer.setTextAlpha(alpha);
            invalidate();
        }
    }

    public void setBgAlpha(int alpha) {
        if (textDrawer != null) {
            textDrawer.setBgAlpha(alpha);
            invalidate();
        }
    }

    public void setTextAlign(TextDrawer.TextAlign align) {
        if (textDrawer != null) {
            textDrawer.setTextAlign(align);
            invalidate();
        }
    }

    public void setPaintShadowLayer(TextDrawer.ShadowDirection shadow) {
        if (textDrawer != null) {
            textDrawer.setPaintShadowLayer(shadow);
            invalidate();
        }
    }

    public void addLayer(LayerEffects.Layer l1, LayerEffects.Layer l2, LayerEffects.Layer l3, LayerEffects.Layer l4, LayerEffects.Layer l5) {
        if (textDrawer != null) {
            textDrawer.setEffects(l1, l2, l3, l4, l5);
            invalidate();
        }
    }

    /** Drops the background layer. */
    public void reset() {
        if (textDrawer != null) {
            // Clears all five effect layers as well as the background index.
            textDrawer.setEffects(null, null, null, null, null);
            textDrawer.setBgIndex(-1);
            invalidate();
        }
    }

    public boolean isCaretShown() {
        return showCaretFlag;
    }

    public void setShowCaretFlag(boolean showCaretFlag) {
        this.showCaretFlag = showCaretFlag;
        invalidate();
    }

    public void onShow() {
        setShowCaretFlag(true);
    }

    public void onHide() {
        setShowCaretFlag(false);
    }

    public String[] getTextLines() {
        return textDrawer.getLines();
    }

    public Paint getTextPaint() {
        return textDrawer.getPaint();
    }

    public float getLineSpaceOffset() {
        return textDrawer.getLinePadding();
    }

    /** Where the lines are drawn: the drawer's text rect centred in this view. */
    public RectF getProperRect() {
        RectF r = textDrawer.getTextRect();
        // Centres the drawer's rect. In a 500x300 view with a 200x100 text rect, the offset is
        // (150, 100).
        r.offset((getWidth() - r.width()) / 2, (getHeight() - r.height()) / 2);
        return r;
    }

    /** The glyph bounds of each character, line after line. */
    public Rect[] getBoundsTextRects() {
        // Empty lines add no rects, so the index of a rect counts characters, not lines.
        List<Rect> rects = new ArrayList<>();
        for (String line : getTextLines()) {
            for (int i = 0; i < line.length(); i++) {
                Rect r = new Rect();
                // getTextBounds measures from the glyph's own origin on the baseline, so these
                // rects are not placed within the line.
                getTextPaint().getTextBounds(line, i, i + 1, r);
                rects.add(r);
            }
        }
        return rects.toArray(new Rect[0]);
    }

    /** The box of each character, line after line, relative to the proper rect. */
    public Rect[] getDrawTextRects() {
        List<Rect> rects = new ArrayList<>();
        String[] lines = getTextLines();
        float width = textDrawer.getTextRect().width();
        Paint p = getTextPaint();
        for (int l = 0; l < lines.length; l++) {
            float left = textDrawer.getLineLeft(lines[l], width);
            int top = (int) (l * textDrawer.getLineHeight());
            for (int i = 0; i < lines[l].length(); i++) {
                // Each character starts at the line's start offset plus the width of the
                // characters before it on that line.
                float x = left + p.measureText(lines[l], 0, i);
                rects.add(new Rect((int) x, top, (int) (x + p.measureText(lines[l], i, i + 1)), (int) (top + p.getFontSpacing())));
            }
        }
        return rects.toArray(new Rect[0]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs so the field keeps its focus and selection handling; with a drawer set,
        // the touch handler's result is what counts.
        boolean handled = super.onTouchEvent(event);
        return textDrawer == null ? handled : touchHandler.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textDrawer == null) {
            super.onDraw(canvas);
            return;
        }
        RectF r = getProperRect();
        textDrawer.draw(canvas, r.left, r.top);
        if (showCaretFlag && isFocused()) {
            // Needs at least one line, since the caret goes after the last character of the last
            // line.
            String[] lines = getTextLines();
            String last = lines[lines.length - 1];
            float x = r.left + textDrawer.getLineLeft(last, r.width()) + getTextPaint().measureText(last);
            float top = r.top + (lines.length - 1) * textDrawer.getLineHeight();
            caretPaint.setColor(textDrawer.textColor);
            caretPaint.setStrokeWidth(2);
            // Drawn 2 px right of the text end, one font spacing tall, in the drawer's text
            // colour.
            canvas.drawLine(x + 2, top, x + 2, top + getTextPaint().getFontSpacing(), caretPaint);
        }
    }

    // Accessors for TextViewRefresher, which loads the drawer's text into the field.

    public static TextDrawer getLayout(TextFixedView view) {
        return view.textDrawer;
    }

    public static String getText(TextFixedView view) {
        return view.getText().toString();
    }

    public static boolean isLayoutReady(TextFixedView view) {
        return view.layoutReady;
    }

    public static void setLayoutReady(TextFixedView view, boolean ready) {
        view.layoutReady = ready;
    }

    public static TextFixedView getLayoutHelper(TextFixedView view) {
        return view;
    }

    /** The drawer's content wins over what the field shows. */
    public static String formatText(TextFixedView view, String shown, String content) {
        // A null drawer text falls back to what the field shows.
        return content == null ? shown : content;
    }

    public static void setFormattedText(TextFixedView view, String text) {
        // Skips equal text, because setText fires onTextChanged, which would write the same text
        // back into the drawer and redraw.
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }
}
