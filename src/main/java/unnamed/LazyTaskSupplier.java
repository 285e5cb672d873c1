/*
 * Runs one query against the store of a BatchProcessor, with a Settings3 argument, inside a
 * SyncGuard section: kind 0 loads entries, and any other kind checks for pending ones.
 */
package unnamed;

public final class LazyTaskSupplier implements SyncGuard.Section {
    public final BatchProcessor source;
    public final Settings3 request;
    public final int kind;

    public LazyTaskSupplier(BatchProcessor request, Settings3 source, int kind) {
        this.kind = kind;
        // The parameter names are swapped relative to the fields: the BatchProcessor lands in
        // source and the Settings3 in request.
        this.source = request;
        this.request = source;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 0:
                return this.source.store.loadEntries(this.request);
                
            default:
                return this.source.store.hasPendingEntries(this.request);
                
        }
    }
}
