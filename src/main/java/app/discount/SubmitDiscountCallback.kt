/*
 * Shows only the first item of a successful submit response. An empty list makes first() throw
 * NoSuchElementException.
 */
package app.discount

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdSaveResponse

class SubmitDiscountCallback(
    call: ApiCall<List<DiscountIdSaveResponse>>,
    private val presenter: DiscountPresenter,
    view: DiscountView
) : ApiCallback<List<DiscountIdSaveResponse>>(call, view) {

    override fun onSuccess(i: Int, result: List<DiscountIdSaveResponse>, message: String?) {
        presenter.view.showSubmitResult(result.first())
    }
}
