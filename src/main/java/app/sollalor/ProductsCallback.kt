/*
 * Shows the products of the first response page from a successful products call.
 */
package app.sollalor

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexProductsResponse

class ProductsCallback(

    networkCall: Call<List<ZalveNexProductsResponse>>, private val presenter: ZalveNexPresenter, view: ZalveNexProductsView

) : ApiCallback<List<ZalveNexProductsResponse>>(networkCall, view) {

    override fun onSuccess(_code: Int, data: List<ZalveNexProductsResponse>, message: String?) {

        // An empty response list is ignored. Otherwise only the first entry's products reach
        // showProducts, and any later entries are dropped.
        if (data.isNotEmpty()) {
            presenter.view.showProducts(data.first().products)
        }
    }

}
