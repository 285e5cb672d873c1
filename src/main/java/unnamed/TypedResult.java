/*
 * An AutoValue class that holds a code, a typed value and Priority metadata, with AutoValue
 * generating the concrete implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TypedResult<T> {
    public abstract Integer code();
    public abstract T value();
    public abstract Priority metadata();
}
