package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed network share search: the answer being built gets an error code (and, for shares, the
 * browser's message).
 */
public final class SmbErrorHandler implements Consumer<Throwable> {
    public static final int ERROR = 1;

    public final SubtitleParser parser;
    public final SmbBrowser browser;
    public final Object builder;

    public SmbErrorHandler(SubtitleParser parser, SmbBrowser browser, Object builder) {
        this.parser = parser;
        this.browser = browser;
        this.builder = builder;
    }

    @Override
    public void accept(Throwable error) {
        String message = browser.getErrorMessage(error);
        if (builder instanceof GetSmbSharesResultWrapper.GetSmbSharesBuilder) {
            ((GetSmbSharesResultWrapper.GetSmbSharesBuilder) builder).errMsg = message;
            ((GetSmbSharesResultWrapper.GetSmbSharesBuilder) builder).errCode = ERROR;
        } else if (builder instanceof GetSmbServersResult.GetSmbServersBuilder) {
            ((GetSmbServersResult.GetSmbServersBuilder) builder).errCode(ERROR);
        } else {
            ((GetSmbWorkGroupsResult.GetSmbWorkGroupsResultBuilder) builder).errCode(ERROR);
        }
    }
}
