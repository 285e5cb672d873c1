package unnamed;

/**
 * Stand-in for Play Core's work after a pack promotion (not served): the store's clean-up of older
 * pack versions, which is not rebuilt, so running it changes nothing.
 */
public final class PromotionTask implements Runnable {

    public final AssetPackPromoter promoter;

    public final PromotionRequest request;

    public PromotionTask(AssetPackPromoter promoter, PromotionRequest request) {
        this.promoter = promoter;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
