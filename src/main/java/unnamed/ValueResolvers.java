package unnamed;

import java.util.List;

/**
 * The value resolvers the box's settings offer, in list order.
 */
public interface ValueResolvers {
    List<ValueResolver> getResolvers();
}
