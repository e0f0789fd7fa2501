/*
 * Receives the result of the asynchronous request started by TextAppearance.fetchFont, stores it
 * on the shared TextAppearance and forwards it to the caller's FontLoadCallback.
 */
package app.font;

import android.graphics.Typeface;

import app.dispatch.FontRequestCallback;

import fonts.FontLoadCallback;

public final class TextAppearanceCallback extends FontRequestCallback {
    public final TextAppearance textAppearance;
    public final FontLoadCallback callback;

    public TextAppearanceCallback(TextAppearance textAppearance, FontLoadCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Marked resolved before forwarding, so a later getFont returns the fallback already set
        // instead of loading again.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // Re-created with textStyle so the style's bold or italic still applies. The false flag
        // marks a font that arrived after the request.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(textAppearance.font, false);
    }
}
