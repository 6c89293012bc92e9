/*
 * Runs the account deletion screen in one of two modes, chosen by the "forConfirmation" extra. In
 * confirmation mode the delete button asks the presenter to validate the deletion; in status mode
 * the cancel button asks it to cancel. The presenter answers through onStringResult, which starts
 * the actual deletion, or through onBooleanResult, which takes it back. Back presses are
 * swallowed, so the buttons are the way out.
 */
package com.bridetix.puregold.ui.activity.main.account.account_deletion

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import app.accountdeletion.JaldeTiaPresenter
import app.accountdeletion.JaldeTiaView
import app.auth2.BaseActivity
import app.binding.AccountDeletionBindingBase
import app.binding.ScreenBaseBinding
import app.support.PreferencesStore
import com.bridetix.puregold.R

class AccountDeletionActivity : BaseActivity(), JaldeTiaView {

    companion object {
        const val defaultValue = 0
    }
    override val binding: AccountDeletionBindingBase get() = super.binding as AccountDeletionBindingBase

	override fun getPresenter(): JaldeTiaPresenter = JaldeTiaPresenter(this)
	override fun getLayoutId(): Int = R.layout.activity_account_deletion

	override fun initViews() {
		// takeIf turns false into null, so a missing or false extra falls through to the status
		// branch.
		intent.getBooleanExtra("forConfirmation", false)
			.takeIf { it }
			?.let {
				binding.toolbarView.subtitleText.text = "Account Confirmation"

				with (binding) {
					// Each click builds a fresh presenter through getPresenter and asks it to
					// validate.
					deleteAccountButton.setOnClickListener {
						getPresenter().validateAccountDeletion()
					}

					firstOptionRadioButton.setOnClickListener {
						finish()
					}

					confirmation.visibility = View.VISIBLE
				}
			} ?: run {

				// Just opening the status mode sets the deletion flag in preferences, before any
				// button is pressed; a cancelled deletion clears it (onBooleanResult).
				PreferencesStore.provider.getInstance().setAccountDeletion(true)

				with (binding) {
					toolbarView.subtitleText.text = "Account Status"

					cancelDeletionButton.setOnClickListener {
						getPresenter().cancelAccountDeletion()
					}

					okayButton.setOnClickListener {
						finish()
					}

					status.visibility = View.VISIBLE
				}

			}
	}

	/**
	 * Returning without calling super means the back key has no effect here; the annotation only
	 * silences lint about the skipped super call.
	 */
	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		return
	}

	/**
	 * msg is not read: any string result goes on to deleteAccount on a newly built presenter.
	 */
	override fun onStringResult(msg: String) {
		JaldeTiaPresenter(this).deleteAccount()
	}

	override fun onBooleanResult() {
		// The deletion is taken back: the flag is cleared and the screen closes.
		app.accountdeletion.AccountDeletionClickListener(this, 2).onClick(binding.cancelDeletionButton)
	}

	override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView
	override fun getNavigationGravity(): Int = Gravity.CENTER
}
