package unnamed;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Keeps a portal setting in the box's environment: kinds 0 and 1 the audio languages, 2 and 3
 * the subtitle languages (first and second choice), 6 a variable of SetEnv.
 */
public final class SettingsConsumer implements Consumer<Object> {
    public static final String[] LANGUAGE_KEYS = {"audio_lang", "sec_audio_lang", "subtitle_lang", "sec_subtitle_lang"};

    public final SubtitleParser parser;
    public final int kind;

    public SettingsConsumer(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            Map.Entry<?, ?> variable = (Map.Entry<?, ?>) value;
            parser.getUserSettings().putString(String.valueOf(variable.getKey()), String.valueOf(variable.getValue()));
        } else {
            parser.getUserSettings().putString(LANGUAGE_KEYS[kind], (String) value);
        }
    }
}
