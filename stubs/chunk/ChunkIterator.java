// Stand-in for ExoPlayer's MediaChunkIterator; only the members the merged library code calls.
package chunk;

public interface ChunkIterator {
}
