/*
 * Metadata item that can be parcelled. Every method defaults to "no data, no wrapped format",
 * which MetadataRenderer treats as a plain entry.
 */
package app.metadata;

import app.receivers.Format;

import android.os.Parcelable;

import core.MetadataBuilder;

public interface MetadataEntry
  extends Parcelable
{
  default byte[] getData()
  {
    return null;
  }
  
  /**
   * A non-null result makes MetadataRenderer decode getData() again with a decoder for this
   * format, instead of keeping the entry.
   */
  default Format getFormat()
  {
    return null;
  }
  
  default void populateMetadata(MetadataBuilder paramMetadataBuilder) {}
}
