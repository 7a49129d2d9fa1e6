package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

/**
 * The text model of a text sticker: text, typeface, colour or texture, alphas, alignment, shadow
 * direction and up to five decoration layers. It measures its lines and draws them onto a Canvas,
 * for the edit view and for the sticker bitmap alike.
 */
public class TextDrawer {

    /** Alignment of the lines. */
    public enum TextAlign { LEFT, CENTER, RIGHT }

    /** Direction of the shadow, in the order of the shadow seek bar's positions. */
    public enum ShadowDirection { NONE, CENTER, RIGHT_TOP, TOP, RIGHT, BOTTOM, LEFT_BOTTOM, LEFT, RIGHT_BOTTOM, LEFT_TOP }

    public Context context;
    public String text;
    public Typeface typeface = Typeface.DEFAULT;
    public int textColor = Color.WHITE;
    /** Below Config.basicColorCount a swatch, from there on a texture. */
    public int textColorIndex = 0;
    public int textAlpha = 255;
    public Bitmap texture;
    /** Below 0 no background, below Config.basicColorCount a swatch, from there on a texture. */
    public int bgColorIndex = -1;
    public int bgAlpha = 128;
    public TextAlign alignment = TextAlign.CENTER;
    public ShadowDirection paintShadowLayer = ShadowDirection.NONE;
    public LayerEffects.Layer[] layers = new LayerEffects.Layer[5];
    public boolean editing;
    public boolean shadowEnabled = true;
    public boolean editable = true;
    public int linePadding = 0;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawer(Context context, String text) {
        this.context = context;
        this.text = text;
        paint.setTextSize(DisplayUtil.dpToPx(context, 32));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.texture = null;
    }

    public void setTextTexture(Bitmap texture) {
        this.texture = texture;
    }

    public void setColorIndex(int index) {
        this.textColorIndex = index;
    }

    public int getTextColorIndex() {
        return textColorIndex;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int alpha) {
        this.textAlpha = alpha;
    }

    public void setBgIndex(int index) {
        this.bgColorIndex = index;
    }

    public int getBgColorIndex() {
        return bgColorIndex;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int alpha) {
        this.bgAlpha = alpha;
    }

    public TextAlign getAlignment() {
        return alignment;
    }

    public void setTextAlign(TextAlign alignment) {
        this.alignment = alignment;
    }

    public ShadowDirection getPaintShadowLayer() {
        return paintShadowLayer;
    }

    public void setPaintShadowLayer(ShadowDirection shadow) {
        this.paintShadowLayer = shadow;
    }

    public int getLinePadding() {
        return linePadding;
    }

    /** The five decoration slots: slot 1 lies under the text, the others over it. */
    public void setEffects(LayerEffects.Layer l1, LayerEffects.Layer l2, LayerEffects.Layer l3, LayerEffects.Layer l4, LayerEffects.Layer l5) {
        layers = new LayerEffects.Layer[]{l1, l2, l3, l4, l5};
    }

    public void setShadowEnabled(boolean enabled) {
        this.shadowEnabled = enabled;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String[] getLines() {
        return (text == null ? "" : text).split("\n", -1);
    }

    /** The paint the lines are drawn with: typeface, colour or texture, alpha and shadow applied. */
    public Paint getPaint() {
        paint.setTypeface(typeface);
        paint.setColor(textColor);
        paint.setShader(texture == null ? null : new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        paint.setAlpha(textAlpha);
        float d = paint.getTextSize() / 12;
        float dx = 0, dy = 0;
        switch (paintShadowLayer) {
            case RIGHT_TOP: dx = d; dy = -d; break;
            case TOP: dy = -d; break;
            case RIGHT: dx = d; break;
            case BOTTOM: dy = d; break;
            case LEFT_BOTTOM: dx = -d; dy = d; break;
            case LEFT: dx = -d; break;
            case RIGHT_BOTTOM: dx = d; dy = d; break;
            case LEFT_TOP: dx = -d; dy = -d; break;
            default: break;
        }
        if (paintShadowLayer == ShadowDirection.NONE) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(d, dx, dy, Color.argb(160, 0, 0, 0));
        }
        return paint;
    }

    public float getLineHeight() {
        return getPaint().getFontSpacing() + linePadding;
    }

    /** Width and height of the lines, from (0, 0). */
    public RectF getTextRect() {
        Paint p = getPaint();
        float width = 0;
        String[] lines = getLines();
        for (String line : lines) {
            width = Math.max(width, p.measureText(line));
        }
        return new RectF(0, 0, width, lines.length * getLineHeight());
    }

    /** Left of a line inside the text rect, after alignment. */
    public float getLineLeft(String line, float width) {
        float lineWidth = getPaint().measureText(line);
        if (alignment == TextAlign.CENTER) {
            return (width - lineWidth) / 2;
        }
        return alignment == TextAlign.RIGHT ? width - lineWidth : 0;
    }

    /** The text rect grown by every layer and a shadow margin: what a sticker bitmap must hold. */
    public RectF getDrawBounds() {
        RectF textRect = getTextRect();
        RectF bounds = new RectF(textRect);
        for (LayerEffects.Layer layer : layers) {
            if (layer != null) {
                bounds.union(layer.getBounds(textRect));
            }
        }
        float margin = getPaint().getTextSize() / 6;
        bounds.inset(-margin, -margin);
        return bounds;
    }

    /** Draws the layers and the lines with the text rect's top left at (left, top). */
    public void draw(Canvas canvas, float left, float top) {
        RectF textRect = getTextRect();
        textRect.offset(left, top);
        if (layers[0] != null) {
            layers[0].draw(canvas, textRect);
        }
        Paint p = getPaint();
        String[] lines = getLines();
        for (int i = 0; i < lines.length; i++) {
            float baseline = top + i * getLineHeight() - p.ascent();
            canvas.drawText(lines[i], left + getLineLeft(lines[i], textRect.width()), baseline, p);
        }
        for (int i = 1; i < layers.length; i++) {
            if (layers[i] != null) {
                layers[i].draw(canvas, textRect);
            }
        }
    }
}
