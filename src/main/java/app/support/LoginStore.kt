package app.support

/**
 * The login flow's name for the one PreferencesStore.
 */
object LoginStore {
    val instance: PreferencesStore get() = PreferencesStore.instance
}
