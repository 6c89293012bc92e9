/*
 * Passes the vendor categories from a successful API call to the cart screen.
 */
package app.cart2

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.VendorCategory

class VendorCategoriesCallback(

    apiCall: ApiCall<List<VendorCategory>>,

    private val presenter: CartPresenter,

    view: CartView

) : ApiCallback<List<VendorCategory>>(apiCall, view) {

    override fun onSuccess(code: Int, data: List<VendorCategory>, message: String?) {

        // An empty list is dropped without a call, so the screen keeps whatever categories it
        // already shows.
        if (data.isNotEmpty()) {
            presenter.view.showVendorCategories(data)
        }
    }

}
