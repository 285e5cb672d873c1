/*
 * Install sources, each carrying a fixed numeric id.
 */
package unnamed;

public enum AppInstallSource {
  DEVELOPER(1),
  USER_SIDELOAD(2),
  TEST_DISTRIBUTION(3),
  APP_STORE(4);

  private final int id;

  AppInstallSource(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  /**
   * Prints the numeric id, so APP_STORE shows as "4".
   */
  @Override
  public String toString() {
    return Integer.toString(id);
  }
}
