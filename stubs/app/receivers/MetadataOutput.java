// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package app.receivers;

import app.metadata.Metadata;

public class MetadataOutput {
    public void onMetadata(Metadata metadata) {
    }
}
