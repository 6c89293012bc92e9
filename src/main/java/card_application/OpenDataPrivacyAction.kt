/*
 * Function object that opens the card application data privacy screen for a result. It uses
 * request code 3021, which differs from the 3022 used by the terms action.
 */
package card_application

import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.data_privacy.CardApplicationDataPrivacyActivity

class OpenDataPrivacyAction(
    private val activity: CardApplicationActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateForResult(CardApplicationDataPrivacyActivity::class.java, 3021)
    }
}
