/*
 * Runs after the cart-clearing request and then records the chosen store. With an Apar customer it
 * goes through selectStoreForCart, and otherwise through saveStore; both end in showStoreSaved. A
 * failed request also shows the view's network error.
 */
package store

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.Apar

class  CustomerCartCallback(
    call: Call<Any>,
    val apar: Apar?,
    val presenter: StorePresenter,
    val store: StoreModel,
    val serviceType: String,
    val addressBookId: String,
    val barangayId: String,
    view: StoreView,
) : ApiCallback<Any>(call, view)
{
    override fun onFailure(call: Call<Any>, throwable: Throwable)
    {
        // Keeps ApiCallback's own failure handling before adding the view's network error.
        super.onFailure(call, throwable)
        presenter.view.showNetworkError()
    }

    override fun onSuccess(resultCode: Int, data: Any, message: String?)
    {
        if (apar != null)
        {
            // If we have Apar, use actual customer details
            presenter.selectStoreForCart(apar, store, serviceType, addressBookId, barangayId)
        }
        else
        {
             // Without Apar, only save the store
             presenter.saveStore(store, serviceType, addressBookId, barangayId)
        }
    }
}
