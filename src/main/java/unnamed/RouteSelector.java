package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * The route categories a discovery request asks for, kept in a Bundle under "controlCategories".
 */
public final class RouteSelector {
    public static final RouteSelector EMPTY = new RouteSelector(new Bundle(), null);

    public final Bundle bundle;

    public List<String> categories;

    public RouteSelector(Bundle bundle, List<String> categories) {
        this.bundle = bundle;
        this.categories = categories;
    }

    public static RouteSelector fromBundle(Bundle bundle) {
        return bundle != null ? new RouteSelector(bundle, null) : null;
    }

    public void ensureCategories() {
        if (categories == null) {
            categories = bundle.getStringArrayList("controlCategories");
            if (categories == null || categories.isEmpty()) {
                categories = Collections.emptyList();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RouteSelector) {
            RouteSelector other = (RouteSelector) o;
            ensureCategories();
            other.ensureCategories();
            return categories.equals(other.categories);
        }
        return false;
    }

    @Override
    public int hashCode() {
        ensureCategories();
        return categories.hashCode();
    }

    @Override
    public String toString() {
        ensureCategories();
        return "RouteSelector{ controlCategories=" + categories + " }";
    }
}
