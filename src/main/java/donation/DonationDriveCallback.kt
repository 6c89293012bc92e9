package donation

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

class DonationDriveCallback(
    call: ApiCall<List<DonationDriveConfirmationResponse>>,
    val presenter: DonationHistoryPresenter,
    view: DonationView
) : ApiCallback<List<DonationDriveConfirmationResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        val list = data as List<DonationDriveConfirmationResponse>
        // Only the first record is shown; an empty list makes first() throw before the view is
        // updated.
        presenter.view.showDonationConfirmation(list.first())
    }
}
