/*
 * Shows the first confirmation record from its request through the view's
 * showDonationConfirmation. The list must hold at least one record, since first() throws
 * NoSuchElementException when it is empty.
 */
package donation

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

class DonationDriveCallback(
    call: Call<List<DonationDriveConfirmationResponse>>,
    val presenter: DonationHistoryPresenter,
    view: DonationView
) : ApiCallback<List<DonationDriveConfirmationResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<DonationDriveConfirmationResponse>, message: String?) {
        val list = data as List<DonationDriveConfirmationResponse>
        presenter.view.showDonationConfirmation(list.first())
    }
}
