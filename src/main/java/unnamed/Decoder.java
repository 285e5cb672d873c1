/*
 * Declares a generic decoder with dequeue and queue steps for its input and output buffers, plus
 * flush and release, throwing the DecoderException subtype E.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface Decoder<I, O, E extends DecoderException> {
  String getName();

  I dequeueInputBuffer() throws E;

  void queueInputBuffer(I inputBuffer) throws E;

  O dequeueOutputBuffer() throws E;

  void flush();

  void release();

}
