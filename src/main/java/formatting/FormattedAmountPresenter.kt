package formatting

import app.auth2.BasePresenter

/**
 * Requests the payment page URL of an order; its two callbacks hand it to the view.
 */
class FormattedAmountPresenter(view: FormattedAmountView) : BasePresenter<FormattedAmountView>(view) {

    /** GCash direct payment page of the order. */
    fun getPayMayaUrl(orderId: String) {
        val call = apiService.getGcashPaymentUrl(orderId)
        call.enqueue(FormattedTotalCallback(call, this, view))
    }

    /** Card / online-banking payment page of the order. */
    fun getOrderPaymentUrl(orderId: String) {
        val call = apiService.getPaynamicsUrl(orderId)
        call.enqueue(FormattedAmountCallback(call, this, view))
    }
}
