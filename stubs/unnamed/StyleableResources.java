// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

public class StyleableResources {
    /**
     * Fields keep Java defaults here (null arrays, zero indices), unlike appcompat's R.styleable,
     * which holds real attribute arrays and indices.
     */
    public static int[] AppCompatTextHelper;
    public static int[] AppCompatTextView;
    public static int[] TextAppearance;
    public static int AppCompatTextHelper_android_drawableBottom;
    public static int AppCompatTextHelper_android_drawableEnd;
    public static int AppCompatTextHelper_android_drawableLeft;
    public static int AppCompatTextHelper_android_drawableRight;
    public static int AppCompatTextHelper_android_drawableStart;
    public static int AppCompatTextHelper_android_drawableTop;
    public static int AppCompatTextHelper_android_textAppearance;
    public static int AppCompatTextView_firstBaselineToTopHeight;
    public static int AppCompatTextView_lastBaselineToBottomHeight;
    public static int AppCompatTextView_lineHeight;
    public static int TextAppearance_android_fontFamily;
    public static int TextAppearance_android_textColor;
    public static int TextAppearance_android_textColorHint;
    public static int TextAppearance_android_textColorLink;
    public static int TextAppearance_android_textSize;
    public static int TextAppearance_android_textStyle;
    public static int TextAppearance_android_typeface;
    public static int TextAppearance_fontFamily;
    public static int TextAppearance_textAllCaps;
}
