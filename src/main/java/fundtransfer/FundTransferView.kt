/*
 * Screen contract for fund transfers. It receives the validation answer for the confirmation step
 * and the saved recipient list.
 */
package fundtransfer

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse

interface FundTransferView : BaseView {
    fun showValidation(response: FundTransferValidateResponse)
    fun showFavorites(favorites: List<FundTransferFavoriteResponse>)
}
