/*
 * A ByteArrayOutputStream that exposes its internal array and byte count, so callers can read or
 * truncate written data without the copy that toByteArray makes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ExposedBuffer extends ByteArrayOutputStream {
   public ExposedBuffer() {
   }

   public ExposedBuffer(int length) {
      super(length);
   }

   public byte[] getBuffer() {
      return this.buf;
   }

   public int getCount() {
      return this.count;
   }

   /**
    * Moving count back discards the bytes past it; no range check is done.
    */
   public void setCount(int count) {
      this.count = count;
   }
}
