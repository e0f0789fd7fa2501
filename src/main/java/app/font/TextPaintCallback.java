/*
 * Sits between TextAppearance.fetchFont and a caller's FontLoadCallback, applying a delivered
 * typeface to one TextPaint before forwarding the result.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.FontLoadCallback;

public final class TextPaintCallback extends FontLoadCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final FontLoadCallback callback;

    public TextPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontLoadCallback callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // On failure the paint keeps the fallback typeface that applyFont already set.
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The paint is updated before the listener runs, so the listener sees the paint already
        // carrying the new font.
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
