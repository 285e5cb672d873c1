/*
 * On each get, calls SingletonSupplier's supplier and returns the value of the ServiceConfig it
 * yields.
 */
package unnamed;

public final class ServiceSupplier implements ValueProvider {
	public static final ServiceSupplier INSTANCE = new ServiceSupplier();

	@Override
	public final Object get() {
		ConfigSection section = ConfigHolder.section;
		return ((ServiceConfig) SingletonSupplier.INSTANCE.supplier.get()).getValue();
	}
}
