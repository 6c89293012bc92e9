package app.jaldetia

import app.auth2.BaseView
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity

/**
 * JaldeTia screen state signals (show validity, navigate to payment)
 */
interface JaldeTiaView : BaseView {
    fun showNumberValidity(valid: Boolean, network: JaldeTiaActivity.JaldeTiaNetwork, number: String)
    /**
     * A commercial (TNAP) number passed its check: checkout opens with it and its amount.
     */
    fun onTnapNumberValidated(number: String, denomination: String)
}
