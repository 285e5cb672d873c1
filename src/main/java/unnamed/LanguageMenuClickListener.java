/*
 * Routes a menu item click to track selection: mode 0 selects an audio language, and any other
 * mode selects a subtitle track, each through a static selectTrack call given the stored player
 * state and command.
 */
package unnamed;

import android.view.MenuItem;

import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;

public final class LanguageMenuClickListener
        implements MenuItem.OnMenuItemClickListener
{
    public final int mode;
    public final Plugin playerState;
    public final CommandEntry command;

    public LanguageMenuClickListener(final Plugin playerState, final CommandEntry command, final int mode) {
        this.mode = mode;
        this.playerState = playerState;
        this.command = command;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // The click result is whatever selectTrack returns, telling the menu whether the click was
        // handled.
        switch (this.mode) {
            case 0:
                return AudioLanguageActionProvider.selectTrack(playerState, command, item);
            default:
                return SubtitleLanguageActionProvider.selectTrack(playerState, command, item);
        }
    }
}
