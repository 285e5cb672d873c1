package unnamed;

import android.content.Context;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * What the box's settings values are read from: the context, the profile in use, the build, the
 * settings row's store, the app-wide settings and the value resolvers; and the timezone list the
 * portal's timezone keys come from.
 */
public final class DeviceConfig {
    public static final ArrayList<ListItem> timezoneList = new ArrayList<>();
    public final Context context;
    public final Profile deviceInfo;
    public final BuildInfo buildInfo;
    public final SettingsDao pathProvider;
    public final StorageSettings settingsProvider;
    public final Provider<ValueResolvers> valueResolvers;

    public DeviceConfig(Context context, Profile deviceInfo, BuildInfo buildInfo, SettingsDao pathProvider,
                        StorageSettings settingsProvider, Provider<ValueResolvers> valueResolvers) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.buildInfo = buildInfo;
        this.pathProvider = pathProvider;
        this.settingsProvider = settingsProvider;
        this.valueResolvers = valueResolvers;
    }
}
