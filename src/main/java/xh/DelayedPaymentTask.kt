package xh

import app.auth2.BasePresenter

/**
 * Posted with a short delay while the payment screen shows its loading modal: kind 1 opens the
 * GCash payment page, any other kind the order payment page.
 */
class DelayedPaymentTask(private val presenter: BasePresenter<*>, private val kind: Int) : Runnable {
    override fun run() {
        val view = presenter.view as PaymentWebView
        if (kind == 1) view.loadGcashPayment() else view.loadOrderPayment()
    }
}
