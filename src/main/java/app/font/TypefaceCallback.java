/*
 * Passes a font result to the FontTarget held by a CallbackHolder, unless cancelled is set. On
 * success it applies the delivered typeface; on failure it applies the typeface given at
 * construction. refresh(false) runs only when applyTypeface returns true.
 */
package app.font;

import android.graphics.Typeface;

import fonts.FontLoadCallback;

import tasks.CallbackHolder;

import widget.FontTarget;

public final class TypefaceCallback extends FontLoadCallback {

    public final Typeface typeface;
    public final CallbackHolder holder;
    /**
     * Checked before each delivery. Once set, any later result is ignored.
     */
    public boolean cancelled;

    public TypefaceCallback(CallbackHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            FontTarget target = (FontTarget) this.holder.target;
            if (target.applyTypeface(this.typeface)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            FontTarget target = (FontTarget) this.holder.target;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
