// Stand-in for a scrambled ExoPlayer internal: the metadata decoder the merged library code calls.
package app.metadata;

public class MetadataDecoder {
    public Metadata decode(TimedBuffer buffer) {
        return null;
    }
}
