/*
 * Declares a cloneable, cancellable call that yields a Retrofit Response, run synchronously with
 * execute or asynchronously with enqueue and a Callback.
 */
package unnamed;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public interface Call<T>
extends Cloneable {
    public Call<T> cloneCall();

    public void enqueue(Callback<T> callback);

    public Response<T> execute() throws IOException;

    public Request request();

    public void cancel();

    public boolean isCanceled();
}
