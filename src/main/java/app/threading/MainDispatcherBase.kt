package app.threading

import app.dispatch.BaseDispatcher

/**
 * Adds nothing to BaseDispatcher and gives main-thread dispatchers a shared type.
 */
abstract class MainDispatcherBase : BaseDispatcher()
