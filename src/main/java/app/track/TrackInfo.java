/*
 * Immutable value holding two frozen lists, two ints, a flag and a level, with value equality and
 * Parcelable support. writeToParcel and the Parcel constructor form a round trip that restores
 * every field in the same order.
 */
package app.track;

import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListIterator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrackInfo implements Parcelable{
    static {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
    }

    public final FrozenList first;
    public final int firstValue;
    public final FrozenList second;
    public final int secondValue;
    public final boolean enabled;
    public final int level;

    /**
     * This constructor fixes firstValue, enabled and level to 0 or false. Only the Parcel
     * constructor can restore other values.
     */
    public TrackInfo(ArrayFrozenList first, ArrayFrozenList second, int secondValue) {
        this.first = first;
        this.firstValue = 0;
        this.second = second;
        this.secondValue = secondValue;
        this.enabled = false;
        this.level = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a TrackInfo. All
     * six fields must match, with the lists compared by their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && getClass() == obj.getClass()) {
            TrackInfo trackInfo = (TrackInfo) obj;
            if (this.first.equals(trackInfo.first) && this.firstValue == trackInfo.firstValue && this.second.equals(trackInfo.second) && this.secondValue == trackInfo.secondValue && this.enabled == trackInfo.enabled && this.level == trackInfo.level) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds the same six fields as equals with multiplier 31, so equal instances hash equally,
        // and int overflow wraps. Example: if both list hashes are 0 and every other field is 0,
        // the result is 887503681.
        return ((((((((((this.first.hashCode() + 31) * 31) + this.firstValue) * 31) + this.second.hashCode()) * 31) + this.secondValue) * 31) + (this.enabled ? 1 : 0)) * 31) + this.level;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the reads in the Parcel constructor exactly. The boolean is
        // written as 1 or 0.
        parcel.writeList(this.first);
        parcel.writeInt(this.firstValue);
        parcel.writeList(this.second);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.level);
    }

    public TrackInfo(Parcel parcel) {
        // Lists are read into temporary ArrayLists and then copied into frozen lists. Any non-zero
        // int reads back as true.
        ArrayList arrayList = new ArrayList();
        parcel.readList(arrayList, (ClassLoader) null);
        this.first = FrozenList.copyOf(arrayList);
        this.firstValue = parcel.readInt();
        ArrayList arrayList2 = new ArrayList();
        parcel.readList(arrayList2, (ClassLoader) null);
        this.second = FrozenList.copyOf(arrayList2);
        this.secondValue = parcel.readInt();
        this.enabled = parcel.readInt() != 0;
        this.level = parcel.readInt();
    }

    /**
     * Android finds the factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<TrackInfo> CREATOR = new TrackInfoCreator(2);
}
