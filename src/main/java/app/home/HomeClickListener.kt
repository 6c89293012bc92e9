package app.home

import android.view.View

/**
 * The home tab's service cards: position 0 is Delivery, 1 is Pick-up (no vendor chosen).
 */
class HomeClickListener(
    private val fragment: HomeFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> fragment.openDeliveryVendor(null)
            else -> fragment.openInstoreVendor(null)
        }
    }
}
