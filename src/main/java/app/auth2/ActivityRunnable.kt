package app.auth2

/**
 * The two jobs BaseActivity posts: NO_VALUE (0) runs the screen's initViews once onCreate has
 * returned; 1 releases the progress dialog after a successful response.
 */
class ActivityRunnable(private val activity: BaseActivity, private val type: Int) : Runnable {

    override fun run() {
        if (activity.isFinishing) return
        when (type) {
            BaseActivity.NO_VALUE -> activity.initViews()
            else -> activity.modal.releaseProgress()
        }
    }
}
