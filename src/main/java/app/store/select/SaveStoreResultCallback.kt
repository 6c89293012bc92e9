/*
 * Ends the store-save chain: on a successful saveCartBranch response it ignores the body and calls
 * the view's onStoreSaved.
 */
package app.store.select

import retrofit2.Call
import app.network2.ApiCallback

class SaveStoreResultCallback(
    call: Call<String>,
    private val presenter: StoreSelectPresenter,
    view: StoreSelectView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, body: String, message: String?) {
        presenter.view.onStoreSaved()
    }
}
