/*
 * Reads metadata samples from the source into one reused buffer and decodes them with the decoder
 * set in replaceStream. It flattens any entries that wrap further encoded metadata, and holds at
 * most one decoded Metadata until playback reaches its timestamp. The held item is delivered
 * through a Handler message when a Looper was given, or by calling the output directly otherwise.
 * The renderer reports ended only once the input has ended and nothing is still held.
 */
package app.metadata;

import app.injection.ImageLoadCallback;
import app.receivers.BaseRenderer;
import app.receivers.Format;
import app.receivers.MetadataOutput;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer
  extends BaseRenderer
  implements Handler.Callback
{
  public final MetadataDecoderFactory decoderFactory;
  public MetadataDecoder decoder;
  public final TimedBuffer inputBuffer;
  public boolean inputStreamEnded;
  public final MetadataOutput output;
  public final Handler outputHandler;
  public boolean outputStreamEnded;
  /**
   * Always paired with pendingMetadata: it holds the unset marker whenever nothing is pending.
   */
  public long pendingMetadataTimeUs;
  public Metadata pendingMetadata;
  /**
   * Subsample offset from the most recent format, stamped onto each sample before decoding.
   */
  public long subsampleOffsetUs;
  
  public MetadataRenderer(MetadataOutput paramMetadataOutput, Looper paramLooper)
  {
    super(5);
    this.output = paramMetadataOutput;
    Handler localHandler;
    // Without a Looper there is no handler, so render calls output.onMetadata on its own thread.
    if (paramLooper == null) {
      localHandler = null;
    } else {
      localHandler = new Handler(paramLooper, this);
    }
    this.outputHandler = localHandler;
    this.decoderFactory = MetadataDecoderFactory.DEFAULT;
    this.inputBuffer = new TimedBuffer(1);
    // One above Long.MIN_VALUE; this marker stands for "no pending timestamp" throughout the
    // class.
    this.pendingMetadataTimeUs = -9223372036854775807L;
  }
  
  @Override
  public final String getName()
  {
    return "MetadataRenderer";
  }
  
  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    // Only message code 0 is ever posted, by render with a Metadata as obj; any other code throws.
    if (paramMessage.what == 0)
    {
      Metadata localMetadata = (Metadata)paramMessage.obj;
      this.output.onMetadata(localMetadata);
      return true;
    }
    throw new IllegalStateException();
  }
  
  @Override
  public final boolean isEnded()
  {
    return this.outputStreamEnded;
  }
  
  @Override
  public final boolean isReady()
  {
    // Always ready, since metadata never holds back playback.
    return true;
  }
  
  @Override
  public final void clearState()
  {
    this.pendingMetadata = null;
    this.pendingMetadataTimeUs = -9223372036854775807L;
    // The decoder is dropped, so replaceStream must run again before render decodes another
    // sample.
    this.decoder = null;
  }
  
  @Override
  public final void resetPosition(boolean paramBoolean, long paramLong)
  {
    // Clearing both end flags lets reading resume after a seek.
    this.pendingMetadata = null;
    this.pendingMetadataTimeUs = -9223372036854775807L;
    this.inputStreamEnded = false;
    this.outputStreamEnded = false;
  }
  
  @Override
  public final void render(long paramLong1, long paramLong2)
  {
    // Each pass reads at most one sample. The loop repeats only if that pass delivered the held
    // item, so more samples can be read in the same call.
    int k = 1;
    while (k != 0)
    {
      // No new read while an item is held; this keeps at most one Metadata waiting.
      if ((!this.inputStreamEnded) && (this.pendingMetadata == null))
      {
        TimedBuffer localTimedBuffer = this.inputBuffer;
        // The buffer and format holder are both cleared first so that leftovers from the last read
        // are not mistaken for new data.
        localTimedBuffer.clear();
        Object localObject1 = this.formatHolder;
        ((ImageLoadCallback)localObject1).clear();
        // -4 means the buffer was filled (a sample or the end flag); -5 means the holder now
        // carries a new Format. Any other result reads nothing, and the pass only checks the held
        // item.
        int i = readSource((ImageLoadCallback)localObject1, localTimedBuffer, 0);
        if (i == -4)
        {
          if (localTimedBuffer.hasFlag(4))
          {
            this.inputStreamEnded = true;
          }
          else
          {
            localTimedBuffer.timeUs = this.subsampleOffsetUs;
            // Flip before decoding so the decoder reads from the start of the written bytes.
            localTimedBuffer.flip();
            localObject1 = this.decoder;
            localObject1 = ((MetadataDecoder)localObject1).decode(localTimedBuffer);
            if (localObject1 != null)
            {
              ArrayList localArrayList = new ArrayList(((Metadata)localObject1).entries.length);
              decodeEntries((Metadata)localObject1, localArrayList);
              // A sample whose entries all flatten to nothing leaves nothing pending.
              if (!localArrayList.isEmpty())
              {
                this.pendingMetadata = new Metadata(localArrayList);
                this.pendingMetadataTimeUs = localTimedBuffer.presentationTimeUs;
              }
            }
          }
        }
        else if (i == -5)
        {
          localObject1 = (Format)((ImageLoadCallback)localObject1).second;
          ((Format)localObject1).getClass();
          // A format change only updates the offset stamped on later samples.
          this.subsampleOffsetUs = ((Format)localObject1).subsampleOffsetUs;
        }
      }
      Object localObject2 = this.pendingMetadata;
      // Delivers once playback has reached the timestamp. Example: held at 5,000,000 µs, position
      // 4,900,000 keeps it; the next call at 5,000,000 delivers it.
      if ((localObject2 != null) && (this.pendingMetadataTimeUs <= paramLong1))
      {
        Handler localHandler = this.outputHandler;
        if (localHandler != null) {
          localHandler.obtainMessage(0, localObject2).sendToTarget();
        } else {
          this.output.onMetadata((Metadata)localObject2);
        }
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        k = 1;
      }
      else
      {
        k = 0;
      }
      // Output ends only after the end flag was read and the last held item was delivered.
      if ((this.inputStreamEnded) && (this.pendingMetadata == null)) {
        this.outputStreamEnded = true;
      }
    }
  }
  
  @Override
  public final void replaceStream(Format[] paramArrayOfFormat, long paramLong1, long paramLong2)
  {
    Format localFormat = paramArrayOfFormat[0];
    // Only the first format of the new stream chooses the decoder.
    this.decoder = this.decoderFactory.createDecoder(localFormat);
  }
  
  @Override
  public final int supportsFormat(Format paramFormat)
  {
    // 4 for a supported format without DRM data, 2 for a supported format that has DRM data, 0
    // otherwise.
    if (this.decoderFactory.supportsFormat(paramFormat)) {
      if (paramFormat.drmInitData == null) {
        return 4;
      }
      return 2;
    }
    return 0;
  }
  
  // Entries that carry their own wrapped format are decoded again and flattened into the list.
  public final void decodeEntries(Metadata paramMetadata, ArrayList paramArrayList)
  {
    int i = 0;
    for (;;)
    {
      MetadataEntry[] arrayOfMetadataEntry = paramMetadata.entries;
      if (i >= arrayOfMetadataEntry.length) {
        return;
      }
      // Keeps entry order. Example: [A, W, B], where W wraps C and D, yields [A, C, D, B].
      Format localFormat = arrayOfMetadataEntry[i].getFormat();
      MetadataDecoderFactory localDecoderFactory;
      if ((localFormat != null) && ((localDecoderFactory = this.decoderFactory).supportsFormat(localFormat)))
      {
        MetadataDecoder localDecoder = localDecoderFactory.createDecoder(localFormat);
        byte[] arrayOfByte = arrayOfMetadataEntry[i].getData();
        // Throws if an entry gives a supported format but no data.
        arrayOfByte.getClass();
        // Reuses render's input buffer, whose sample has already been decoded by the time this
        // runs.
        TimedBuffer localTimedBuffer = this.inputBuffer;
        localTimedBuffer.clear();
        localTimedBuffer.ensureSpaceForWrite(arrayOfByte.length);
        ByteBuffer localByteBuffer = localTimedBuffer.data;
        localByteBuffer.put(arrayOfByte);
        localTimedBuffer.flip();
        Metadata localMetadata = localDecoder.decode(localTimedBuffer);
        // A wrapped entry that decodes to null is dropped. Otherwise the recursion flattens
        // wrapping to any depth.
        if (localMetadata != null) {
          decodeEntries(localMetadata, paramArrayList);
        }
      }
      else
      {
        paramArrayList.add(arrayOfMetadataEntry[i]);
      }
      i += 1;
    }
  }
}
