package unnamed;

import java.util.function.Predicate;

/**
 * AVAILABLE: a registered player whose class could be loaded.
 */
public final class DescriptorFilters implements Predicate<PluginDescriptor> {
    public static final DescriptorFilters AVAILABLE = new DescriptorFilters();

    @Override
    public boolean test(PluginDescriptor descriptor) {
        return descriptor.getPluginClass() != null;
    }
}
