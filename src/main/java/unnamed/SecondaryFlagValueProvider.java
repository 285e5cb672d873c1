package unnamed;

public final class SecondaryFlagValueProvider implements  ValueProvider {
  @Override
  public final Object getValue (){
    // loads FlagContext before the flag is read
    FlagState state = FlagContext.current;
    return SecondaryFlags.SUPPLIER.get().readSetting();
  }
  public static final SecondaryFlagValueProvider INSTANCE = new SecondaryFlagValueProvider();
}
