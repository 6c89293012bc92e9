/*
 * Passes a successful response's place list unchanged to the view's showPlaces. Failures are
 * handled by the base class.
 */
package checkout

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import app.network.ApiCall

class PlacesCallback(call: ApiCall<List<AddressBookPlaceModel>>,
                     val presenter: CheckoutPresenter, view: CheckoutView)
    : ApiCallback<List<AddressBookPlaceModel>>(call, view) {

    override fun onSuccess(code: Int, body: List<AddressBookPlaceModel>, errorMessage: String?) {
        presenter.view.showPlaces(body)
    }
}
