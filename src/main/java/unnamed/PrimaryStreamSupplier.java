package unnamed;

public final class PrimaryStreamSupplier implements ValueProvider {
   public static final PrimaryStreamSupplier INSTANCE = new PrimaryStreamSupplier();

   @Override
   public final Object get() {
      // Reading ConfigHolder.section initializes ConfigHolder before the locator lookup runs.
      ConfigSection section = ConfigHolder.section;
      return ServiceLocator.holder.get().getPrimaryValue();
   }
}
