package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Drawing contract for text, with plain, outline, shadow, font and effect variants. Each takes
 * either a bounds rectangle or line lists.
 */
public interface TextDrawer {
    void applyStyle(DisplayOptions style);

    void drawText(String text, Rect bounds);

    void drawTextLines(String text, List<String> lines, List<String> lineBounds);

    void drawTextOutline(String text, Rect bounds);

    void drawTextLinesOutline(String text, List<String> lines, List<String> lineBounds);

    void drawTextOutlineWithFont(String text, Rect bounds, String fontPath);

    void drawTextWithEffect(String text, Rect bounds, ItemSpec effect);

    void drawTextWithFont(String text, Rect bounds, String fontPath);

    void drawTextWithShadow(String text, Rect bounds, boolean isOutline, float shadowX, float shadowY);

    void drawTextShadow(String text, Rect bounds);
}
