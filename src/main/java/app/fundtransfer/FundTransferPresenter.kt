/*
 * Builds the transfer parameters from the details of a validation response, sends them with the
 * stored customer token and leaves the outcome to FundTransferCallback.
 */
package app.fundtransfer

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.FundTransferParams
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse

/**
 * Sends a validated fund transfer; FundTransferCallback shows the receipt.
 */
class FundTransferPresenter(view: FundTransferView) : BasePresenter<FundTransferView>(view) {

    fun requestAuthorizedFundTransfer(validateResponse: FundTransferValidateResponse, walletId: String) {
        // Without a stored customer token nothing is sent, and the view is never called.
        val token = PreferencesStore.instance.customerToken ?: return
        val details = validateResponse.details
        val params = FundTransferParams(
            details.amount,
            details.recipientEmail,
            details.recipientFirstname,
            details.recipientLastname,
            details.recipientWalletId
        )
        val call = apiService.fundTransfer(bearerHeader(token), params)
        // walletId reaches the callback as its orderNumber.
        call.enqueue(FundTransferCallback(call, this, walletId, view))
    }
}
