package app.auth2

import androidx.databinding.ViewDataBinding

class ClearSessionAction(val activity: BaseActivity<ViewDataBinding, BasePresenter<BaseView>, BaseView>) :
        () -> Boolean {
    /**
     * Returns true even while clearCache's background thread is still running.
     */
    override fun invoke(): Boolean {
        activity.presenter.clearCache()
        return true
    }
}
