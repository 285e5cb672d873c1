package unnamed;

public final class PrimaryFlagValueProvider implements  ValueProvider {
  @Override
  public final Object get (){
    // loads ConfigHolder before the flag is read
    ConfigSection section = ConfigHolder.section;
    return PrimaryFlags.SUPPLIER.get().readFlag();
  }
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final PrimaryFlagValueProvider INSTANCE = new PrimaryFlagValueProvider();
}
