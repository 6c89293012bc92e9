/*
 * Turns the first entry of a voucher load reply into a payment confirmation record and hands it to
 * the view. An empty list shows nothing.
 */
package app.syravan

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse

class RedeemConfirmCallback(
    call: Call<List<SyraVanLoadResponse>>,
    val presenter: SyraVanPresenter,
    view: SyraVanView
) : ApiCallback<List<SyraVanLoadResponse>>(call, view) {
    override fun onSuccess(statusCode: Int, data: List<SyraVanLoadResponse>, error: String?) {
        val responseList = data as List<SyraVanLoadResponse>
        if (responseList.isNotEmpty()) {
            val response = responseList[0]
            // Fields are copied under different names: datetime becomes transactionDate,
            // voucherName becomes sku, and loadAmount becomes amount.
            val paymentResponse = EldeRioConfirmationUpdateResponse()
            paymentResponse.globeReferenceNumber = response.globeReferenceNumber
            paymentResponse.mobileNumber = response.mobileNumber
            paymentResponse.transactionDate = response.datetime
            paymentResponse.sku = response.voucherName
            paymentResponse.amount = response.loadAmount
            // The status is set to Success here rather than read from the reply.
            paymentResponse.paymentStatus = "Success"
            presenter.view.showPaymentConfirmation(paymentResponse)
        }
    }
}
