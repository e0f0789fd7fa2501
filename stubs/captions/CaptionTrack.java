// Stand-in for a scrambled library internal; only the members the merged library code calls.
package captions;

import java.util.List;

public interface CaptionTrack {
    int findIndex(long time);

    long getTimestamp(int i);

    int size();

    List getCuesAt(long time);
}
