package unnamed;

import java.io.Closeable;

public abstract class SafeCastHolder extends CoroutineDispatcher implements Closeable {
    static {
        // Checks both static values when the class is first loaded.
        CoroutineDispatcher.Key baseKey = CoroutineDispatcher.BASE_KEY;
        SafeCast safeCast = SafeCast.INSTANCE;
        ParamValidator.checkParameter(baseKey, "baseKey");
        ParamValidator.checkParameter(safeCast, "safeCast");
    }
}
