package unnamed;

public class BaseConfigHolder extends MediaRequestHolder {
  public BaseConfigHolder(final MediaRequest cause) {
    super(cause);
  }
}
