/*
 * Lets presenters hand the screen donation locations grouped by string key and the list of mini
 * banners.
 */
package app.donation

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse

interface DonationDriveView : BaseView {
  fun showDonationLocations(categories: Map<String, List<DonationLocationModel>>)

  fun showMiniBanners(banners: List<MiniBannerResponse>)
}
