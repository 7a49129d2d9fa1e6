/*
 * Applies styled XML attributes and text appearances to a TextView, and keeps its per-edge
 * drawable tints, typeface state and auto-size settings. loadFromAttributes reads drawable tints,
 * then the textAppearance resource, then the view's own attributes so that these win. It then
 * applies colors, caps and the typeface, and finally sets auto-size and baseline and line heights.
 * applyTextAppearanceFont serves both appearance paths and updates the typeface and style fields.
 * When a font arrives later, fontPending stays set and onFontRetrieved applies it, while auto-size
 * calls go to the owned AutoSizeHelper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

import java.lang.ref.WeakReference;

public class TextViewHelper {
    /**
     * Each edge tint is null when its drawable attribute is absent or the drawable manager has no
     * tint list for it, and applyCompoundDrawablesTints skips null tints.
     */
    public TintInfo drawableLeftTint;
    public TintInfo drawableTopTint;
    public TintInfo drawableRightTint;
    public TintInfo drawableBottomTint;

    /**
     * Relative tints are read and applied only on API 17 (JELLY_BEAN_MR1) and later.
     */
    public TintInfo drawableStartTint;
    public TintInfo drawableEndTint;

    public final TextView textView;
    public final AutoSizeHelper autoSizeHelper;

    /**
     * Holds the typeface resolved by applyTextAppearanceFont, or null when none was found. It is
     * applied together with style once the attributes are read.
     */
    public Typeface typeface;
    /**
     * Set while a font request awaits its delivery, and onFontRetrieved drops deliveries when it
     * is false.
     */
    public boolean fontPending;
    /**
     * Each appearance processed overwrites this with its textStyle value when present and
     * otherwise keeps the previous style.
     */
    public int style = Typeface.NORMAL;

    public TextViewHelper(TextView view) {
        textView = view;
        autoSizeHelper = new AutoSizeHelper(textView);
    }

    @SuppressLint("NewApi")
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = textView.getContext();
        final DrawableManager drawableManager = DrawableManager.getInstance();

        TypedArrayWrapper a = TypedArrayWrapper.obtainStyledAttributes(context, attrs,
                StyleableResources.AppCompatTextHelper, defStyleAttr, 0);
        // The value -1 means no textAppearance resource is set, which skips the appearance block
        // below.
        final int ap = a.getResourceId(StyleableResources.AppCompatTextHelper_android_textAppearance,
                -1);
        // A tint is recorded only for edges that declare a drawable, using that drawable's
        // resource id.
        if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableLeft)) {
            drawableLeftTint = createTintInfo(context, drawableManager,
                    a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableLeft, 0));
        }
        if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableTop)) {
            drawableTopTint = createTintInfo(context, drawableManager,
                    a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableTop, 0));
        }
        if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableRight)) {
            drawableRightTint = createTintInfo(context, drawableManager,
                    a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableRight, 0));
        }
        if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableBottom)) {
            drawableBottomTint = createTintInfo(context, drawableManager,
                    a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableBottom, 0));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableStart)) {
                drawableStartTint = createTintInfo(context, drawableManager,
                        a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableStart, 0));
            }
            if (a.hasValue(StyleableResources.AppCompatTextHelper_android_drawableEnd)) {
                drawableEndTint = createTintInfo(context, drawableManager,
                        a.getResourceId(StyleableResources.AppCompatTextHelper_android_drawableEnd, 0));
            }
        }
        // The first array is recycled before the next one is obtained, and ap was read beforehand
        // so it stays usable.
        a.recycle();

        // All caps is not applied while a password transformation is set
        final boolean hasPwdTm = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        boolean allCapsSet = false;
        boolean allCaps = false;
        ColorStateList textColor = null, textColorHint = null, textColorLink = null;

        if (ap != -1) {
            a = TypedArrayWrapper.obtainStyledAttributes(context, ap,
                    StyleableResources.TextAppearance);
            // Caps are taken only without a password transformation. allCapsSet tells an explicit
            // false apart from no value.
            if (!hasPwdTm && a.hasValue(StyleableResources.TextAppearance_textAllCaps)) {
                allCapsSet = true;
                allCaps = a.getBoolean(StyleableResources.TextAppearance_textAllCaps, false);
            }
            // Text colors are copied by hand only below API 23 (M).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (a.hasValue(StyleableResources.TextAppearance_android_textColor)) {
                    textColor = a.getColorStateList(
                            StyleableResources.TextAppearance_android_textColor);
                }
                if (a.hasValue(StyleableResources.TextAppearance_android_textColorHint)) {
                    textColorHint = a.getColorStateList(
                            StyleableResources.TextAppearance_android_textColorHint);
                }
                if (a.hasValue(StyleableResources.TextAppearance_android_textColorLink)) {
                    textColorLink = a.getColorStateList(
                            StyleableResources.TextAppearance_android_textColorLink);
                }
            }
            // The font is resolved from the appearance first, and the view's own attributes call
            // this again below and may replace typeface and style.
            applyTextAppearanceFont(context, a);
            a.recycle();
        }

        // Attributes set on the view itself override the text appearance
        a = TypedArrayWrapper.obtainStyledAttributes(context, attrs,
                StyleableResources.TextAppearance, defStyleAttr, 0);
        // These are the same checks as for the appearance, so values found here overwrite the ones
        // read from it.
        if (!hasPwdTm && a.hasValue(StyleableResources.TextAppearance_textAllCaps)) {
            allCapsSet = true;
            allCaps = a.getBoolean(StyleableResources.TextAppearance_textAllCaps, false);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (a.hasValue(StyleableResources.TextAppearance_android_textColor)) {
                textColor = a.getColorStateList(
                        StyleableResources.TextAppearance_android_textColor);
            }
            if (a.hasValue(StyleableResources.TextAppearance_android_textColorHint)) {
                textColorHint = a.getColorStateList(
                        StyleableResources.TextAppearance_android_textColorHint);
            }
            if (a.hasValue(StyleableResources.TextAppearance_android_textColorLink)) {
                textColorLink = a.getColorStateList(
                        StyleableResources.TextAppearance_android_textColorLink);
            }
        }

        // An explicit zero text size is applied as is
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Here this is done only on API 28 (P) and later, and only an exact 0 is acted on,
            // with -1 standing for an unreadable size.
            if (a.hasValue(StyleableResources.TextAppearance_android_textSize) && a
                    .getDimensionPixelSize(StyleableResources.TextAppearance_android_textSize,
                            -1) == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
            }
        }
        applyTextAppearanceFont(context, a);
        a.recycle();

        // The colors stay null unless they were read below API 23, so on newer versions none of
        // these setters run.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textColorHint != null) {
            textView.setHintTextColor(textColorHint);
        }
        if (textColorLink != null) {
            textView.setLinkTextColor(textColorLink);
        }
        if (!hasPwdTm && allCapsSet) {
            setAllCapsEnabled(allCaps);
        }
        // A typeface from either source is applied once, with the last style read.
        if (typeface != null) {
            textView.setTypeface(typeface, style);
        }

        // The view is configured from these auto-size attributes only when
        // CompatFlags.autoSizeSupported is set and the auto-size type is non-zero.
        autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);

        if (CompatFlags.autoSizeSupported && autoSizeHelper.getAutoSizeTextType() != 0) {
            final int[] autoSizeTextSizesInPx = autoSizeHelper.getAutoSizeTextSizes();
            // An empty size array leaves the view's auto-size untouched.
            if (autoSizeTextSizesInPx.length > 0) {
                // The view's own step granularity picks the branch. Any value but -1 passes the
                // helper's min, max and step, and -1 passes the helper's size array.
                if (textView.getAutoSizeStepGranularity() != -1.0F) {
                    // Configured with granularity
                    textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeHelper.getAutoSizeMinTextSize(),
                            autoSizeHelper.getAutoSizeMaxTextSize(),
                            autoSizeHelper.getAutoSizeStepGranularity(),
                            TypedValue.COMPLEX_UNIT_PX);
                } else {
                    // Configured with preset sizes
                    textView.setAutoSizeTextTypeUniformWithPresetSizes(
                            autoSizeTextSizesInPx, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }

        final TypedArrayWrapper atv = TypedArrayWrapper.obtainStyledAttributes(context, attrs,
                StyleableResources.AppCompatTextView);
        // A value of -1 marks an absent dimension, and each of the three is applied only when
        // present.
        final int firstBaselineToTopHeight = atv.getDimensionPixelSize(
                StyleableResources.AppCompatTextView_firstBaselineToTopHeight, -1);
        final int lastBaselineToBottomHeight = atv.getDimensionPixelSize(
                StyleableResources.AppCompatTextView_lastBaselineToBottomHeight, -1);
        final int lineHeight = atv.getDimensionPixelSize(
                StyleableResources.AppCompatTextView_lineHeight, -1);
        atv.recycle();
        if (firstBaselineToTopHeight != -1) {
            TextViewCompat.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
        }
        if (lastBaselineToBottomHeight != -1) {
            TextViewCompat.setLastBaselineToBottomHeight(textView, lastBaselineToBottomHeight);
        }
        if (lineHeight != -1) {
            TextViewCompat.setLineHeight(textView, lineHeight);
        }
    }

    /**
     * Reads textStyle into style, keeping the old value as the default, then resolves the
     * typeface. With no font family set, only the android typeface enum is used. Otherwise a font
     * resource is requested with a callback, and the family name is the fallback.
     */
    public final void applyTextAppearanceFont(Context context, TypedArrayWrapper appearance) {
        style = appearance.getInt(StyleableResources.TextAppearance_android_textStyle, style);

        if (!appearance.hasValue(StyleableResources.TextAppearance_android_fontFamily)
                && !appearance.hasValue(StyleableResources.TextAppearance_fontFamily)) {
            // Without a typeface attribute either, typeface and fontPending keep their earlier
            // values.
            if (appearance.hasValue(StyleableResources.TextAppearance_android_typeface)) {
                fontPending = false;
                final int typefaceIndex = appearance.getInt(
                        StyleableResources.TextAppearance_android_typeface, 1);
                // Values 1 to 3 select sans serif, serif and monospace, and any other value leaves
                // typeface unchanged.
                switch (typefaceIndex) {
                    case 1:
                        typeface = Typeface.SANS_SERIF;
                        break;
                    case 2:
                        typeface = Typeface.SERIF;
                        break;
                    case 3:
                        typeface = Typeface.MONOSPACE;
                        break;
                }
            }
            return;
        }

        // Ask for a Typeface for the font id; the callback may deliver it later
        typeface = null;
        final int fontFamilyId;
        // The app-namespace fontFamily wins over android:fontFamily when both are set.
        if (appearance.hasValue(StyleableResources.TextAppearance_fontFamily)) {
            fontFamilyId = StyleableResources.TextAppearance_fontFamily;
        } else {
            fontFamilyId = StyleableResources.TextAppearance_android_fontFamily;
        }
        // A restricted context skips the resource lookup and goes straight to the family name.
        if (!context.isRestricted()) {
            // The view is held weakly, so a pending request does not keep it reachable.
            final WeakReference<TextView> textViewWeak = new WeakReference<>(textView);
            TextViewFontCallback replyCallback = new TextViewFontCallback(this, textViewWeak);
            try {
                this.typeface = appearance.getFont(
                        fontFamilyId, style, replyCallback);
                // A null result leaves the font pending for the callback
                fontPending = this.typeface == null;
            } catch (UnsupportedOperationException | Resources.NotFoundException ex) {
                // Not a font resource; fall back to the family name below.
            }
        }
        if (this.typeface != null) {
            return;
        }
        // The family name is used when no typeface was produced, for example in a restricted
        // context or after a thrown lookup. fontPending is not cleared here, so a later delivery
        // can still replace this typeface.
        final String fontFamilyName = appearance.getString(fontFamilyId);
        if (fontFamilyName != null) {
            this.typeface = Typeface.create(fontFamilyName, style);
        }
    }

    /**
     * While fontPending is set, stores the delivered typeface and applies it with the current
     * style if the weakly held view is still alive. Otherwise the delivery is dropped.
     */
    public void onFontRetrieved(final WeakReference<TextView> textViewWeak, final Typeface typeface) {
        if (fontPending) {
            this.typeface = typeface;

            final TextView textView = textViewWeak.get();
            if (textView != null) {
                textView.setTypeface(typeface, style);
            }
        }
    }

    /**
     * Refreshes the auto-size configuration only when CompatFlags.autoSizeSupported is false, and
     * the layout bounds are not used.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!CompatFlags.autoSizeSupported) {
            refreshAutoSizeConfig();
        }
    }

    public void setAllCapsEnabled(boolean allCaps) {
        textView.setAllCaps(allCaps);
    }

    /**
     * Applies an appearance straight to the view: caps, text color below API 23, an explicit zero
     * size, then the font. Unlike loadFromAttributes, it applies caps without checking for a
     * password transformation and handles a zero size on every API level.
     */
    public void applyTextAppearance(Context context, int resId) {
        TypedArrayWrapper tap = TypedArrayWrapper.obtainStyledAttributes(context, resId,
                StyleableResources.TextAppearance);

        if (tap.hasValue(StyleableResources.TextAppearance_textAllCaps)) {
            setAllCapsEnabled(tap.getBoolean(StyleableResources.TextAppearance_textAllCaps, false));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && tap.hasValue(StyleableResources.TextAppearance_android_textColor)) {
            final ColorStateList textColor = tap.getColorStateList(
                    StyleableResources.TextAppearance_android_textColor);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
        }
        // An explicit zero text size is applied as is
        if (tap.hasValue(StyleableResources.TextAppearance_android_textSize)
                && tap.getDimensionPixelSize(StyleableResources.TextAppearance_android_textSize, -1) == 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.0f);
        }
        applyTextAppearanceFont(context, tap);
        tap.recycle();
        // The typeface field is not reset when this appearance sets no font, so a typeface from an
        // earlier call is applied again.
        if (typeface != null) {
            textView.setTypeface(typeface, style);
        }
    }

    public void setTextSize(int unit, float size) {
        // The size is forwarded only when neither CompatFlags.autoSizeSupported nor the helper's
        // auto-size is on, and otherwise the call has no effect.
        if (!CompatFlags.autoSizeSupported && !isAutoSizeEnabled()) {
            setTextSizeInternal(unit, size);
        }
    }

    public void setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        autoSizeHelper.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

    public void setAutoSizeConfiguration(int autoSizeMinTextSizeInPx, int autoSizeMaxTextSizeInPx,
                                         int autoSizeStepGranularityInPx, int unit) {
        autoSizeHelper.setAutoSizeConfiguration(autoSizeMinTextSizeInPx, autoSizeMaxTextSizeInPx,
                autoSizeStepGranularityInPx, unit);
    }

    public void setAutoSizePresetSizes(final int[] autoSizeTextSizesInPx, final int unit) {
        autoSizeHelper.setAutoSizePresetSizes(autoSizeTextSizesInPx, unit);
    }

    public boolean isAutoSizeEnabled() {
        return autoSizeHelper.isAutoSizeEnabled();
    }

    public int getAutoSizeStepGranularity() {
        return autoSizeHelper.getAutoSizeStepGranularity();
    }

    public int[] getAutoSizeTextSizes() {
        return autoSizeHelper.getAutoSizeTextSizes();
    }

    public int getAutoSizeMaxTextSize() {
        return autoSizeHelper.getAutoSizeMaxTextSize();
    }

    public int getAutoSizeMinTextSize() {
        return autoSizeHelper.getAutoSizeMinTextSize();
    }

    public int getAutoSizeTextType() {
        return autoSizeHelper.getAutoSizeTextType();
    }

    public void refreshAutoSizeConfig() {
        autoSizeHelper.refreshAutoSizeConfig();
    }

    /**
     * Returns a TintInfo carrying only the manager's tint list for the drawable id, or null when
     * there is none, so each stored tint can be tested for null.
     */
    public static TintInfo createTintInfo(Context context,
                                          DrawableManager drawableManager, int drawableId) {
        final ColorStateList tintList = drawableManager.getTintList(context, drawableId);
        if (tintList != null) {
            final TintInfo tint = new TintInfo();
            tint.hasTintList = true;
            tint.tintList = tintList;
            return tint;
        }
        return null;
    }

    /**
     * Absolute drawables use indices 0 to 3 for left, top, right and bottom. Relative ones use 0
     * for start and 2 for end, on API 17 and later.
     */
    public void applyCompoundDrawablesTints() {
        if (drawableLeftTint != null || drawableTopTint != null
                || drawableRightTint != null || drawableBottomTint != null) {
            final Drawable[] compoundDrawables = textView.getCompoundDrawables();
            applyDrawableTint(compoundDrawables[0], drawableLeftTint);
            applyDrawableTint(compoundDrawables[1], drawableTopTint);
            applyDrawableTint(compoundDrawables[2], drawableRightTint);
            applyDrawableTint(compoundDrawables[3], drawableBottomTint);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (drawableStartTint != null || drawableEndTint != null) {
                final Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
                applyDrawableTint(compoundDrawables[0], drawableStartTint);
                applyDrawableTint(compoundDrawables[2], drawableEndTint);
            }
        }
    }

    /**
     * Tints the drawable with the view's current drawable state, and a null drawable or tint is
     * skipped.
     */
    public final void applyDrawableTint(Drawable drawable, TintInfo info) {
        if (drawable != null && info != null) {
            DrawableManager.tintDrawable(drawable, info, textView.getDrawableState());
        }
    }

    /**
     * Unlike setTextSize, this forwards without checking whether auto-size is on.
     */
    public final void setTextSizeInternal(final int unit, final float size) {
        autoSizeHelper.setTextSizeInternal(unit, size);
    }
}
