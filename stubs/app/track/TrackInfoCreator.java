// Stand-in for the merged library's Parcelable creator; only the members the merged library code calls.
package app.track;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackInfoCreator implements Parcelable.Creator {
    public TrackInfoCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
