/*
 * Each method is called by one callback: openPaymentUrl by PaymentCodeCallback,
 * showCancelConfirmation by PaymentCancelCallback, onPaymentDetails by PaymentUrlCallback,
 * showPaymentStatus by the presenter's PaymentStatusCallback, showOrder by OrderListCallback, and
 * showWalletPaymentStatus by DordaTecStatusCallback. Those fed a list receive only its first
 * element.
 */
package app.checkout.talvorix

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentUrlResponse

interface TalvoRixView : BaseView {

    fun openPaymentUrl(url: String)

    fun showCancelConfirmation(cancellable: Boolean, onConfirm: () -> Unit)

    fun onPaymentDetails(detail: DetailResponse, response: TalvoRixPaymentUrlResponse)

    fun showPaymentStatus(status: TalvoRixPaymentStatusResponse)

    fun showOrder(order: OrderModel)

    fun showWalletPaymentStatus(status: TalvoRixDordaTecPaymentStatusResponse)
}
