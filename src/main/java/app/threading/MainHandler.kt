/*
 * Builds one process-wide main-thread dispatcher in the object's initializer, on a handler for the
 * main looper. If building it throws anything, mainDispatcher stays null, so callers must handle
 * null. createHandler can also be called on its own for any looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    val mainDispatcher: MainDispatcherBase?

    init {
        mainDispatcher = try {
            HandlerMainDispatcher(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }
    }

    // Prefers an asynchronous handler; older releases reach the hidden constructor by reflection.
    @JvmStatic
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        val factory = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        factory.invoke(null, looper) as Handler
    } else try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (noSuchMethodException: NoSuchMethodException) {
            Handler(looper)
        }
}
