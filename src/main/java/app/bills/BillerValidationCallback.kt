package app.bills

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import retrofit2.Call

/**
 * The biller's check of the entered account fields and amount; the first result goes to the
 * billing form.
 */
class BillerValidationCallback(
    call: Call<List<BillerValidationResponse>>,
    private val presenter: DalteTroPresenter,
    view: DalteTroView
) : ApiCallback<List<BillerValidationResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<BillerValidationResponse>, message: String) {
        data.firstOrNull()?.let { presenter.view.showBillerValidation(it) }
    }
}
