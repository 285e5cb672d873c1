/*
 * ListableDevice that passes its resolutions to the parent and always reports isListed() as false.
 */
package unnamed;

public final class NonListingDevice extends ListableDevice {

  public NonListingDevice(ResolutionSet resolutions) {
    super(resolutions);
  }

  @Override
  public final boolean isListed() {
    return false;
  }
}
