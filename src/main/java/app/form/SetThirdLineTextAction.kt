/*
 * Writes the chosen string into the ID type field of the form activity's binding, as a selection
 * callback.
 */
package app.form

import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class SetThirdLineTextAction(private val activity: PerksApplicationFormActivity) :
    (String) -> Unit {
    override fun invoke(thirdLine: String) {
        activity.binding.idType.setText(thirdLine)
    }
}
