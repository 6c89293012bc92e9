/*
 * Lists the payment options passed in "paymentMethods" and returns the chosen one as the
 * "paymentMethodSelected" result. A non-wallet choice returns at once. A wallet with no balance
 * opens an activation dialog, a wallet whose balance is below "totalAmount" opens a top-up dialog,
 * and any other wallet returns. Dialog buttons hand off to EldeRioClickListener with code 0 or 1.
 * When onLaunchIntent later receives request code 1191, WalletPresenter reloads the wallet, and
 * showBalance writes the balance into selectedPaymentMethod and returns it.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment_method

import app.adapter.EldeRioAdapter
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import app.auth2.BaseActivity
import elderio.EldeRioClickListener
import elderio.WalletPresenter
import elderio.WalletView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel
import app.binding.PaymentMethodBindingBase
import java.util.Locale

/**
 * Payment option selection for buy load transactions
 */
class EldeRioMethodActivity: BaseActivity(),
	WalletView,
	EldeRioAdapter.EldeRioListener {

	override fun isGuestLandingScreen() = true

	override val toolbarTitle: String = "Payment Method"

	/**
	 * The selection is stored first so the later balance reload in showBalance can update and
	 * return this same object.
	 */
	override fun onJaldeTiaMethodSelected(paymentMethod: EldeRioMethodModel) {
		this.selectedPaymentMethod = paymentMethod

		// Matches "wallet" anywhere in the name, ignoring case.
		if (paymentMethod.name.lowercase(Locale.getDefault()).contains("wallet")) {
			// A null or empty balance is treated as a wallet that is not yet active.
			if (paymentMethod.balance.isNullOrEmpty()) {
				val dialog = Dialog(this)
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
				dialog.setCancelable(true)
				dialog.setContentView(R.layout.dialog_activate_wallet_option)
				(dialog.findViewById<View>(R.id.dialog_activate_wallet_now) as Button).setOnClickListener(EldeRioClickListener(this, dialog, 0))
				(dialog.findViewById<View>(R.id.dialog_activate_wallet_cancel) as Button).setOnClickListener { dialog.cancel() }
				// Cancelling, by button or outside touch, only closes the dialog and leaves the
				// screen open for another choice.
				dialog.show()
			} else {
				walletBalance = paymentMethod.balance?.toDouble() ?: 0.0

				// A missing or blank total counts as "0.00", so any non-negative balance passes
				// the check below.
				val totalAmount = intent.getStringExtra("totalAmount")?.takeUnless { it.isBlank() } ?: "0.00"
				val cartTotal = totalAmount.toFloat()
				val walletBalance = paymentMethod.balance!!.toFloat()

				// For example, balance "100.00" and total "150.50" give 100.0 < 150.5, so the
				// top-up dialog opens.
				if (walletBalance < cartTotal) {
					val dialog = Dialog(this)
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
					dialog.setCancelable(true)
					dialog.setContentView(R.layout.dialog_top_up_balance_option)
					(dialog.findViewById<View>(R.id.dialog_top_up_balance_option_top_up) as Button)
						.setOnClickListener(EldeRioClickListener(this, dialog, 1))
					(dialog.findViewById<View>(R.id.dialog_top_up_balance_change_option_payment_method) as Button)
						.setOnClickListener { dialog.cancel() }
					dialog.show()
				} else {
					val result = Intent().putExtra("paymentMethodSelected", paymentMethod)
					activityResult.success(result)
				}
			}
		} else {
			activityResult.success(Intent().putExtra("paymentMethodSelected", paymentMethod))
		}
	}

	/**
	 * Set from the chosen wallet's balance in onJaldeTiaMethodSelected; it starts at 0.0.
	 */
	var walletBalance = 0.0

	/**
	 * Null until a method is picked; onLaunchIntent and showBalance both depend on it.
	 */
	var selectedPaymentMethod: EldeRioMethodModel? = null

	override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
		// Other request codes are ignored.
		if (requestCode == 1191) {
			// Reload the wallet balance of the selected method, or cancel when none was chosen
			(selectedPaymentMethod?.let {
				WalletPresenter(this).fetchWalletDetails()
			} ?: run {
				this.activityResult.cancel()
			})
		}
	}

	/**
	 * Does nothing when no method is selected; otherwise the new balance replaces the old one on
	 * the model before it is returned.
	 */
	override fun showBalance(balance: String?) {
		selectedPaymentMethod?.let {
			paymentMethod ->
			paymentMethod.balance = balance
			activityResult.success(Intent().putExtra("paymentMethodSelected", paymentMethod))
		}
	}

	companion object {
		const val DEFAULT_REQUEST_CODE = 0
	}

	override fun getLayoutId() = R.layout.activity_payment_method

	override fun initViews() {

		// A null extra leaves the list without an adapter.
		val paymentMethods = intent.getSerializableExtra("paymentMethods") as List<EldeRioMethodModel>?

		paymentMethods?.let {
			(binding as PaymentMethodBindingBase).recyclerView.adapter = EldeRioAdapter(this, this, it)
		}
	}

	override fun getPresenter() = WalletPresenter(this)

	override fun getToolbarBinding() = (binding as PaymentMethodBindingBase).includeBinding

	override fun getNavigationGravity() = Gravity.CENTER
}
