/*
 * Declares one method, convert, which turns an ExoPlayer Format into a String.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface Converter {
    String convert(Format mediaFormat);
}
