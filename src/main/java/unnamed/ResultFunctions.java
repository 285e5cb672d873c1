package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Results of a failed window opening: the error is logged and the id is -1.
 */
public final class ResultFunctions implements Function<Throwable, Integer> {
    public static final ResultFunctions FALLBACK = new ResultFunctions();

    @Override
    public Integer apply(Throwable error) {
        Log2.logError(error);
        return -1;
    }
}
