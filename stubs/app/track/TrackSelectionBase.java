// Stand-in for ExoPlayer's BaseTrackSelection; only the members the merged library code calls.
package app.track;

import java.util.List;

import chunk.ChunkIterator;

import com.google.android.exoplayer2.source.TrackGroup;

public abstract class TrackSelectionBase {
    /**
     * Keeps nothing, unlike ExoPlayer, which stores group and tracks.
     */
    public TrackSelectionBase(TrackGroup group, int[] tracks) {
    }

    public abstract int getSelectedIndex();

    public abstract Object getSelectionData();

    public abstract int getSelectionReason();

    public abstract void updateSelection(long playbackPosition, long bufferedDuration, List list, ChunkIterator[] iterators);
}
