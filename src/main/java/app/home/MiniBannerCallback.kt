/*
 * Passes a non-empty mini-banner list from a successful response straight to showMiniBanners. An
 * empty list takes the empty else branch, so no view method is called.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse

class MiniBannerCallback(
    call: Call<List<MiniBannerResponse>>,
    private val view: CartPresenter,
    cartView: CartView
) : ApiCallback<List<MiniBannerResponse>>(call, cartView) {

    override fun onSuccess(i: Int, data: List<MiniBannerResponse>, header: String?) {
        data.isNotEmpty().let { isNotEmpty ->

            when (isNotEmpty) {
                true -> {
                    view.view.showMiniBanners(data)
                }
                else -> {

                }
            }

        }
    }
}
