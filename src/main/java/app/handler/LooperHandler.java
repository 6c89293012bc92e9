package app.handler;

import android.os.Handler;
import android.os.Looper;

import callback.HandlerCallback;

/**
 * Messages run on the given looper's thread, and a supplied callback sees them first.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
