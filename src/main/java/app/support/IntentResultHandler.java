package app.support;

import android.content.Intent;

/**
 * Receives an activity result: RESULT_OK goes to onLaunchIntent, any other code to
 * onLaunchIntentForResult. The intent may be null.
 */
public interface IntentResultHandler {
    void onLaunchIntent(Intent intent, int requestCode);

    void onLaunchIntentForResult(Intent intent, int requestCode);
}
