/*
 * Holds a MediaCodec with the HandlerThread and Handler that drive it, plus helpers for buffer
 * metadata. Flushing is a handshake: sendFlushAndAwait closes the condition, posts a message with
 * what 2 and blocks until other code opens the condition again. cancelAndAwait first clears the
 * handler's queue. CodecBufferInfo objects come from a static pool shared by all instances.
 */
package unnamed;

import com.google.android.exoplayer2.util.ConditionVariable;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class MediaCodecWrapper{
  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  public final AtomicReference<RuntimeException> pendingError;
  public boolean flushing;
  public final ConditionVariable condition;
  /**
   * Not set by the constructor; it must be assigned before any flush, or the requireNonNull checks
   * throw.
   */
  public Handler handler;
  
  public static final ArrayDeque<CodecBufferInfo> infoPool = new ArrayDeque();
  public static final Object poolLock = new Object();
  
  public MediaCodecWrapper(MediaCodec codec, HandlerThread handlerThread){
    ConditionVariable cond = new ConditionVariable();
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.condition = cond;
    this.pendingError = new AtomicReference();
  }
  
  public static byte[] copyBytesInto(byte[] source, byte[] target) {
    if (source == null) {
      return target;
    } else {
      byte[] result;
      // A target that can hold source is reused: 4 source bytes into an 8-byte target overwrite
      // bytes 0..3 and leave 4..7 as they were, while a 2-byte target gets a fresh clone instead.
      // A null source returns target unchanged, even if null.
      if (target != null && target.length >= source.length) {
        System.arraycopy(source, 0, target, 0, source.length);
        result = target;
      } else {
        result = source.clone();
      }
      
      return result;
    }
  }
  
  public static int[] copyIntsInto(int[] source, int[] target) {
    if (source == null) {
      return target;
    } else {
      int[] result;
      if (target != null && target.length >= source.length) {
        System.arraycopy(source, 0, target, 0, source.length);
        result = target;
      } else {
        result = source.clone();
      }
      
      return result;
    }
  }
  
  public static MediaCodecWrapper.CodecBufferInfo obtainInfo() {
    ArrayDeque pool = infoPool;
    synchronized (pool) {
      // Takes from the front of the shared pool or allocates when it is empty; the lock gives
      // concurrent callers distinct objects.
      return infoPool.isEmpty() ? new CodecBufferInfo() : infoPool.removeFirst();
    }
  }
  
  public final void sendFlushAndAwait() throws InterruptedException {
    // Closing before posting means an opening by the handler side can't be lost before the wait
    // below.
    this.condition.close();
    
    Objects.requireNonNull(handler);
    handler.obtainMessage(2).sendToTarget();
    ConditionVariable flag = this.condition;
    synchronized (flag) {
      // Re-checking isOpen keeps a spurious wakeup from ending the wait early.
      while(!flag.isOpen()) {
        flag.wait();
      }
    }
  }
  
  public void cancelAndAwait() {
    if (flushing) {
      try {
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        // Dropping every queued callback and message leaves the flush message as the only pending
        // work.
        handler.removeCallbacksAndMessages(null);
        sendFlushAndAwait();
      } catch (InterruptedException e) {
        // Restores the interrupt flag before turning the checked exception into an
        // IllegalStateException.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
      
    }
  }
  
  public static class CodecBufferInfo {
    public int index;
    public long presentationTime;
    public int size;
    public int offset;
    public int flags;
    /**
     * Created once per instance, so a pooled object keeps the same CryptoInfo across reuse.
     */
    public final MediaCodec.CryptoInfo cryptoInfo;
    
    public CodecBufferInfo() {
      this.cryptoInfo = new MediaCodec.CryptoInfo();
    }
  }
  
}
