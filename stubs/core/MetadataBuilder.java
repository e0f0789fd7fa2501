// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package core;

public class MetadataBuilder {
}
