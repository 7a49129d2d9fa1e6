// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class TypedArrayWrapper {
    public static TypedArrayWrapper obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return null;
    }

    /**
     * All three factories return null here, whereas appcompat's wrapper returns one holding the
     * styled attributes, so every getter is a fixed default.
     */
    public static TypedArrayWrapper obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return null;
    }

    public static TypedArrayWrapper obtainStyledAttributes(Context context, int resId, int[] attrs) {
        return null;
    }

    public boolean getBoolean(int index, boolean defValue) {
        return false;
    }

    public ColorStateList getColorStateList(int index) {
        return null;
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return 0;
    }

    public Typeface getFont(int index, int style, TextViewFontCallback fontCallback) {
        return null;
    }

    public int getInt(int index, int defValue) {
        return 0;
    }

    public int getResourceId(int index, int defValue) {
        return 0;
    }

    public String getString(int index) {
        return null;
    }

    public boolean hasValue(int index) {
        return false;
    }

    public void recycle() {
    }
}
