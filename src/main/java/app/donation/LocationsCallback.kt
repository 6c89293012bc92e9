/*
 * Turns the donation locations response text into a keyed map and passes it to the view.
 */
package app.donation

import retrofit2.Call
import app.network2.ApiCallback
import com.google.gson.Gson
import com.bridetix.puregold.global.pojo.model.DonationLocationModel

/**
 * Locations callback
 */
class LocationsCallback(
  request: Call<String>,
  val presenter: DonationPresenter,
  view: DonationDriveView
) : ApiCallback<String> (request, view) {
  /**
   * Only one pair of outer brackets is removed, and only when both brackets are present.
   */
  override fun onSuccess(
    statusCode: Int,
    data: String,
    error: String?
  ) {
    // The server wraps the map in brackets
    presenter.view.showDonationLocations(Gson().fromJson<Map<String, List<DonationLocationModel>>>(
      data.removeSurrounding("[", "]"),
      DonationMapTypeToken().type))
  }
}
