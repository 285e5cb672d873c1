package unnamed;

import java.util.function.Function;

import okhttp3.Response;

/**
 * The status text of an answer.
 */
public final class StatusTexts {
    public static final Function<Response, String> STATUS_TEXT = Response::message;

    private StatusTexts() {
    }
}
