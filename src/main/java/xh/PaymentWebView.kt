package xh

import app.auth2.BaseView

/**
 * Implemented by PuregoldProPaymentWebViewActivity: the plan's payment page for an order payment
 * or a GCash payment.
 */
interface PaymentWebView : BaseView {
    fun loadOrderPayment()
    fun loadGcashPayment()
}
