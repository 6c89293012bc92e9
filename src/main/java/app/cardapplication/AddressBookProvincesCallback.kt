/*
 * Sends the cities fetched for a province to the presenter's view, into one of two lists chosen by
 * refresh, with showEmpty carried through unchanged.
 */
package app.cardapplication

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel

/**
 * Results are shown only through presenter.view; the view argument is passed to the ApiCallback
 * base.
 */
class AddressBookProvincesCallback(call: ApiCall<List<AddressBookPlaceModel>>, val refresh: Boolean, val presenter: AddressBookPresenter, val showEmpty: Boolean, view: LoyaltyCardApplyView) : ApiCallback<List<AddressBookPlaceModel>>(call, view) {
    /**
     * refresh picks the target list: true fills shipping addresses, false fills billing addresses.
     */
    override fun onSuccess(code: Int, data: List<AddressBookPlaceModel>, message: String?) = refresh.let { shouldRefresh ->
        when (shouldRefresh){
            true -> { presenter.view.showShippingAddresses(data, showEmpty) }
            false -> { presenter.view.showBillingAddresses(data, showEmpty) }
        }
    }
}
