/*
 * Provider that wraps one of five service objects and records in kind which constructor was used.
 * get() switches on kind and returns the stored object itself for kinds 0 to 3. For kind 4 it
 * reads the ServiceHolder's instance field on every call, so a later change to that field is seen
 * by the next get().
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
   public final int kind;
   public final Object value;

   public ProviderWrapper(CoreService coreService) {
      this.kind = 0;
      this.value = coreService;
   }

   public ProviderWrapper(MediaService mediaService) {
      this.kind = 1;
      this.value = mediaService;
   }

   public ProviderWrapper(RemoteService remoteService) {
      this.kind = 2;
      this.value = remoteService;
   }

   public ProviderWrapper(SettingsService settingsService) {
      this.kind = 3;
      this.value = settingsService;
   }

   public ProviderWrapper(ServiceHolder serviceHolder) {
      this.kind = 4;
      this.value = serviceHolder;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return (CoreService)this.value;
         case 1:
            return (MediaService)this.value;
         case 2:
            return (RemoteService)this.value;
         case 3:
            return (SettingsService)this.value;
         default:
            return ((ServiceHolder)this.value).instance;
      }
   }
}
