/*
 * Array generator that returns a new UpnpJsBridge.ServerInfo array of the requested length with
 * every element null, shared through INSTANCE.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public static final ArrayFactory INSTANCE = new ArrayFactory();

    /**
     * @return {@link UpnpJsBridge.ServerInfo}[] with length {@code length}
     */
    @Override
    public final Object apply(int length) {
        // A negative length throws NegativeArraySizeException.
        return new UpnpJsBridge.ServerInfo[length];
    }


}
