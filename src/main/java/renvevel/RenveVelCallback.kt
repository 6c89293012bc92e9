/*
 * Hands a loaded discount ID history list to the view through the presenter, unchanged and
 * unsorted; an empty list is passed on as it is.
 */
package renvevel

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdHistoryResponse

class RenveVelCallback(call: ApiCall<List<DiscountIdHistoryResponse>>, private val presenter: RenveVelPresenter, view: RenveVelView) : ApiCallback<List<DiscountIdHistoryResponse>>(call, view) {

    override fun onSuccess(code: Int, response: List<DiscountIdHistoryResponse>, message: String?) {
        presenter.view.showHistory(response)
    }

}
