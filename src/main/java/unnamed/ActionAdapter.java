package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Starts an item with its stream settings on a player, or sends a command to the system API.
 */
public final class ActionAdapter implements Consumer<Object> {
    public final ProfileSettings2 item;
    public final PlaybackOptions options;
    public final Context context;
    public final String command;

    public ActionAdapter(ProfileSettings2 item, PlaybackOptions options) {
        this.item = item;
        this.options = options;
        this.context = null;
        this.command = null;
    }

    public ActionAdapter(Context context, String command) {
        this.item = null;
        this.options = null;
        this.context = context;
        this.command = command;
    }

    @Override
    public void accept(Object target) {
        if (target instanceof SystemService) {
            ((SystemService) target).sendCommand(context, command);
            return;
        }
        ((PlayerStatus) target).Play(item, options);
    }
}
