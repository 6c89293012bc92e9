package fundtransfer

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse

class FavoriteFundTransferCallback(
    apiCall: ApiCall<List<FundTransferFavoriteResponse>>,
    val presenter: FundTransferPresenter,
    view: FundTransferView
) : ApiCallback<List<FundTransferFavoriteResponse>>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: List<FundTransferFavoriteResponse>,
        message: String?
    ) {
        presenter.view.showFavorites(response)
    }
}
