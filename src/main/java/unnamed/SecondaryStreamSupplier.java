package unnamed;

public final class SecondaryStreamSupplier implements ValueProvider {
   public static final SecondaryStreamSupplier INSTANCE = new SecondaryStreamSupplier();

   @Override
   public final Object provide() {
      // Reading ConfigHolder.config initializes ConfigHolder before the locator lookup runs.
      FlagConfig config = ConfigHolder.config;
      return ServiceLocator.holder.get().getSecondaryValue();
   }
}
