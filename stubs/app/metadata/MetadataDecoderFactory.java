// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package app.metadata;

import app.receivers.Format;

import com.google.android.gms.internal.measurement.f2_2;

public class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();

    public boolean supportsFormat(Format format) {
        return false;
    }

    public f2_2 createDecoder(Format format) {
        return null;
    }
}
