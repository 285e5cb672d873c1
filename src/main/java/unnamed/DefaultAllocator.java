/*
 * Keeps a pool of spare Allocation objects in availableAllocations, with availableCount slots
 * filled, and a target buffer size in bytes. Lowering the target through setTargetBufferSize trims
 * the pool. trim keeps only as many spares as the target needs beyond the allocatedCount already
 * handed out, and clears the rest from the array.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class DefaultAllocator implements BufferAllocator {
   public int allocatedCount;
   public final int individualAllocationSize;
   public Allocation[] availableAllocations;
   public int availableCount;
   public final boolean trimOnReset;
   public int targetBufferSize;

   public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
      Preconditions.checkArgument(individualAllocationSize > 0);
      this.trimOnReset = trimOnReset;
      this.individualAllocationSize = individualAllocationSize;
      this.availableCount = 0;
      // The pool array starts with room for 100 allocations.
      this.availableAllocations = new Allocation[100];
   }

   public synchronized void setTargetBufferSize(int targetBufferSize) {
      boolean shouldTrim;
      if (targetBufferSize < this.targetBufferSize) {
         shouldTrim = true;
      } else {
         shouldTrim = false;
      }

      this.targetBufferSize = targetBufferSize;
      if (shouldTrim) {
         this.trim();
      }

   }

   public synchronized void trim() {
      int currentCount = this.availableCount;
      // Example: target 100000 with size 65536 needs ceil 2 allocations. With allocatedCount 1,
      // that leaves 1 spare. If availableCount is 3, slots 1 and 2 are cleared.
      int targetCount = Math.max(0, Util.ceilDivide(this.targetBufferSize, this.individualAllocationSize) - this.allocatedCount);
      if (targetCount >= currentCount) {
         return;
      }

      // Nulling the slots drops the pool's references to the trimmed allocations.
      Arrays.fill(this.availableAllocations, targetCount, this.availableCount, (Object)null);
      this.availableCount = targetCount;
   }
}
