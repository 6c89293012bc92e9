/*
 * Nested callback type that delivers one Result of type T to its listener.
 */
package app.callback;

public interface ResultListeners<T> {
    interface ResultListener<T> {
        void onResult(Result<T> result);
    }
}
