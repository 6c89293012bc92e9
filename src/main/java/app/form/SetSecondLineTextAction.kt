/*
 * Writes the chosen string into the gender field of the form activity's binding, as a selection
 * callback.
 */
package app.form

import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class SetSecondLineTextAction(private val activity: PerksApplicationFormActivity) :
    (String) -> Unit {
    override fun invoke(secondLine: String) {
        activity.binding.gender.setText(secondLine)
    }
}
