/*
 * Declares the two screen callbacks: one for a donation history list and one for a single drive
 * confirmation.
 */
package donation

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

interface DonationView : BaseView {
    fun showDonationHistory(history: List<DonationDriveConfirmationResponse>)
    fun showDonationConfirmation(confirmation: DonationDriveConfirmationResponse)
}
