package unnamed;

import android.os.Bundle;

/**
 * Describes a route discovery request: a route selector and whether active
 * scanning is requested. Both values are kept in a {@link Bundle}.
 */
public final class DiscoveryRequest {
    public final Bundle mBundle;

    public RouteSelector mSelector;

    /**
     * Creates a discovery request.
     *
     * @param selector   A selector that specifies the categories of routes that
     *                   should be discovered, must not be {@code null}.
     * @param activeScan True to actively scan for routes.
     */
    public DiscoveryRequest(RouteSelector selector, boolean activeScan) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }

        mBundle = new Bundle();
        mSelector = selector;
        mBundle.putBundle("selector", mSelector.bundle);
        mBundle.putBoolean("activeScan", activeScan);
    }

    /**
     * Restores the selector from the bundle if needed, falling back to the empty selector.
     */
    public final void loadSelector() {
        // The selector is restored from the bundle only while the field is null; if fromBundle
        // returns null, RouteSelector.EMPTY is used so callers never see null.
        if (mSelector == null) {
            mSelector = RouteSelector.fromBundle(mBundle.getBundle("selector"));
            if (mSelector == null) {
                mSelector = RouteSelector.EMPTY;
            }
        }
    }

    /**
     * Returns true if active scanning mode is enabled.
     */
    public boolean isActiveScan() {
        return mBundle.getBoolean("activeScan");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DiscoveryRequest) {
            DiscoveryRequest other = (DiscoveryRequest) o;
            // Both sides load their selectors first, because either request may still have a null
            // selector field.
            loadSelector();
            other.loadSelector();
            return mSelector.equals(other.mSelector)
                    && (isActiveScan() == other.isActiveScan());
        }
        return false;
    }

    @Override
    public int hashCode() {
        loadSelector();
        // XOR with 1 or 0 flips only the lowest bit, so requests that are equal under equals
        // always hash equal.
        return mSelector.hashCode() ^ (isActiveScan() ? 1 : 0);
    }

    @Override
    public String toString() {
        loadSelector();
        String prefix = "DiscoveryRequest{ "
                + "selector=" + mSelector
                + ", activeScan=" + isActiveScan()
                + ", isValid=";
        // Categories must be populated before the check; isValid is true only when no category is
        // null.
        mSelector.ensureCategories();
        return prefix + (!mSelector.categories.contains(null))

                + " }";
    }
}
