/*
 * Passes the first detail response from a successful call to the detail screen.
 */
package app.wallet

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class DetailCallback(

    apiCall: Call<List<DetailResponse>>, private val presenter: DetailPresenter, view: DetailView

) : ApiCallback<List<DetailResponse>>(apiCall, view) {

    override fun onSuccess(code: Int, data: List<DetailResponse>, message: String?) {

        // On an empty list firstOrNull gives null, so showDetail is not called.
        data.firstOrNull()?.let { presenter.view.showDetail(it) }
    }

}
