package app.network;

import app.network2.ApiCallback;
import okhttp3.Request;
import retrofit2.Call;

/**
 * The call that the services return: Retrofit's call, also taking an ApiCallback.
 */
public interface ApiCall<T> extends Call<T>, Cloneable {
    void cancel();

    /**
     * This narrows clone's return type to ApiCall and makes the method public.
     */
    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    boolean isCanceled();

    Request request();
}
