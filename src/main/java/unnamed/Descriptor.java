/*
 * Abstract holder of two SnakeYAML marks whose subclasses supply a numeric type; equality and
 * hashing run through toString, which is built from the runtime class name and getDetail.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

public abstract class Descriptor {
  public final Mark first;
  public final Mark second;

  public Descriptor(Mark first, Mark second) {
    this.first = first;
    this.second = second;
  }

  public abstract int getType();

  public boolean hasType(int type) {
    return getType() == type;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Descriptor) {
      // Marks are not part of toString, so they never affect equality.
      return toString().equals(obj.toString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    return "<" + getClass().getName() + "(" + getDetail() + ")>";
  }

  public String getDetail() {
    return "";
  }
}
