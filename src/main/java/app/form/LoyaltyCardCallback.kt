/*
 * Delivers the first loaded application to the view, then reloads the provinces with autoSelect
 * true so the address lists can follow it.
 */
package app.form

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class LoyaltyCardCallback(
    call: ApiCall<List<LoyaltyCardApplicationResponse>>,
    private val presenter: PerksApplicationPresenter,
    view: PerksApplicationView
) : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {
    override fun onSuccess(statusCode: Int, Data: List<LoyaltyCardApplicationResponse>, message: String)
    {
        // An empty list does nothing: the view is not updated and no provinces are loaded.
        if (Data.isNotEmpty()) {
            presenter.view.onLoyaltyCardLoaded(Data.first())
            presenter.loadProvinces(autoSelect = true)
        }
    }
}
