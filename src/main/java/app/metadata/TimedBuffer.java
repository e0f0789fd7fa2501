/*
 * Decoder input buffer with an added timeUs that MetadataRenderer sets before decoding.
 */
package app.metadata;

import decoder.DecoderInputBuffer;

public final class TimedBuffer
  extends DecoderInputBuffer
{
  public long timeUs;
  
  public TimedBuffer(int paramInt)
  {
    super(paramInt);
  }
}
