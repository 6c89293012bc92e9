/*
 * Abstract coroutine dispatcher that MainHandler's main-thread dispatcher is typed as.
 */
package app.threading

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher()
