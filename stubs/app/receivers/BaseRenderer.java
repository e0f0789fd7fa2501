// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package app.receivers;

import app.injection.ImageLoadCallback;

import decoder.DecoderInputBuffer;

public abstract class BaseRenderer {
    public ImageLoadCallback formatHolder;

    public BaseRenderer(int trackType) {
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void clearState();

    public abstract void resetPosition(boolean joining, long positionUs);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void replaceStream(Format[] formats, long startPositionUs, long offsetUs);

    public abstract int supportsFormat(Format format);

    /**
     * Reads nothing and returns 0 here, while ExoPlayer's fills the format holder or buffer.
     */
    public int readSource(ImageLoadCallback formatHolder, DecoderInputBuffer buffer, int readFlags) {
        return 0;
    }
}
