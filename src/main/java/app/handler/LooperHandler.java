/*
 * A Handler bound to an explicit looper, with or without a callback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;


public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
