package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.error.MarkedYAMLException;

/**
 * YAML error carrying a context message and mark plus a problem message and mark, with no note or
 * cause.
 */
public class TypedException extends MarkedYAMLException {
  private static final long serialVersionUID = -2349253802798398038L;

  public TypedException(String message, Mark mark, String message2, Mark mark2) {
    super(message, mark, message2, mark2, null, null);
  }
}
