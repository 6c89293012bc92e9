/*
 * Function object that opens the card application terms screen for a result. It uses request code
 * 3022, which differs from the 3021 used by the data privacy action.
 */
package card_application

import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions.TermsAndConditionsActivity

class OpenTermsAndConditionsAction(
    private val activity: CardApplicationActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateForResult(TermsAndConditionsActivity::class.java, 3022)
    }
}
