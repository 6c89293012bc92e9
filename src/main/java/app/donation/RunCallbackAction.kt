package app.donation

/**
 * Action to call the callback and return true
 */
class RunCallbackAction(val callback: () -> Unit) : () -> Boolean {
  /**
   * Adapts a plain callback to a handler that must report the event handled.
   */
  override fun invoke(): Boolean {
    callback()
    return true
  }
}
