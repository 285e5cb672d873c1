/*
 * Each get call builds a new object from the four wrapped providers, with kind selecting the
 * constructor: 0 gives an AssetPackService, 1 gives a PackLocations, and any other value gives an
 * AssetPackManager. Provider results are cast to the types each constructor needs, so a provider
 * of the wrong type fails with ClassCastException at get time.
 */
package unnamed;

import android.content.Context;

/**
 * Provider that builds one of several asset pack objects, chosen by {@code kind}.
 */
public final class SwitchingProvider implements Provider2 {
  public final int kind;

  public final Provider2 firstProvider;

  public final Provider2 secondProvider;

  public final Provider2 thirdProvider;

  public final Provider2 fourthProvider;

  public SwitchingProvider(Provider2 firstProvider,
      Provider2 secondProvider, Provider2 thirdProvider, Provider2 fourthProvider,
      int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public final Object get() {
    switch(kind) {
      case 0: {
        // For kind 0 the first provider's get is not called; the provider must itself be a
        // ContextHolder that supplies the Context.
        Context context = ((ContextHolder) firstProvider).getContext();
        Object second = secondProvider.get();
        Object third = thirdProvider.get();
        Object fourth = fourthProvider.get();
        return new AssetPackService(context, (com.google.android.play.core.assetpacks.c) second, (StateProvider) third, (StorageHelper) fourth);
      }
      case 1: {
        Object first = firstProvider.get();
        // The second and fourth providers are wrapped by LazyProvider.lazy instead of having get
        // called here.
        LazyProvider secondLazy = LazyProvider.lazy(secondProvider);
        Object third = thirdProvider.get();
        LazyProvider fourthLazy = LazyProvider.lazy(fourthProvider);
        return new PackLocations((com.google.android.play.core.assetpacks.c) first, secondLazy, (LocationSource) third, fourthLazy);
      }
      default: {
        Object first = firstProvider.get();
        Object second = secondProvider.get();
        Object third = thirdProvider.get();
        PackNotifier fourth = (PackNotifier) fourthProvider.get();
        return new AssetPackManager((PackLocations) first, (com.google.android.play.core.assetpacks.c) second, (PackStateStore) third, fourth);
      }
    }
  }
}
