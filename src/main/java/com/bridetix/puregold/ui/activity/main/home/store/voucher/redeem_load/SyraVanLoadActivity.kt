/*
 * Lets the user enter or pick a mobile number to redeem load vouchers against. initViews reads
 * ruleId, voucherPocketCustomerId and a prefilled number from the intent, calls requestOtp for it
 * at once and then attaches the text watcher. Picking a contact, after permission 102 is granted,
 * fills the field and requests again. The SyraVanView callbacks report carrier validity, a payment
 * confirmation (which opens the confirmation screen under code 5623) and client errors. Validity
 * and several error codes go through updateSubmitState, which keeps isNumberValid, the submit
 * button and the error container in step.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.SyraVanLoadBinding
import app.jaldetia.fragment.FocusChangeListener
import app.syravan.SyraVanPresenter
import app.syravan.SyraVanView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity

class SyraVanLoadActivity :
		BaseActivity(),
		SyraVanView {

	companion object {
		const val DEFAULT_STATE = 0
	}

	/**
	 * Selects the logo showRedeemValidity shows: TM in iconTwo; Globe, HPW and SUPER_SUKI_SIM in
	 * iconThree; Others shows neither.
	 */
	enum class Carrier { Others, TM, Globe, HPW, SUPER_SUKI_SIM }

	/*  CONFIG  */

	private val title = "Redeem Load Vouchers"

	/*  VARIABLES  */

	var isFormatValid: Boolean = false
	/**
	 * Mirrors the submit button's enabled state; set by updateSubmitState and cleared by the
	 * watcher when the field has fewer than ten characters.
	 */
	var isNumberValid: Boolean = false

	/**
	 * Taken from the "ruleId" extra, empty when absent; sent with every requestOtp and
	 * redeemVoucher call.
	 */
	private var ruleId: String = ""
	@JvmField var voucherPocketCustomerId: String = ""

	private val phoneTextWatcher =
			object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

				// Runs after every edit: hides both logos, may request a check, shows the
				// container only for an empty field and resets submit from isNumberValid.
				override fun afterTextChanged(s: Editable?) {
					val binding = this@SyraVanLoadActivity.binding as SyraVanLoadBinding

					// Reset State
					binding.iconTwo.visibility = View.GONE
					binding.iconThree.visibility = View.GONE

					// Perform Check
					if (isFormatValid) {
						// The request goes out only when the text is exactly ten characters long:
						// typing the tenth character triggers it, but the eleventh does not.
						if (binding.codeInput.text!!.length == 10) {
							val presenter = SyraVanPresenter(this@SyraVanLoadActivity)
							presenter.requestOtp(binding.codeInput.text.toString(), ruleId)
						}
					}

					// Alter Field Appearance
					binding.container.visibility =
							if (binding.codeInput.text!!.isEmpty()) View.VISIBLE
							else View.GONE

					// Validity Check
					if (binding.codeInput.text!!.length < 10)  {
						isNumberValid = false
					}

					// Refresh Buton State
					binding.submitButton.isEnabled = isNumberValid
				}
			}

	/*  ACTIONS  */

	override fun onPermissionsGranted(requestCode: Int) {
		when (requestCode) {
			// The pick intent is limited to phone entries, and its result comes back to
			// onLaunchIntent under request code 1.
			102 -> {
				val intent = Intent(Intent.ACTION_PICK)
				intent.type = "vnd.android.cursor.dir/phone_v2"

				startActivityForResult(intent, 1)
			}
		}
	}

	override fun onSettingsRequired() {
		// The button callback opens this app's settings page and returns true.
		modal.showTitledMessage(
				"Allow Access to Contacts",
				"App requests to access the device contacts",
		) {

			permission.openAppSettings()
			true
		}
	}

	/*  INTENTS  */

	override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
		when (requestCode) {
			1 -> {
				// A null intent or null data URI skips the whole block.
				intent?.data?.also {
					val resolver = contentResolver
					val cursor = resolver.query(it, null, null, null, null)
					cursor!!.let {
						// Only the first row is read; getColumnIndexOrThrow throws if the cursor
						// has no phone number column.
						it.moveToFirst()

						val rawPhone = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
						val prunedPhone = rawPhone.replace(" ", "").trim()

						// Spaces are removed first, then one prefix is stripped: "+63 900 000
						// 0000" becomes "+639000000000" and then "9000000000"; "0900 000 0000"
						// also becomes "9000000000"; any other start is kept.
						val mainPhone: String =
								if (prunedPhone.startsWith("0")) {
									prunedPhone.substring(1, prunedPhone.length)
								}
								else if (prunedPhone.startsWith("+63")) {
									prunedPhone.substring(3, prunedPhone.length)
								}
								else {
									prunedPhone
								}

						(binding as SyraVanLoadBinding).codeInput.setText(mainPhone)

						val presenter = SyraVanPresenter(this)
						presenter.requestOtp(mainPhone, ruleId)
						it.close()
					}
				}
			}
			// 5623 matches the code showPaymentConfirmation launches with, so that result finishes
			// this screen through activityResult.
			5623 -> {
				val finisher = activityResult
				finisher.finish()
			}
		}
	}

	override fun initViews() {
		// Init Vars
		ruleId = intent.getStringExtra("ruleId") ?: ""
		voucherPocketCustomerId = intent.getStringExtra("voucherPocketCustomerId") ?: ""

		// Missing extras become empty strings, so requestOtp below can be sent an empty number.
		val mobileNumber = intent.getStringExtra("mobileNumber") ?: ""

		val binding = this@SyraVanLoadActivity.binding as SyraVanLoadBinding

		binding.codeInput.setText(mobileNumber)

		// Init Elements
		val presenter = SyraVanPresenter(this)

		// The check is requested before the watcher is attached, so setting the prefill above does
		// not pass through phoneTextWatcher.
		presenter.requestOtp(binding.codeInput.text.toString(), ruleId)

		binding.codeInput.addTextChangedListener(phoneTextWatcher)

		binding.codeInput.onFocusChangeListener = FocusChangeListener(5, this@SyraVanLoadActivity)
	}

	override fun showPaymentConfirmation(response: EldeRioConfirmationUpdateResponse?) {
		val bundle = Bundle()
		// The confirmation screen gets the response and two flags; it opens under 5623 so that its
		// result finishes this screen in onLaunchIntent.
		bundle.putSerializable("confirmationInfo", response)
		bundle.putBoolean("isConfirmationPage", true)
		bundle.putBoolean("isFromVoucherRedemption", true)

		navigateForResultWithBundle(EldeRioConfirmationActivity::class.java, 5623, bundle)
	}

	override fun showRedeemValidity(isValid: Boolean, carrier: Carrier, mobileNumber: String) {
		// Check if Valid Number
		if (isValid) {
			val binding = this@SyraVanLoadActivity.binding as SyraVanLoadBinding

			when (carrier) {
				Carrier.Others -> {
					binding.iconTwo.visibility = View.GONE
					binding.iconThree.visibility = View.GONE
				}
				Carrier.TM -> {
					binding.iconTwo.visibility = View.VISIBLE
					binding.iconThree.visibility = View.GONE

					binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_logo_tm))
				}
				Carrier.Globe -> {
					binding.iconTwo.visibility = View.GONE
					binding.iconThree.visibility = View.VISIBLE

					binding.iconThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_logo_globe))
				}
				Carrier.HPW -> {
					binding.iconTwo.visibility = View.GONE
					binding.iconThree.visibility = View.VISIBLE

					binding.iconThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_logo_hpw))
				}
				Carrier.SUPER_SUKI_SIM -> {
					binding.iconTwo.visibility = View.GONE
					binding.iconThree.visibility = View.VISIBLE

					binding.iconThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_logo_super_suki_sim))
				}
			}
		}

		// Refresh State
		updateSubmitState("", "", isValid)
	}

	override fun onClientError(requestCode: Int, message: String, body: ApiError) {
		// This block is the fallback handed to handleApiErrorWithFallback; it drops the progress
		// indicator and the keyboard before reading the error parameters.
		handleApiErrorWithFallback(requestCode, message, body) {
			val binding = this@SyraVanLoadActivity.binding as SyraVanLoadBinding

			this@SyraVanLoadActivity.modal.releaseProgress()

			val mgr = this@SyraVanLoadActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			mgr.hideSoftInputFromWindow(binding.codeInput.windowToken, 0)

			// With null parameters nothing further is shown.
			body.parameters?.run {
				// A missing key other than the title becomes the text "null", because toString on
				// a null value returns that string.
				val map = this as Map<*, *>
				val errorDetails =
						ErrorDetails(
								_isSuccess = map["success"].toString().toBoolean(),
								_errorCode = map["error_code"].toString(),
								_title = map["title"]?.toString(),
								_message = map["message"].toString()
						)

				// Network and customer-group codes show their texts and disable submit.
				// ERR_INVALID_MOBILE_NO retries through redeemVoucher with the current text. A
				// missing brand also hides both logos. Any other code opens a modal, with a title
				// and a "Try Again" button only when the title is non-blank.
				when (errorDetails.errorCode) {
					"ERR_INVALID_MOBILE_NETWORK",
					"ERR_VOUCHER_CUSTOMER_GROUP" -> {
						this@SyraVanLoadActivity.updateSubmitState(
								errorDetails.title ?: "",
								errorDetails.message ?: "",
								false
						)
					}
					"ERR_INVALID_MOBILE_NO" -> {
						val presenter = SyraVanPresenter(this@SyraVanLoadActivity)
						presenter.redeemVoucher(binding.codeInput.text.toString(), ruleId)
					}
					"ERR_MOBILE_BRAND_NOT_EXIST" -> {
						this@SyraVanLoadActivity.updateSubmitState(
								errorDetails.title ?: "",
								errorDetails.message ?: "",
								false
						)
						binding.iconTwo.visibility = View.GONE
						binding.iconThree.visibility = View.GONE
					}
					else -> {
						if (errorDetails.title.isNullOrBlank()) {
							this@SyraVanLoadActivity.modal.showMessage(
									errorDetails.message,
									DismissCallback
							)
						} else {
							this@SyraVanLoadActivity.modal.showTitledMessageWithButton(
									errorDetails.title!!,
									errorDetails.message,
									"Try Again",
									RetryCallback
							)
						}
					}
				}
			}
		}
	}

	/*  DEFAULTS  */

	override fun getLayoutId(): Int {
		return R.layout.activity_voucher_redeem_load
	}

	/**
	 * Each call builds a new SyraVanPresenter; the other methods also create their own instance
	 * for each request.
	 */
	override fun getPresenter(): BasePresenter<*> {
		return SyraVanPresenter(this)
	}

	override fun getToolbarBinding(): ScreenBaseBinding {
		return (binding as SyraVanLoadBinding).toolbar
	}

	override fun getToolbarTitle(): String {
		return title
	}

	override fun getNavigationGravity(): Int {
		return Gravity.CENTER
	}

	override fun isGuestLandingScreen(): Boolean {
		return true
	}

	/*  FUNCTIONS  */

	fun updateSubmitState(errorSubtitle: String, errorTitle: String, valid: Boolean) {
		// Valid sets isNumberValid, enables submit and hides the container; invalid clears both
		// and shows the container, overwriting subtitleText and titleText only with non-blank
		// arguments.
		val binding = this@SyraVanLoadActivity.binding as SyraVanLoadBinding

		if (valid) {
			isNumberValid = true
			binding.submitButton.isEnabled = true
			binding.container.visibility = View.GONE
		}
		else {
			isNumberValid = false
			binding.submitButton.isEnabled = false
			binding.container.visibility = View.VISIBLE

			if (!errorSubtitle.isNullOrBlank())
				binding.subtitleText.text = errorSubtitle
			if (!errorTitle.isNullOrBlank())
				binding.titleText.text = errorTitle
		}

		binding.submitButton.isEnabled = isNumberValid
	}
}
