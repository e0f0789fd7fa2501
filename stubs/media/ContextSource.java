// Stand-in for a scrambled library internal; only the members the merged library code calls.
package media;

import android.content.Context;

public class ContextSource implements MediaSource {
    public ContextSource(Context context, MediaSource source) {
    }
}
