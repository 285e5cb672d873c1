/*
 * Fills the injected fields of a RestoreSettingsActivity from the providers of an AppComponent2.
 * viewModelFactory gets a lazy factory over transformerProvider, and the other two fields get the
 * result of calling get on dataSourceProvider and encoderProvider at inject time. The activity
 * passed to the constructor is not kept.
 */
package unnamed;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;

public final class RestoreSettingsBinder implements Callback2 {
    public final AppComponent2 source;

    public RestoreSettingsBinder(final AppComponent2 appComponent, final RestoreSettingsActivity activity) {
        this.source = appComponent;

    }

    @Override
    public void inject(final Object o) {
        // inject requires a RestoreSettingsActivity; any other object throws ClassCastException.
        final RestoreSettingsActivity restoreSettingsActivity = (RestoreSettingsActivity)o;
        restoreSettingsActivity.viewModelFactory = LazyFactory.create(this.source.transformerProvider);
        restoreSettingsActivity.injector = this.source.dataSourceProvider.get();
        restoreSettingsActivity.backupRepository = this.source.encoderProvider.get();
    }
}
