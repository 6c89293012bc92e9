/*
 * Writes the chosen string into the occupation field of the form activity's binding, as a
 * selection callback.
 */
package app.form

import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class SetFourthLineTextAction(private val activity: PerksApplicationFormActivity) :
    (String) -> Unit {
    override fun invoke(fourthLine: String) {
        activity.binding.occupation.setText(fourthLine)
    }
}
