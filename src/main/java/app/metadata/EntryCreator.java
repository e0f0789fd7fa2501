/*
 * Parcel factory for Metadata: each entry is rebuilt by Metadata's Parcel constructor, and arrays
 * are typed as Metadata.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new Metadata(paramParcel);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new Metadata[paramInt];
  }
}
