/*
 * Wraps an array of track selections with element-wise equality and a hash that is computed lazily
 * and then cached.
 */
package app.track;

import java.util.Arrays;

public final class TrackSelectionArray {
    public final TrackSelectionBase[] items;
    public int hashCache;
    public final int size;

    public TrackSelectionArray(TrackSelectionBase... itemArr) {
        // The varargs array is kept as given, not copied.
        this.items = itemArr;
        this.size = itemArr.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionArray.class != obj.getClass()) {
            return false;
        }
        // Arrays.equals compares the elements with their own equals, and a null slot matches only
        // a null slot.
        return Arrays.equals(this.items, ((TrackSelectionArray) obj).items);
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            // 527 is 31 * 17, so the hash is 527 + Arrays.hashCode(items). A stored 0 means the
            // hash has not been computed yet.
            this.hashCache = Arrays.hashCode(this.items) + 527;
        }
        return this.hashCache;
    }
}
