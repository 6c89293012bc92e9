/*
 * Passes a successful mini banner response on to the donation screen.
 */
package app.donation

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse

/**
 * Mini banner callback
 */
class MiniBannerCallback(
  request: Call<List<MiniBannerResponse>>,
  val presenter: DonationPresenter,
  view: DonationDriveView
) : ApiCallback<List<MiniBannerResponse>> (request, view) {
  override fun onSuccess(
    statusCode: Int,
    data: List<MiniBannerResponse>,
    error: String?
  ) {
    // An empty list is dropped, so showMiniBanners only receives a list with at least one banner.
    if (data.isNotEmpty()) {
      presenter.view.showMiniBanners(data)
    }
  }
}
