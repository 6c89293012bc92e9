/*
 * When the countdown finishes while the fragment is still attached, shows the progress modal and,
 * 2000 ms later, runs DispatchRunnable(13, fragment) on the fragment's handler.
 */
package app.catalog2

import app.tasks.DispatchRunnable
import com.bridetix.puregold.ui.widget.CountDownView

class CountDownFinishListener(
    private val fragment: CatalogShopFragment
) : CountDownView.CountDownCallback {

    override fun onFinished() {
        if (fragment.activity != null) {
            fragment.modal.showProgress()
            fragment.mainHandler.postDelayed(DispatchRunnable(13, fragment), 2000)
        }
    }
}
