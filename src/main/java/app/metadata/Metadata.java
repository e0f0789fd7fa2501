/*
 * Immutable-size list of metadata entries that can cross a Parcel. writeToParcel writes the count
 * and then each entry. The Parcel constructor reads them back in that same order, so both must
 * change together. Equality and hash code follow the entry arrays element by element.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class Metadata
  implements Parcelable
{
  public static final Parcelable.Creator<Metadata> CREATOR = new EntryCreator();
  public final MetadataEntry[] entries;
  
  public Metadata(ArrayList paramArrayList)
  {
    // Copies the list into a fresh array, so later changes to the list do not reach this object.
    this.entries = ((MetadataEntry[])paramArrayList.toArray(new MetadataEntry[0]));
  }
  
  public Metadata(Parcel paramParcel)
  {
    // Sizes the array from the count that writeToParcel wrote first. Each entry is then read with
    // this interface's class loader.
    this.entries = new MetadataEntry[paramParcel.readInt()];
    int i = 0;
    while (i < this.entries.length)
    {
      this.entries[i] = ((MetadataEntry)paramParcel.readParcelable(MetadataEntry.class.getClassLoader()));
      i += 1;
    }
  }
  
  public Metadata(MetadataEntry... paramVarArgs)
  {
    // Keeps the caller's array itself, so writes to it afterwards show through this object.
    this.entries = paramVarArgs;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      // Requires the exact same class, not a subclass, before comparing entries.
      if (Metadata.class != paramObject.getClass()) {
        return false;
      }
      Metadata localMetadata = (Metadata)paramObject;
      return Arrays.equals(this.entries, localMetadata.entries);
    }
    return false;
  }
  
  public final int hashCode()
  {
    return Arrays.hashCode(this.entries);
  }
  
  public final String toString()
  {
    // Produces text such as "entries=[a, b]".
    String str1 = String.valueOf(Arrays.toString(this.entries));
    if (str1.length() != 0) {
      return "entries=".concat(str1);
    }
    return new String("entries=");
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    MetadataEntry[] arrayOfMetadataEntry = this.entries;
    int j = arrayOfMetadataEntry.length;
    paramParcel.writeInt(j);
    paramInt = 0;
    while (paramInt < j)
    {
      paramParcel.writeParcelable(arrayOfMetadataEntry[paramInt], 0);
      paramInt += 1;
    }
  }
}
