/*
 * Retrofit asks get about each service method's return type. For ApiCall<X>, get finds the adapter
 * that would handle Call<X> and wraps what that adapter builds in a DelegatingApiCall. The wrapper
 * forwards each member to the wrapped Call. When Retrofit has no callback executor, the wrapper
 * also routes enqueued callbacks through a Handler on the main looper.
 */
package app.network2;

import com.google.gson.reflect.TypeToken;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.network.ApiCall;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return ApiCall: Retrofit's own adapter for Call (callbacks on the main
 * thread) builds the call, and ApiCall hands every member on to it. Where Retrofit finds no Android
 * platform (a JVM host), callbacks are posted to the main looper as on a device.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so it tries
        // other factories. A raw ApiCall with no type argument is refused too, since
        // getParameterUpperBound needs one.
        if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For ApiCall<List<Page>> this builds Call<List<Page>>, so the next adapter and the body
        // converter see the usual Retrofit form.
        Type callType = TypeToken.getParameterized(Call.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
        // nextCallAdapter skips this factory and those before it, so the lookup cannot come back
        // here.
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Call<Object>> delegate =
                (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                // A null callback executor means Retrofit found no platform executor, and only
                // then does the wrapper post to the main looper itself.
                return new DelegatingApiCall<>(delegate.adapt(call), retrofit.callbackExecutor() == null);
            }
        };
    }

    static final class DelegatingApiCall<T> implements ApiCall<T> {
        private final Call<T> call;
        private final boolean toMainLooper;

        DelegatingApiCall(Call<T> call, boolean toMainLooper) {
            this.call = call;
            this.toMainLooper = toMainLooper;
        }

        private Callback<T> onMain(final Callback<T> callback) {
            if (!toMainLooper) return callback;
            // A new Handler is made for each enqueue, and both results are posted through it, so
            // the wrapped callback runs on the main thread.
            final Handler main = new Handler(Looper.getMainLooper());
            return new Callback<T>() {
                @Override
                public void onResponse(final Call<T> call, final Response<T> response) {
                    main.post(() -> callback.onResponse(call, response));
                }

                @Override
                public void onFailure(final Call<T> call, final Throwable t) {
                    main.post(() -> callback.onFailure(call, t));
                }
            };
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(onMain(callback));
        }

        @Override
        public void enqueue(ApiCallback<T> callback) {
            call.enqueue(onMain(callback));
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public ApiCall<T> clone() {
            // The clone keeps the same main-looper choice, so a retried call delivers its
            // callbacks the same way.
            return new DelegatingApiCall<>(call.clone(), toMainLooper);
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
