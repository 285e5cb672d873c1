package unnamed;

import java.io.IOException;

/**
 * A request call. execute returns the result directly, while enqueue hands it to a callback.
 */
public interface Call<T>
extends Cloneable {
    public Call<T> cloneCall();

    public void enqueue(Callback<T> callback);

    public ApiResult<T> execute() throws IOException;

    public HttpRequest request();

    public void cancel();

    public boolean isCanceled();
}
