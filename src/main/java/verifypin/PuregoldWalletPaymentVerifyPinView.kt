package verifypin

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel

interface PuregoldWalletPaymentVerifyPinView : BaseView {

    /**
     * Called once the wallet PIN has been accepted by the server.
     */
    fun onVerifyClicked()

    fun onAccountLoaded(account: CustomerAccountModel)
}
