package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

/**
 * Stand-in for the Phenotype flag context of play-services (not served): the context flags read
 * from, and the supplier of the override file's values, if any.
 */
public final class FlagHost {

    private final Context context;

    private final Supplier<Optional<OverrideStore>> supplier;

    public FlagHost(Context context, Supplier<Optional<OverrideStore>> supplier) {
        this.context = context;
        this.supplier = supplier;
    }

    public Context getContext() {
        return context;
    }

    public Supplier<Optional<OverrideStore>> getSupplier() {
        return supplier;
    }
}
