/*
 * Asks for a product scan with store defaults once its own request succeeds. The scan uses the
 * saved token plus the service type, store code, address book id and barangay this callback was
 * built with, and its result goes to StoreCartCallback.
 */
package store

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.network2.ShopApi
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.StoreModel

class CartCreationCallback(
    call: Call<String>,
    val presenter: StorePresenter,
    val serviceType: String,
    val store: StoreModel,
    val addressBookId: String,
    val barangayId: String,
    view: StoreView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(resultCode: Int, data: String, message: String?) {
        data as String
        // Requires a stored customer token at this point; !! throws NullPointerException when it
        // is null.
        val token = PreferencesStore.getInstance().customerToken!!
        val call = ShopApi.ScanProductDefaults.scanProductWithDefaults(presenter.apiService,
            BasePresenter.bearerHeader(token),
            serviceType,
            store.code,
            addressBookId,
            barangayId
        )

        call.enqueue(StoreCartCallback(call, presenter, store, presenter.view))
    }
}
