/*
 * Keeps renderer configurations and track selections side by side, indexed by renderer, together
 * with a callback. Slots can be compared one at a time against another instance.
 */
package app.track;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.util.Util;

import app.dispatch.SelectionCallback;

public final class RendererSelections {

    public final RendererConfiguration[] formats;
    public final TrackSelectionBase[] selections;

    public final SelectionCallback callback;

    public final int length;

    public RendererSelections(RendererConfiguration[] configs, TrackSelectionBase[] trackSelections, SelectionCallback selectionCallback) {
        this.formats = configs;
        // The selections array is cloned, so later writes to the caller's array do not alter these
        // slots. configs is kept as passed.
        this.selections = (TrackSelectionBase[]) trackSelections.clone();
        this.callback = selectionCallback;
        this.length = configs.length;
    }

    /**
     * i must be a valid index into both instances' arrays. Util.areEqual treats two nulls as
     * equal, so two unset slots compare equal. A null other instance never compares equal.
     */
    public final boolean isEqualAt(RendererSelections rendererSelections, int i) {
        if (rendererSelections == null) {
            return false;
        }
        return Util.areEqual(this.formats[i], rendererSelections.formats[i]) && Util.areEqual(this.selections[i], rendererSelections.selections[i]);
    }

    public final boolean isSetAt(int i) {
        // A slot counts as set by its configuration alone.
        return this.formats[i] != null;
    }
}
