package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleContextApplier implements ContextConfigurator {
  public final StorageSettings settings;

  public LocaleContextApplier(StorageSettings settings) {
    this.settings = settings;
  }

  @Override
  public void applyLocale(Context context) {
    // getAppLocale must not return null, because getLanguage is called on its result. The change
    // takes effect through updateConfiguration; the context from createConfigurationContext is not
    // kept.
    Locale locale = this.settings.getAppLocale();
    locale.getLanguage();
    Resources res = context.getResources();
    Configuration conf = res.getConfiguration();
    DisplayMetrics metrics = res.getDisplayMetrics();
    Locale.setDefault(locale);
    conf.setLocale(locale);
    res.updateConfiguration(conf, metrics);
    context.createConfigurationContext(conf);
  }
}
