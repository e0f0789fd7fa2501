// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.dispatch;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public void postFailure(int reason) {
    }
}
