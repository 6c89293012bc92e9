/*
 * Action that clears the host presenter's cached session, then returns true.
 */
package app.auth2


class ClearSessionAction(val activity: BaseActivity) :
        () -> Boolean {
    override fun invoke(): Boolean {
        (activity.presenter as BasePresenter<*>).clearCache()
        return true
    }
}
