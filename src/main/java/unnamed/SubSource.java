/*
 * Read-only window onto another DataSource from start to end. Both bounds are clamped to the range
 * 0 to the upstream length; e.g. upstream length 100, n 30 and n2 100 give start 30, end 100 and
 * length 70.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SubSource extends DataSource {
  public final long end;
  public final DataSource upstream;
  public final long start;


  public final long clampPosition(final long n) {
    if (n < 0L) {
      return 0L;
    }
    if (n > this.upstream.getLength()) {
      return this.upstream.getLength();
    }
    return n;
  }

  
  public SubSource(final DataSource upstream, final long n, final long n2) {
    // upstream is set first because clampPosition reads its length.
    this.upstream = upstream;
    this.start = this.clampPosition(n);
    this.end = this.clampPosition(this.start + n2);
  }

  
  /**
   * Closing does nothing, so upstream stays open for its owner to close.
   */
  @Override
  public final void close() throws IOException {
  }

  
  @Override
  public final InputStream openStream(final long n, final long n2) throws IOException {
    // Offsets are relative to the window start, and the length is clamped against upstream's
    // length; e.g. start 30, n 10 and n2 20 open upstream at 40 for 20 bytes.
    final long clampPosition = this.clampPosition(this.start + n);
    return this.upstream.openStream(clampPosition, this.clampPosition(n2 + clampPosition) - clampPosition);
  }

  
  @Override
  public final long getLength() {
    return this.end - this.start;
  }
}
