package app.payment

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel
import retrofit2.Call

/**
 * The payment methods for the donation checkout, handed to its screen as received.
 */
class PaymentListCallback(
    call: Call<List<PaymentModel>>,
    private val presenter: DonationPresenter,
    view: PaymentView
) : ApiCallback<List<PaymentModel>>(call, view) {
    override fun onSuccess(code: Int, data: List<PaymentModel>, message: String) {
        presenter.view.showPayments(data)
    }
}
