/*
 * Writes the chosen string into the civil status field of the form activity's binding, as a
 * selection callback.
 */
package app.form

import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class SetFirstLineTextAction(private val activity: PerksApplicationFormActivity) :
    (String) -> Unit {
    override fun invoke(firstLine: String) {
        activity.binding.civilStatus.setText(firstLine)
    }
}
