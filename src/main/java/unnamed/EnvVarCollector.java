package unnamed;

import java.util.function.Consumer;

/**
 * GetEnv: puts each asked variable's value into the answer.
 */
public final class EnvVarCollector implements Consumer<Object> {
    public final SubtitleParser parser;
    public final GetEnvResult result;

    public EnvVarCollector(SubtitleParser parser, GetEnvResult result) {
        this.parser = parser;
        this.result = result;
    }

    @Override
    public void accept(Object name) {
        result.getResult().put((String) name, parser.getUserSettings().getValue((String) name));
    }
}
