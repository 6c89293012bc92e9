/*
 * Passes the store list from its request straight to the view's showStores, the same view call
 * NearbyStoreCallback makes.
 */
package store

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.StoreModel

class StoreListRefreshCallback(
    call: Call<List<StoreModel>>,
    val presenter: StorePresenter,
    view: StoreView
) : ApiCallback<List<StoreModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<StoreModel>, message: String?) {
        val list = data as List<StoreModel>
        presenter.view.showStores(list)
    }
}
