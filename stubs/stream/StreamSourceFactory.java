// Stand-in for a scrambled library internal; only the members the merged library code calls.
package stream;

import media.MediaSource;

public class StreamSourceFactory {
    public StreamSourceFactory(int kind, boolean flag) {
    }

    public MediaSource createDataSource() {
        return null;
    }
}
