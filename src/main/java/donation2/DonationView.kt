/*
 * Screen callback that receives the first confirmation from a donation drive request.
 */
package donation2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

interface DonationView : BaseView {
    fun showDonationConfirmation(confirmation: DonationDriveConfirmationResponse)
}
