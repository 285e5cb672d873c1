package unnamed;

import android.app.Activity;
import android.content.Context;

import javax.inject.Provider;

/**
 * What the main screen hands the web view manager before it loads a portal: the app, the screen,
 * the profile to load and the app's identity.
 */
public final class SessionRequest {
    public final SessionSettings settings;
    public final AppComponent2 app;
    public final Context context;
    public final Provider<ProfileRepository<Profile>> profiles;
    public final Activity activity;
    public final Profile profile;
    public final AppConfig config;
    public final Object extra;

    public SessionRequest(SessionSettings settings, AppComponent2 app, Context context, Provider<ProfileRepository<Profile>> profiles,
            Activity activity, Profile profile, AppConfig config, Object extra) {
        this.settings = settings;
        this.app = app;
        this.context = context;
        this.profiles = profiles;
        this.activity = activity;
        this.profile = profile;
        this.config = config;
        this.extra = extra;
    }
}
