/*
 * Loader task whose load may throw IOException to report a failed load.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public interface Loadable extends Loader.Loadable {

    void load() throws IOException;
}
