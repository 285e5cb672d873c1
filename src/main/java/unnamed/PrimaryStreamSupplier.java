package unnamed;

public final class PrimaryStreamSupplier implements ValueProvider {
   public static final PrimaryStreamSupplier INSTANCE = new PrimaryStreamSupplier();

   @Override
   public final Object provide() {
      // Reading ConfigHolder.config initializes ConfigHolder before the locator lookup runs.
      FlagConfig config = ConfigHolder.config;
      return ServiceLocator.holder.get().getPrimaryValue();
   }
}
