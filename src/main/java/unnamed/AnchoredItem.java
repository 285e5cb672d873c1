/*
 * Base for descriptor items that carry an anchor with their SnakeYAML start and end marks and
 * report it as "anchor=<value>".
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

public abstract class AnchoredItem extends Descriptor {
  public final String anchor;

  public AnchoredItem(String anchor, Mark start, Mark end) {
    super(start, end);
    this.anchor = anchor;
  }

  @Override
  public String getDetail() {
    return "anchor=" + anchor;
  }
}
