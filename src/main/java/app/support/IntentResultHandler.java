package app.support;

import android.content.Intent;

/**
 * Receives an activity result: RESULT_OK goes to onLaunchIntent, any other code to
 * onLaunchIntentForResult. The intent may be null; a screen overrides the one it needs.
 */
public interface IntentResultHandler {
    default void onLaunchIntent(Intent intent, int requestCode) {
    }

    default void onLaunchIntentForResult(Intent intent, int requestCode) {
    }
}
