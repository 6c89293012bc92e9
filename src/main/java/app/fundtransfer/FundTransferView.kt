/*
 * Screen contract that receives one completed fund transfer with its order number.
 */
package app.fundtransfer

import com.bridetix.puregold.global.pojo.response.FundTransferResponse
import app.auth2.BaseView

interface FundTransferView : BaseView {

    fun showFundTransfer(fundTransfer: FundTransferResponse, orderNumber: String)

}
