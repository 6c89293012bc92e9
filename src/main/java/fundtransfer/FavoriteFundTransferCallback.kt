/*
 * Passes the saved-recipient list from a successful favorites request straight to
 * FundTransferView.showFavorites. FundTransferPresenter.getMyFavorites enqueues this callback, and
 * an empty list is still forwarded.
 */
package fundtransfer

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse

class FavoriteFundTransferCallback(
    apiCall: Call<List<FundTransferFavoriteResponse>>,
    val presenter: FundTransferPresenter,
    view: FundTransferView
) : ApiCallback<List<FundTransferFavoriteResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<FundTransferFavoriteResponse>,
        message: String?
    ) {
        presenter.view.showFavorites(response)
    }
}
