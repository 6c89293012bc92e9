package app.support

/**
 * Hands out the one PreferencesStore (the session's tokens and flags).
 */
object SessionHolder {
    @JvmStatic fun get() = PreferencesStore.instance

    @JvmStatic fun getInstance() = PreferencesStore.instance
}
