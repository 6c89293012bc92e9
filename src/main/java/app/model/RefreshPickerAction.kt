/*
 * Callback that reattaches the fragment, clears a new presenter's cache, and returns true.
 */
package app.model


class RefreshPickerAction(val fragment: PickerAccountFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        fragment.onAttached()
        PickerPresenter(fragment).clearCache()
        return true
    }
}
