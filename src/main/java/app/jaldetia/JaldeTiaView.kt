package app.jaldetia

import app.auth2.BaseView
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity

/**
 * JaldeTia screen state signals (show validity, navigate to payment)
 */
interface JaldeTiaView : BaseView {
    /**
     * network and number are nullable, so implementations must handle null.
     */
    fun showNumberValidity(valid: Boolean, network: JaldeTiaActivity.JaldeTiaNetwork?, number: String?)
    /**
     * verificationCode may be null.
     */
    fun navigateToPayment(mobile: String, verificationCode: String?)
}
