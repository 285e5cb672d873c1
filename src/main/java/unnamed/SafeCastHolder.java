/*
 * Abstract coroutine dispatcher that can also be closed. When the class loads, its static block
 * only checks that the dispatcher key and the SafeCast instance are non-null.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SafeCastHolder extends CoroutineDispatcher implements Closeable {
    static {
        CoroutineDispatcher.Key baseKey = CoroutineDispatcher.Key;
        SafeCast safeCast = SafeCast.INSTANCE;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    }
}
