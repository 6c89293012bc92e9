/*
 * Hosts the card application page. Before an action runs, it asks the server whether the user may
 * apply, and showLoyaltyCard either runs the action or shows the server's text in a modal. When
 * onLaunchIntent gets request code 3021 or 3022, the page switches from the application wrapper to
 * the status wrapper and opens the status screen.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application

import android.content.Intent
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.CardApplicationBinding
import app.binding.ScreenBaseBinding
import app.support.PreferencesStore
import card_application.LoyaltyCardCheckCallback
import card_application.LoyaltyCardCheckPresenter
import card_application.LoyaltyCardCheckView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.LoyaltyCardCheckApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.status.CardApplicationStatusActivity

class CardApplicationActivity : BaseActivity(), LoyaltyCardCheckView {
    override val binding: CardApplicationBinding get() = super.binding as CardApplicationBinding

	override fun getPresenter(): LoyaltyCardCheckPresenter = LoyaltyCardCheckPresenter(this)

	override fun isGuestLandingScreen(): Boolean = true
	override fun getLayoutId(): Int = R.layout.activity_card_application

	private var title = "Card Application"

	override fun initViews() {}

	/** The binding's name (CardApplicationBindingImpl): runs the action once the application check allows it. */
	fun checkApplicationStatus(action: () -> Unit) = checkCardApplication(action)

	// Asks the server for the card application state; only sent when a token is stored
	fun checkCardApplication(callback: () -> Unit) {
		val checkPresenter = LoyaltyCardCheckPresenter(this)
		val token = PreferencesStore.provider.getInstance().getToken()
		if (token != null) {
			// The stored token goes into the request headers. The reply is handled asynchronously
			// by LoyaltyCardCheckCallback, which receives the call, this presenter, its view and
			// the caller's action.
			val call = checkPresenter.apiService.checkLoyaltyCardApplication(BasePresenter.buildHeaders(token))
			val view = checkPresenter.view
			call.enqueue(LoyaltyCardCheckCallback(call, checkPresenter, callback, view))
		}
	}

	override fun showLoyaltyCard(
		response: LoyaltyCardCheckApplicationResponse,
		callback: () -> Unit) {

		// Any open modal is dismissed first, whichever case follows.
		modal.dismiss()

		// Empty fields pick the case: all three empty runs the action; a title and button with no
		// message shows a message; all three filled shows a dialog. Other mixes, such as an empty
		// title with a message, show nothing.
		if (response.title.isEmpty() && response.message.isEmpty() && response.button.isEmpty()) {
			callback()
		}
		else if (response.title.isNotEmpty() && response.message.isEmpty() && response.button.isNotEmpty()) {
			modal.showMessage(response.title, { true })
		}
		else if (response.title.isNotEmpty() && response.message.isNotEmpty() && response.button.isNotEmpty()) {
			modal.showDialog(response.title, response.message, response.button, { true })
		}
	}

	override fun onLaunchIntent(intent: Intent?, requestCode: Int) {

		// These are the codes on which the data privacy and declaration screens finish with a
		// result in their own onLaunchIntent.
		if (requestCode == 3021 ||
			requestCode == 3022) {
			binding.applicationWrapper.visibility = View.GONE
			binding.statusWrapper.visibility = View.VISIBLE

			navigateTo(CardApplicationStatusActivity::class.java)
		}
	}

	override fun onBackPressed() {

		// run yields Unit, which is non-null, so super.onBackPressed runs only when the
		// application wrapper is not visible. One press from the application view moves to the
		// status view, and a second press leaves.
		binding.applicationWrapper.visibility.takeIf { it == View.VISIBLE }?.run {
			binding.applicationWrapper.visibility = View.GONE
			binding.statusWrapper.visibility = View.VISIBLE
		} ?: super.onBackPressed()
	}

	override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView
	override fun getToolbarTitle(): String = title
	override fun getNavigationGravity(): Int = Gravity.CENTER
}
