/*
 * Each get call returns a new build of ConfigRegistry's shared registry.
 */
package unnamed;

public final class ConfigSupplier implements ValueProvider {
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    return ConfigRegistry.INSTANCE.getRegistry().build();
  }
}
