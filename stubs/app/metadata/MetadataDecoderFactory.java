// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package app.metadata;

import app.receivers.Format;

public class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();

    public boolean supportsFormat(Format format) {
        return false;
    }

    public MetadataDecoder createDecoder(Format format) {
        return null;
    }
}
