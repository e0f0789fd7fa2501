// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public ByteBuffer data;
    public long presentationTimeUs;

    public DecoderInputBuffer(int bufferReplacementMode) {
    }

    public void clear() {
    }

    public boolean hasFlag(int flag) {
        return false;
    }

    public void flip() {
    }

    /**
     * Does nothing here, so data stays null; ExoPlayer allocates or grows it.
     */
    public void ensureSpaceForWrite(int length) {
    }
}
