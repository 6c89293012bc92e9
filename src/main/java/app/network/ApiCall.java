package app.network;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    /**
     * This narrows clone's return type to ApiCall and makes the method public.
     */
    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    boolean isCanceled();

    Request request();
}
