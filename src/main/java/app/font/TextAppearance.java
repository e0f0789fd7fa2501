/*
 * Reads a text appearance style into fields, then resolves a typeface and applies it, with
 * colours, shadow, size and letter spacing, to a TextPaint. Fonts are resolved on one of two
 * paths. If isFontCached finds the font resource already available, getFont loads it
 * synchronously. Otherwise resolveTypeface sets a fallback from the family name or typeface index,
 * and fetchFont requests the resource asynchronously through TextAppearanceCallback. These paths
 * and the callbacks share the mutable font and fontResolved fields. Once fontResolved is true, the
 * stored font is final.
 */
package app.font;

import app.dispatch.FontLoader;
import app.dispatch.FontRequestCallback;

import fonts.FontLoadCallback;

import resources.ResourceHelper;

import styles.Styleables;

import typefaces.TypefaceAdjuster;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final ColorStateList textColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final int typefaceIndex;
    public final int textStyle;
    public final int fontId;
    public final String fontFamilyName;
    public Typeface font;
    public boolean fontResolved = false;
    public float textSize;

    public TextAppearance(Context context, int i) {
        // Attributes are read by position in Styleables.TEXT_APPEARANCE, so each index below must
        // match that array's order. Missing attributes take the defaults given, for example a size
        // of 0 and a typeface index of 1.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 3);
        ResourceHelper.getColorStateList(context, obtainStyledAttributes, 4);
        ResourceHelper.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // If the attribute at index 12 has a value it is used, otherwise index 10. fontId and
        // fontFamilyName both come from the chosen index, and fontId is 0 when that value is not a
        // resource.
        int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing comes from a second attribute set, so hasLetterSpacing can tell an absent
        // value from an explicit 0.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleables.LETTER_SPACING);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills font only while it is still null: first from fontFamilyName with textStyle, then from
     * the typeface index. Index 1 gives SANS_SERIF, 2 SERIF, 3 MONOSPACE and any other value
     * DEFAULT. For example, index 2 with textStyle 1 yields Typeface.create(SERIF, 1). A font
     * already set by getFont or a callback is kept.
     */
    public final void resolveTypeface() {
        Typeface typeface;
        Typeface font = this.font;
        int style = this.textStyle;
        if (font == null) {
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                this.font = Typeface.create(familyName, style);
            }
        }
        if (this.font == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                if (index == 2) {
                    typeface = Typeface.SERIF;
                } else if (index != 3) {
                    typeface = Typeface.DEFAULT;
                } else {
                    typeface = Typeface.MONOSPACE;
                }
            } else {
                typeface = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(typeface, style);
        }
    }

    public final Typeface getFont(Context context) {
        // fontResolved is set at the end of every call, whether loading worked or not, so later
        // calls return the settled font without loading again.
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // Synchronous load, skipped for a restricted context. A loaded typeface is
                // re-created with textStyle so that the style's bold or italic still applies.
                Typeface typeface = FontLoader.getFont(context, this.fontId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        resolveTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Sets a font right away, the loaded one if available or else the fallback. It then delivers a
     * font to fontCallback either at once, with true as the second argument, or later through
     * TextAppearanceCallback, which passes false.
     */
    public final void fetchFont(Context context, FontLoadCallback fontCallback) {
        if (isFontCached(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int id = this.fontId;
        // With no font resource there is nothing to request, so the current font counts as final.
        if (id == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            fontCallback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            FontRequestCallback requestCallback = new TextAppearanceCallback(this, fontCallback);
            ThreadLocal threadLocal = FontLoader.TYPED_VALUES;
            if (context.isRestricted()) {
                // A restricted context is not asked to load. Failure code -4 is posted through the
                // request callback instead.
                requestCallback.postFailure(-4);
            } else {
                FontLoader.loadFont(context, id, new TypedValue(), 0, requestCallback, false, false);
            }
        } catch (Resources.NotFoundException ignored) {
            // Both catch paths mark the font resolved, so later getFont calls return the fallback
            // instead of retrying. They report failure code 1 for a missing resource and -3 for
            // any other error.
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when fontId is non-zero, the context is not restricted, and FontLoader returns a
     * typeface for a call with no callback and its final flag set to true.
     */
    public final boolean isFontCached(Context context) {
        Typeface typeface = null;
        int id = this.fontId;
        if (id != 0) {
            ThreadLocal threadLocal = FontLoader.TYPED_VALUES;
            if (!context.isRestricted()) {
                typeface = FontLoader.loadFont(context, id, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, FontLoadCallback fontCallback) {
        int defaultColor;
        applyFont(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // Uses the colour for the paint's current drawable state, or opaque black (0xFF000000)
        // when the style gave no text colour.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            defaultColor = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        } else {
            // 0 is a fully transparent colour, so without a shadow colour the shadow layer draws
            // nothing visible.
            defaultColor = 0;
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, defaultColor);
    }

    /**
     * When the font is available it is applied once, synchronously. Otherwise the fallback is
     * applied now, and a TextPaintCallback later applies the loaded font to the same paint. The
     * paint may therefore change typeface after this method returns.
     */
    public final void applyFont(Context context, TextPaint textPaint, FontLoadCallback fontCallback) {
        if (isFontCached(context)) {
            applyFontToPaint(context, textPaint, getFont(context));
            return;
        }
        resolveTypeface();
        applyFontToPaint(context, textPaint, this.font);
        fetchFont(context, new TextPaintCallback(this, context, textPaint, fontCallback));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface typeface2;
        Typeface adjusted = TypefaceAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface2 = adjusted;
        } else {
            typeface2 = typeface;
        }
        textPaint.setTypeface(typeface2);
        // Styles the typeface lacks are simulated with fake bold and skew
        int style = (~typeface2.getStyle()) & this.textStyle;
        boolean fakeBold = false;
        if ((style & 1) != 0) {
            fakeBold = true;
        }
        textPaint.setFakeBoldText(fakeBold);
        float skewX = 0.0f;
        if ((style & 2) != 0) {
            skewX = -0.25f;
        }
        textPaint.setTextSkewX(skewX);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
