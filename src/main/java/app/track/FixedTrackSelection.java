/*
 * A track selection that never changes: index 0 of the given tracks is always selected, with
 * reason 0 and no selection data.
 */
package app.track;

import java.util.List;

import chunk.ChunkIterator;

import com.google.android.exoplayer2.source.TrackGroup;

public final class FixedTrackSelection extends TrackSelectionBase {
    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelection(long playbackPosition, long bufferedDuration, List list, ChunkIterator[] iterators) {
    }

    public FixedTrackSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }
}
