/*
 * Takes the barangay list from a city lookup and sends it to one of two lists on the presenter's
 * view, chosen by refresh. showEmpty goes along unchanged.
 */
package app.cardapplication

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel

/**
 * The view is read from presenter when the response arrives. presenter1 is only handed to the
 * ApiCallback base.
 */
class AddressBookPlacesCallback(call: ApiCall<List<AddressBookPlaceModel>>, val refresh: Boolean, val presenter: AddressBookPresenter, val showEmpty: Boolean, presenter1: LoyaltyCardApplyView) : ApiCallback<List<AddressBookPlaceModel>>(call, presenter1) {
    /**
     * refresh picks the target list: true fills saved addresses, false fills delivery addresses.
     */
    override fun onSuccess(code: Int, data: List<AddressBookPlaceModel>, message: String?) = refresh.let { shouldRefresh ->
        when (shouldRefresh){
            true -> { presenter.view.showSavedAddresses(data, showEmpty) }
            false -> { presenter.view.showDeliveryAddresses(data, showEmpty) }
        }
    }
}
