/*
 * Maps a touch on a fixed text view to a caret position. On ACTION_DOWN it first tests the
 * rectangles of empty lines. Failing that, it picks the character whose drawn center is nearest
 * the touch, turns that character's index into a line and an offset, and converts those into an
 * edit index that counts one position per line break. A touch left of the chosen character's
 * center puts the caret before it, otherwise after it. Every path returns true, and any exception
 * is printed and swallowed.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;

import java.util.ArrayList;
import java.util.List;

public class TextTouchHandler {
    public TextFixedView textView;

    public TextTouchHandler(TextFixedView textView) {
        this.textView = textView;
    }

    /**
     * Always returns true, so callers can return its result directly as the consumed flag.
     */
    public final boolean selectPosition(int position) {
        this.textView.setSelection(position);
        return true;
    }

    /**
     * Only ACTION_DOWN moves the caret. Every other action returns true with no effect.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return handleActionDown(motionEvent);
    }

    public final Rect[] getEmptyLineRects() {
        List<Rect> rects = new ArrayList<>();
        try {
            String[] lines = this.textView.getTextLines();
            for (int line = 0; line < lines.length; line++) {
                if (lines[line].length() == 0) {
                    Rect rect = new Rect();
                    int top = ((int) (this.textView.getTextPaint().getFontSpacing() + this.textView.getLineSpaceOffset())) * line;
                    rect.set(0, top, this.textView.getWidth(), top + ((int) this.textView.getTextPaint().getFontSpacing()) + this.textView.getTextDrawer().getLinePadding());
                    rects.add(rect);
                }
            }
            int textTop = (int) this.textView.getProperRect().top;
            for (Rect rect : rects) {
                rect.top += textTop;
                rect.bottom += textTop;
            }
        } catch (Exception e) {
            // On failure, an empty Rect is appended to whatever was built so far. An empty Rect
            // contains no point, so it never matches a touch and never reads a missing entry of
            // characterIndices.
            rects.add(new Rect());
            e.printStackTrace();
        }
        return rects.toArray(new Rect[rects.size()]);
    }

    public final boolean handleActionDown(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                Rect[] rects = getEmptyLineRects();
                String[] lineTexts = this.textView.getTextLines();
                List<Integer> characterIndices = new ArrayList<>();
                int index = 0;
                for (int i = 0; i < lineTexts.length; i++) {
                    if (lineTexts[i].length() == 0) {
                        characterIndices.add(i + index);
                    }
                    index += lineTexts[i].length();
                }
                // Rectangles and indices are built in the same line order, so entry i of each
                // refers to the same empty line.
                if (rects != null) {
                    for (int i = 0; i < rects.length; i++) {
                        if (rects[i].contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                            return selectPosition(characterIndices.get(i));
                        }
                    }
                }
                RectF bounds = this.textView.getProperRect();
                Rect[] boundsTextRects = this.textView.getBoundsTextRects();
                Rect[] drawRects = this.textView.getDrawTextRects();
                // Without draw rectangles there is no character to aim at, so the touch is
                // consumed with no caret change.
                if (drawRects == null) {
                    return true;
                }
                double x = motionEvent.getX();
                double y = motionEvent.getY();
                double[] distanceArray = new double[drawRects.length];
                for (int i = 0; i < drawRects.length; i++) {
                    // The x center is the view's left bound plus the drawn rect's left, minus the
                    // bounds rect's left, plus half the width (integer division). The y value is
                    // the top edge rather than a center. Squared distances are compared, so no
                    // square root is needed.
                    double charCenterX = bounds.left + drawRects[i].left - boundsTextRects[i].left + drawRects[i].width() / 2;
                    double charCenterY = bounds.top + drawRects[i].top - boundsTextRects[i].top;
                    distanceArray[i] = Math.pow(x - charCenterX, 2.0d) + Math.pow(y - charCenterY, 2.0d);
                }
                // Pick the character nearest to the touch point
                double minDistance = Math.pow(this.textView.getWidth(), 2.0d) + Math.pow(this.textView.getHeight(), 2.0d);
                // The starting minimum is the squared view diagonal. A touch that is farther than
                // that from every character keeps index 0. Ties keep the earlier character because
                // the comparison is strict.
                int minIndex = 0;
                int nearestIndex = 0;
                for (double distance : distanceArray) {
                    if (distance < minDistance) {
                        nearestIndex = minIndex;
                        minDistance = distance;
                    }
                    minIndex++;
                }
                // Guards the array reads below. When drawRects is empty, nearestIndex stays 0 and
                // the test fails, so the method returns true without moving the caret.
                if (nearestIndex < drawRects.length && nearestIndex < boundsTextRects.length) {
                    // Find the line holding that character and its offset within the line
                    int lineIndex = 0;
                    int lineStart = 0;
                    int offsetInLine;
                    while (true) {
                        if (lineIndex >= lineTexts.length) {
                            lineIndex = 0;
                            offsetInLine = 0;
                            break;
                        }
                        lineStart += lineTexts[lineIndex].length();
                        if (nearestIndex < lineStart) {
                            offsetInLine = nearestIndex - (lineStart - lineTexts[lineIndex].length());
                            break;
                        }
                        lineIndex++;
                    }
                    int lineStartPosition = 0;
                    for (int i = 0; i < lineIndex; i++) {
                        if (lineTexts[i].length() == 0) {
                            lineStartPosition++;
                        } else {
                            lineStartPosition += lineTexts[i].length() + 1;
                        }
                    }
                    int pos = lineStartPosition + offsetInLine;
                    // This is the same center test as the distance loop, with the left bound
                    // truncated to int.
                    if (motionEvent.getX() < (((int) bounds.left) + drawRects[nearestIndex].left) - boundsTextRects[nearestIndex].left + (drawRects[nearestIndex].width() / 2)) {
                        return selectPosition(pos);
                    }
                    return selectPosition(pos + 1);
                }
                return true;
            } catch (Exception e) {
                // The exception is only printed, and the event still counts as consumed.
                e.printStackTrace();
            }
        }
        return true;
    }
}
