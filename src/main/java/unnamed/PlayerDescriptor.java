package unnamed;

import android.content.Context;

/**
 * A registered player: its class and the string resource of its name.
 */
public final class PlayerDescriptor implements PluginDescriptor {
    public final Context context;
    public final Class<? extends Plugin> playerClass;
    public final int nameResId;

    public PlayerDescriptor(Context context, Class<? extends Plugin> playerClass, int nameResId) {
        this.context = context;
        this.playerClass = playerClass;
        this.nameResId = nameResId;
    }

    @Override
    public Class<? extends Plugin> getPluginClass() {
        return playerClass;
    }

    @Override
    public String name() {
        return context.getString(nameResId);
    }
}
