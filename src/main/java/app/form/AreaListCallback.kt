/*
 * Hands a successful barangay list to the form view through the presenter, forwarding refresh as
 * the view's useCardDetails flag.
 */
package app.form

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel

class AreaListCallback(
    call: ApiCall<List<AddressBookPlaceModel>>,
    private val presenter: PerksApplicationPresenter,
    private val refresh: Boolean,
    view: PerksApplicationView
) : ApiCallback<List<AddressBookPlaceModel>>(call, view) {
    override fun onSuccess(statusCode: Int, Data: List<AddressBookPlaceModel>, message: String)
    {
        // Status code and message are ignored.
        presenter.view.onAreasLoaded(Data, refresh)
    }
}
