package app.dialog2

import android.view.View

/**
 * The Pure Treats dialog's closing buttons: 0 cancels (the listener's onPuretreatsCancel), 1 closes
 * after a redemption (onPuretreatsClose). Either way the dialog is hidden.
 */
class PuretreatsClickListener(
    private val listener: PromoVoucherDialog.PromoVoucherPuretreatsInterface,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> listener.onPuretreatsCancel()
            else -> listener.onPuretreatsClose()
        }
        PromoVoucherDialog.Controller.hide()
    }
}
