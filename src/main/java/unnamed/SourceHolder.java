/*
 * SourceProvider that returns the SourceData given at construction, always reports itself as not
 * terminal, and keeps Object's default toString.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
  public final SourceData source;

  public SourceHolder (SourceData source) {
    this.source = source;
  }

  @Override
  public SourceData getSource() {
    return this.source;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  @Override
  public boolean isTerminal() {
    return false;
  }

}
