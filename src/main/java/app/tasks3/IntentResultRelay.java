/*
 * Passes each result intent and integer on to the held w_2 host's d method, with null as the third
 * argument.
 */
package app.tasks3;

import android.content.Intent;

public final class IntentResultRelay implements n4.d_2.a_2 {
    public final w_2 host;

    public IntentResultRelay(w_2 host) {
        this.host = host;
    }

    @Override
    public final void a(Intent intent, int i) {
        w_2 this_ = this.host;
        a8.e.j("this$0", this_);
        this_.d(i, intent, null);
    }
}
