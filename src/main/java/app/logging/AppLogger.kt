package app.logging

import android.util.Log

/**
 * The app's logging facade: messages and caught exceptions go to the Android log under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(message: Any?) {
        if (message is Throwable) logException(message) else Log.d(TAG, message.toString())
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun logError(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
