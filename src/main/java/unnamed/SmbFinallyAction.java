package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * Hides the progress of a network share search once it ends.
 */
public final class SmbFinallyAction implements Action {
    public final SubtitleParser parser;
    public final int kind;

    public SmbFinallyAction(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public void run() {
        parser.getContext().ifPresent(context -> parser.localConfig.dismissProgress(context));
    }
}
