package unnamed;

public class TypedException extends MarkedException {
  private static final long serialVersionUID = -2349253802798398038L;

  public TypedException(String message, Mark mark, String message2, Mark mark2) {
    super(message, mark, message2, mark2, null, null);
  }
}
