package app.cardapplication

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class LoyaltyCardApplyCallback(
    call: ApiCall<List<LoyaltyCardApplicationResponse>>,
    private val host: AddressBookPresenter,
    view: LoyaltyCardApplyView,
) : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {
    /**
     * The body is read as the list type the call was declared with; the view gets k_2.v of that
     * list, not the list.
     */
    override fun onSuccess(code: Int, body: List<LoyaltyCardApplicationResponse>?, message: String?) {
        val response = body?.firstOrNull() ?: return
        host.view.onLoyaltyCardReceived(response)
    }
}
