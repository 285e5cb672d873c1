package unnamed;

public final class SecondaryStreamSupplier implements ValueProvider {
   public static final SecondaryStreamSupplier INSTANCE = new SecondaryStreamSupplier();

   @Override
   public final Object get() {
      // Reading ConfigHolder.section initializes ConfigHolder before the locator lookup runs.
      ConfigSection section = ConfigHolder.section;
      return ServiceLocator.holder.get().getSecondaryValue();
   }
}
