/*
 * Used as a selection handler: writes the given string into tnapApplicationFormPermitType on the
 * activity's binding, replacing its text.
 */
package app.cardapplication

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class TnapPlaceTextSetter(private val activity: TnapApplicationFormActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        activity.binding.let{ it.tnapApplicationFormPermitType.setText(data) }
    }
}
