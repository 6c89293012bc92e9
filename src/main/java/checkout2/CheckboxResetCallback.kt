package checkout2

import app.network.ApiCall
import app.network2.ApiCallback

class CheckboxResetCallback(
    call: ApiCall<Boolean>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) :
    ApiCallback<Boolean>(call, view) {
    /**
     * Only hides loading on success; the boolean response is ignored.
     */
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        presenter.view.hideLoading()
    }
}
