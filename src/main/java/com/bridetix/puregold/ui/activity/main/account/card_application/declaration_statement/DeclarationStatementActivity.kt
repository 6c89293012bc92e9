/*
 * The final step of the card application. The submit button's label depends on whether the
 * application is on hold. When the presenter returns either card details or an application
 * response, the screen clears the stored perks images and opens the confirmation screen for a
 * result with request code 3022. onLaunchIntent finishes this screen with a result when it sees
 * 3022, the same code CardApplicationActivity reacts to.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.auth2.BaseActivity
import app.binding.DeclarationStatementBinding
import app.binding.ScreenBaseBinding
import app.loyalty.LoyaltyCardPresenter
import app.loyalty.LoyaltyCardView
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity

class DeclarationStatementActivity : BaseActivity(), LoyaltyCardView {
    override val binding: DeclarationStatementBinding get() = super.binding as DeclarationStatementBinding

    override fun isGuestLandingScreen(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_declaration_statement
    override fun getPresenter(): LoyaltyCardPresenter = LoyaltyCardPresenter(this)

    private var title = "Declaration Statement"

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        requestCode.takeIf {
            it == 3022
        }?.let {
            this.activityResult.finishWithResult()
        }
    }

    /** The screen's dialogs under the name its binding (DeclarationStatementBindingImpl, Java) uses. */
    fun getAlertHelper() = modal

    /**
     * A missing "isOnHold" extra counts as false and gives the first-time label; true gives the
     * resubmit label.
     */
    override fun initViews() {
        (intent.getBooleanExtra("isOnHold", false))
            .takeIf { it }?.let {
                binding.submitButton.text = "Resubmit Application"
            } ?: run {
            binding.submitButton.text = "Submit Application"
        }
    }


    override fun showCardDetails(response: CardDetailsResponse) {
        // Both result paths clear the stored perks images before moving on to the confirmation
        // screen.
        PreferencesStore.provider.getInstance().clearPerksImages()
        val bundle = Bundle()
        // The card details are wrapped into a LoyaltyCardApplicationResponse, so the confirmation
        // screen gets the same type under "applicationConfirmation" whichever presenter callback
        // fired.
        bundle.putSerializable("applicationConfirmation",
            LoyaltyCardApplicationResponse(response)
        )

        this.navigateForResultWithBundle(
            PerksApplicationFormConfirmationActivity::class.java,
            3022,
            bundle
        )
    }

    /**
     * Takes the same route as showCardDetails, but passes the response as it is, with no wrapping.
     */
    override fun showLoyaltyCardApplication(
        response: LoyaltyCardApplicationResponse,
    ) {
        PreferencesStore.provider.getInstance().clearPerksImages()
        val bundle = Bundle()
        bundle.putSerializable("applicationConfirmation", response)

        this.navigateForResultWithBundle(
            PerksApplicationFormConfirmationActivity::class.java,
            3022,
            bundle
        )
    }

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView
    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = Gravity.CENTER
}
