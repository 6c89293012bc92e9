package app.network2;

import retrofit2.Callback;

/**
 * Declares ApiCallback's success hook in Java, so that its parameters are platform types: a
 * subclass may take the body and the message as nullable or not.
 */
public abstract class ApiCallbackBase<T> implements Callback<T> {

    /**
     * Called only for a 2xx response whose body is not null.
     */
    public abstract void onSuccess(int code, T data, String message);
}
