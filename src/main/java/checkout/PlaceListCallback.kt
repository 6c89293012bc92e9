/*
 * Passes a successful response's place list unchanged to the view's showPlaceList. Failures go
 * through the ApiCallback base class only.
 */
package checkout

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import app.network.ApiCall

class PlaceListCallback(call: ApiCall<List<AddressBookPlaceModel>>,
                        val presenter: CheckoutPresenter, view: CheckoutView)
    : ApiCallback<List<AddressBookPlaceModel>>(call, view) {

    override fun onSuccess(code: Int, body: List<AddressBookPlaceModel>, errorMessage: String?) {
        presenter.view.showPlaceList(body)
    }
}
