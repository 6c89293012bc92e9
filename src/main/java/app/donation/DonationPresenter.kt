package app.donation

import app.auth2.BasePresenter
import app.support.PreferencesStore

class DonationPresenter(
  view: DonationDriveView
) : BasePresenter<DonationDriveView>(view) {

  /**
   * Without a stored token no request is made and the view is never updated.
   */
  fun loadLocations() {
    val token = PreferencesStore.Companion.getInstance().getToken()
    if (token != null) {
      // API call with the bearer token header:
      val call = apiClient.getDonationLocations(bearerHeader(token))

      call.enqueue(LocationsCallback(call, this, view))
    }
  }

  /**
   * Loads the home mini banners; the screen shows the donation drive one.
   */
  fun showMiniBanners() {
    val call = apiService.getMiniBanners()
    call.enqueue(MiniBannerCallback(call, this, view))
  }
}
