package unnamed;

public final class PrimaryFlagValueProvider implements  ValueProvider {
  @Override
  public final Object getValue (){
    // loads FlagContext before the flag is read
    FlagState state = FlagContext.current;
    return PrimaryFlags.SUPPLIER.get().readFlag();
  }
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final PrimaryFlagValueProvider INSTANCE = new PrimaryFlagValueProvider();
}
