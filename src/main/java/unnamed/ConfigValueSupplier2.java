package unnamed;

public final class ConfigValueSupplier2 implements ValueProvider {
   public static final ConfigValueSupplier2 INSTANCE = new ConfigValueSupplier2();

   @Override
   public final Object get() {
      // The supplier's value must be an Availability, or the cast throws.
      return ((Availability) AvailabilityFlags.holder.supplier.get()).isAvailable();
   }
}
