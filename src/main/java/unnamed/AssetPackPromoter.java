/*
 * Promotes an asset pack's files from one level to another by renaming the source directory onto
 * the destination. Only after the rename succeeds does it run, in order, four follow-up steps: it
 * queues a PromotionTask, records completion in PackLocations, updates the state provider and
 * notifies the PackStateHandler. Either failure case throws ErrorCodeException2 carrying the
 * request's context.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

public final class AssetPackPromoter {
    public final com.google.android.play.core.assetpacks.c storage;
    public final LazyProvider stateHandlerProvider;
    public final PackLocations packLocations;
    public final LazyProvider executorProvider;
    public final StateProvider stateProvider;

    public AssetPackPromoter(com.google.android.play.core.assetpacks.c storage, LazyProvider stateHandlerProvider, PackLocations packLocations, LazyProvider executorProvider, StateProvider stateProvider) {
        this.storage = storage;
        this.stateHandlerProvider = stateHandlerProvider;
        this.packLocations = packLocations;
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
    }

    public final void promote(PromotionRequest promotionRequest) {
        // The source File comes from storage.n with the pack name, source level and version; the
        // destination uses the same call with the target level.
        File fromDir = this.storage.n(promotionRequest.packName, promotionRequest.fromLevel, promotionRequest.version);
        if (fromDir.exists()) {
            File toDir = this.storage.n(promotionRequest.packName, promotionRequest.toLevel, promotionRequest.version);
            // Builds the destination's directory chain before the rename; the boolean result of
            // mkdirs is not checked, so a failed mkdirs shows up only as a failed rename.
            toDir.mkdirs();
            if (fromDir.renameTo(toDir)) {
                ((Executor) this.executorProvider.get()).execute(new PromotionTask(this, promotionRequest));
                // Completion is recorded under the target level, so later lookups see the pack at
                // its new location.
                PackLocations packLocations = this.packLocations;
                String str = promotionRequest.packName;
                packLocations.perform(new PackCompletion(packLocations, str, promotionRequest.toLevel, promotionRequest.version));
                this.stateProvider.update(promotionRequest.packName);
                ((PackStateHandler) this.stateHandlerProvider.get()).onPromoted(promotionRequest.context, promotionRequest.packName);
                return;
            }
            // A rename failure leaves the pack at its source location, and none of the follow-up
            // steps have run.
            throw new ErrorCodeException2(String.format("Cannot promote pack %s from %s to %s", new Object[]{promotionRequest.packName, fromDir.getAbsolutePath(), toDir.getAbsolutePath()}), promotionRequest.context);
        }
        // The source directory is missing, so nothing was renamed and no follow-up step runs.
        throw new ErrorCodeException2(String.format("Cannot find pack files to promote for pack %s at %s", new Object[]{promotionRequest.packName, fromDir.getAbsolutePath()}), promotionRequest.context);
    }
}
