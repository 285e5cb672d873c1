package unnamed;

import java.util.function.Consumer;

/**
 * Gives the player the portal's preferred languages: kind 0 for audio, 1 for subtitles.
 */
public final class LanguagePairAction implements Consumer<Plugin> {
    public final String primary;
    public final String secondary;
    public final int kind;

    public LanguagePairAction(String primary, String secondary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public void accept(Plugin player) {
        if (kind == 0) {
            player.setAudioLanguage(primary, secondary);
        } else {
            player.setSubtitlesLanguage(primary, secondary);
        }
    }
}
