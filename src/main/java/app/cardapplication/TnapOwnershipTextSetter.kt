/*
 * Used as a selection handler: writes the given string into
 * tnapApplicationFormBusinessPlaceOwnership on the activity's binding, replacing its text.
 */
package app.cardapplication

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class TnapOwnershipTextSetter(private val activity: TnapApplicationFormActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        activity.binding.let{ it.tnapApplicationFormBusinessPlaceOwnership.setText(data) }
    }
}
