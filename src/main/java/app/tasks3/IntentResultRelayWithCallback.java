/*
 * Passes each result intent and integer on to the held w_2 host's d method, together with the
 * x3.l_2 callback given at construction; IntentResultRelay passes null in that place.
 */
package app.tasks3;

import android.content.Intent;

public final class IntentResultRelayWithCallback implements n4.d_2.a_2 {
    public final w_2 host;
    public final x3.l_2 callback;

    public IntentResultRelayWithCallback(w_2 host, x3.l_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void a(Intent intent, int i) {
        w_2 this_ = this.host;
        x3.l_2 onUploadSuccess = this.callback;
        a8.e.j("this$0", this_);
        this_.d(i, intent, onUploadSuccess);
    }
}
