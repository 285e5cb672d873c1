/*
 * Stateless ValueProvider singleton whose get returns a fresh readSetting result from the object
 * SecondaryFlags.SUPPLIER supplies; nothing is cached.
 */
package unnamed;

public final class SecondaryFlagValueProvider implements  ValueProvider {
  @Override
  public final Object get (){
    // loads ConfigHolder before the flag is read
    ConfigSection section = ConfigHolder.section;
    return SecondaryFlags.SUPPLIER.get().readSetting();
  }
  public static final SecondaryFlagValueProvider INSTANCE = new SecondaryFlagValueProvider();
}
