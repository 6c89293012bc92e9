/*
 * Sends a donation drive confirmation for the logged-in customer and shows the server's reply.
 * Without a customer token nothing is sent. The request is enqueued, and the anonymous ApiCallback
 * passes only the first returned confirmation to the view.
 */
package donation2

import app.auth2.BasePresenter
import app.network2.ApiClient
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.request.DonationDriveConfirmationParams
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

class DonationPresenter(view: DonationView) : BasePresenter<DonationView>(view) {

    fun confirmDonation(params: DonationDriveConfirmationParams) {
        val token = SessionHolder.get().customerToken ?: return
        val call = apiService.confirmDonation(bearerHeader(token), params)
        call.enqueue(object :
            ApiCallback<List<DonationDriveConfirmationResponse>>(call, view) {

            override fun onSuccess(
                code: Int,
                result: List<DonationDriveConfirmationResponse>,
                message: String?
            ) {
                // An empty result list shows nothing, and any entries after the first are dropped.
                result.firstOrNull()?.let { view.showDonationConfirmation(it) }
            }

        })
    }

}
