package unnamed;

import java.io.Serializable;

/**
 * A simple mutable wrapper, which can hold anything.
 * <p>
 * It reminds one of {@link java.util.concurrent.atomic.AtomicReference} but is not designed for
 * concurrency.
 *
 * @param <T>
 *         the type wrapped in this {@link ElementHolder}
 */
public final class ElementHolder<T> implements Serializable {
  /**
   * Holds null until set; toString then yields "null" via String.valueOf.
   */
  public T element;

  @Override
  public String toString() {
    return String.valueOf(element);
  }
}
