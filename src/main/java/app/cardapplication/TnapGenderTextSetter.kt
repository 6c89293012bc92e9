/*
 * Used as a selection handler: writes the given string into tnapApplicationFormGender on the
 * activity's binding, replacing its text.
 */
package app.cardapplication

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class TnapGenderTextSetter(private val activity: TnapApplicationFormActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        activity.binding.let{ it.tnapApplicationFormGender.setText(data) }
    }
}
