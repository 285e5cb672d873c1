package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.tokens.Token;

public final class KeyTrackWrapper
        extends Token {

    public KeyTrackWrapper(Mark start, Mark end) {
        super(start, end);
    }

    /**
     * Always reports the Key kind; the start and end marks go to Token unchanged.
     */
    @Override
    public Token.ID getTokenId() {
        return Token.ID.Key;
    }
}
