package app.support

import android.app.Activity
import android.content.Intent

/**
 * Wraps one activity so callers can close it with a result code.
 */
class ActivityFinisher(
    val activity: Activity,
    val resultHandler: ResultHandler
) {

    fun finish() {
        finishWithResult(null)
        activity.finish()
    }

    fun cancel() {
        activity.setResult(Activity.RESULT_CANCELED, null)
        activity.finish()
        activity.finish()
    }

    /**
     * Sets RESULT_OK with the given intent, which may be null, then finishes the activity.
     */
    @JvmOverloads
    fun finishWithResult(result: Intent? = null) {
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    // The screens' other names: a success finishes with RESULT_OK, an error cancels.
    @JvmOverloads
    fun success(result: Intent? = null) = finishWithResult(result)

    @JvmOverloads
    fun ok(result: Intent? = null) = finishWithResult(result)

    @JvmOverloads
    fun complete(result: Intent? = null) = finishWithResult(result)

    fun error() = cancel()

    fun onSuccess(result: Intent?) = finishWithResult(result)

    fun onFailed() = cancel()

    fun close() = finish()

    fun back() = finish()

    /**
     * Its two members are declared in IntentResultHandler (Java), so a screen may take the intent
     * as Intent or Intent?.
     */
    interface ResultHandler : IntentResultHandler

}
