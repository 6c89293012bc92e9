/*
 * Runs one reusable input dialog in one of three modes, and each mode reveals a different part of
 * the CashIn layout and wires its buttons to a matching listener. The Controller companion holds
 * all per-show state. show() copies mode, promoName, customerId, listener and callback into it and
 * adds the instance from getInstance(). hide() resets most of that state, empties the form fields
 * and dismisses. onViewCreated reads the stored mode, maps it through ModeIndexMap to a branch,
 * casts the listener to that branch's interface and attaches click listeners and text watchers.
 * showError() and hideKeyboard() act on the current instance's binding, so they need its view to
 * exist.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.actions.ClickListener
import app.binding.CashInBinding
import app.clicks.PairClickListener
import app.enums.EnumUtility
import app.ui.click.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.ui.widget.TextInputField
import java.util.LinkedHashMap

class PromoVoucherDialog : DialogFragment() {

	lateinit var binding: CashInBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Controller {

		private var isShowing: Boolean = false

		private var mode: Int = 0 // 0 means no mode is set
		@JvmField var promoName: String? = null
		var customerId: String? = null
		private var listener: PromoVoucherListener? = null
		private var callback: ((String, String) -> Unit)? = null

		private lateinit var instance: PromoVoucherDialog

		@JvmField var jaldeTiaType = ""

		fun show(manager: FragmentManager, mode: Int, promoName: String, customerId: String, listener: PromoVoucherListener, callback: (String, String) -> Unit) {
			if (!isShowing) {
				isShowing = true
				PromoVoucherDialog.mode = mode
				PromoVoucherDialog.promoName = promoName
				PromoVoucherDialog.customerId = customerId
				PromoVoucherDialog.listener = listener
				PromoVoucherDialog.callback = callback
				getInstance().show(manager, Controller.toString())
			} else {
				hide()
				// The recursive call runs after hide() has cleared isShowing, so it stores the new
				// arguments and shows again rather than looping.
				show(manager, mode, promoName, customerId, listener, callback)
			}
		}

		fun hide() {
			if (isShowing) {
				isShowing = false
				mode = 0
				promoName = null
				customerId = null
				listener = null

				// The binding check avoids touching a lateinit binding when the instance never
				// created its view, for example when show() failed.
				getInstance().run {
					if (this::binding.isInitialized) arrayOf(
						binding.amountField,
						binding.dialogPromoVoucherDordatecInput,
						binding.mobileField,
						binding.emailField,
						binding.remarksField,
						binding.nameField,
						binding.addressField
					).forEach { it.text?.clear() }

					dismiss()
				}
			}
		}

		// Expects one of four keys. Any other key leaves both labels unchanged but still clears
		// the code input and swaps the footer for the error layout. binding is lateinit, so
		// calling this before the view exists throws UninitializedPropertyAccessException.
		fun showError(error: String) {
			getInstance().binding.run {
				when (error) {
					"id" -> {
						otherLabel2.text = "Invalid P-Wallet Account Number"
						otherLabel.text = "Sorry, Entered P-Wallet Account Number is Incorrect."
					}

					"any" -> {
						otherLabel2.text = "Sorry"
						otherLabel.text = "Invalid P-Wallet Account Number or Invalid P-Wallet Email."
					}

					"no_dordatec" -> {
						otherLabel2.text = "No Existing P-Wallet"
						otherLabel.text = "The email address under this account has no existing P-Wallet."
					}

					"email_not_found" -> {
						otherLabel2.text = "Sorry"
						otherLabel.text = "The email you have specified does not exist!"
					}
				}

				dialogPromoVoucherDordatecInput.text?.clear()
				footerLayout2.visibility = View.GONE
				otherLayout2.visibility = View.VISIBLE
			}
		}

		// Creates an instance on first use; after that it returns whatever onViewCreated last
		// stored.
		fun getInstance(): PromoVoucherDialog {
			if (!::instance.isInitialized) instance = PromoVoucherDialog()
			return instance
		}
	}

	/**
	 * Because the interface is sealed, every direct subtype is declared in this module and
	 * package. onViewCreated tells the three below apart by mode and casts to the one the mode
	 * expects.
	 */
	sealed interface PromoVoucherListener

	interface PromoVoucherPuretreatsInterface : PromoVoucherListener {
		fun onPuretreatsSelect(qid: String, callback: PuretreatsForMeRedeemCallback)
		fun onPuretreatsSubmit(qid: String, qr: String, sig: String, cr: String, size: String, flavors: String, callback: PuretreatsForAfriendRedeemCallback)
		fun onPuretreatsCancel()
		fun onPuretreatsClose()
	}

	interface PromoVoucherJaldeTiaInterface : PromoVoucherListener {
		fun onJaldeTia(walletId: String, amount: String, message: String, callback: OrderTotalsAdapter)
		fun onRedeem(code: String, currency: String, callback: JaldeTiaRedeemCallback)
		fun onClose()
		fun onCancelJaldeTia()
	}

	interface PromoVoucherDordatecInterface : PromoVoucherListener {
		fun onDordatecSubmit(promoCode: String, customerId: String, callback: DordatecSubmitCallback)
		fun onDordatecCancel()
	}

	/**
	 * Maps a mode's ordinal to the layout branch chosen in [v5].
	 */
	private object ModeIndexMap {
		/**
		 * Indexed by ordinal. Ordinals 0, 1 and 2 give branches 1 (belvano), 2 (dordatec) and 3
		 * (puretreats). Any other slot stays 0 and reaches the throwing else branch in v5.
		 */
		private val modeIndices = IntArray(EnumUtility.values(3).size)

		init {
			modeIndices[0] = 1
			modeIndices[1] = 2
			modeIndices[2] = 3
		}

		/**
		 * m is passed through EnumUtility.ordinal before indexing, and an index at or past the
		 * array size throws ArrayIndexOutOfBoundsException.
		 */
		fun getIndexForMode(m: Int): Int {
			return modeIndices[EnumUtility.ordinal(m)]
		}
	}

	override fun show(manager: FragmentManager, tag: String?) {
		try {
			val transaction = manager.beginTransaction()
			transaction.add(this, tag)
			transaction.commit()
		} catch (e: IllegalStateException) {
			// Clearing the flag lets the next Controller.show() take the show branch instead of
			// hide-then-show.
			isShowing = false
			Log.e("PromoVoucherDialog", e.toString())
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = CashInBinding.inflate(LayoutInflater.from(context))
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		dialog?.window?.run {
			// Unlike the other dialogs here, width also wraps content, so the layout sets its own
			// width.
			setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawableResource(android.R.color.transparent)
		}
	}

	override fun onCancel(dialog: DialogInterface) {
		// Back presses and outside taps go through Controller.hide(), so mode, listener and the
		// form fields are reset just as when the dialog is closed from code.
		Controller.hide()
	}

	fun hideKeyboard(view: View) {
		// The literal is the value of Context.INPUT_METHOD_SERVICE. The context comes from the
		// current instance's binding, so this needs its view to exist.
		val inputMethodManager = getInstance().binding.root.context.getSystemService("input_method") as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
		view.clearFocus()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		cache.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		instance = this

		isCancelable = true
		binding.run {
			// mode 0 means nothing was stored and maps to -1, which only logs. Otherwise a mode
			// whose ordinal is 1 reads modeIndices[1] = 2 and takes the dordatec branch.
			when (if (mode == 0) -1 else ModeIndexMap.getIndexForMode(mode)) {
				1 -> { // belvano
					feeLayout2.visibility = View.VISIBLE
					feeLayout3.visibility = View.VISIBLE

					// A listener of the wrong sub-interface logs and returns, which leaves this
					// branch's buttons without listeners, while the fee layouts above are already
					// visible.
					val jaldeTia = listener as? PromoVoucherJaldeTiaInterface ?: run {
						Log.e("PromoVoucherDialog", "Incompatible interface.")
						return
					}

					cancelButton.setOnClickListener(ViewToggleClickListener(binding, 0))

					amountButton.setOnClickListener(PairClickListener(3, jaldeTia, this@PromoVoucherDialog))

					backButton.setOnClickListener(SelectionClickListener(jaldeTia, 0))

					amountButton2.setOnClickListener(ViewToggleClickListener(binding, 4))

					amountButton3.setOnClickListener(
						ClickListener(12, this@PromoVoucherDialog, jaldeTia, binding)
					)

					arrayOf<MaterialButton>(
						confirmButton,
						accountButton
					).forEach { it.setOnClickListener(SelectionClickListener(jaldeTia, 1)) }

					feeButton.setOnClickListener(ViewToggleClickListener(binding, 5))

					amountField.addTextChangedListener(PhoneNumberWatcher(binding))
				}

				2 -> { // dordatec
					// This overrides the isCancelable = true set above, so back presses and
					// outside taps do nothing. The close icon is wired before the listener cast,
					// so it still works if the cast fails.
					instance.isCancelable = false

					footerLayout2.visibility = View.VISIBLE
					footerLayout.visibility = View.VISIBLE

					footerLabel2.text = "Redeem the $promoName"

					iconImage.setOnClickListener { Controller.hide() }

					val dordatec = listener as? PromoVoucherDordatecInterface ?: run {
						Log.e("PromoVoucherDialog", "Incompatible interface.")
						return
					}

					otherButton2.setOnClickListener(ClickListener(13, this@PromoVoucherDialog, dordatec, binding))

					footerButton.setOnClickListener(ClickDispatcher(25, dordatec))

					otherButton3.setOnClickListener(ViewToggleClickListener(binding, 1))

					dialogPromoVoucherDordatecInput.addTextChangedListener(CardNumberWatcher(binding, this@PromoVoucherDialog))
				}

				3 -> { // puretreats
					bankLayout2.visibility = View.VISIBLE
					bankLayout3.visibility = View.VISIBLE

					val puretreats = listener as? PromoVoucherPuretreatsInterface ?: run {
						Log.e("PromoVoucherDialog", "Incompatible interface.")
						return
					}

					cancelButton2.setOnClickListener(ViewToggleClickListener(binding, 2))
					bankButton.setOnClickListener(PairClickListener(2, puretreats, this@PromoVoucherDialog))
					accountButton2.setOnClickListener(ConfirmClickListener(puretreats, 0))
					accountButton3.setOnClickListener(ViewToggleClickListener(binding, 3))
					submitButton.setOnClickListener(ClickListener(11, puretreats, binding, this@PromoVoucherDialog))

					listOf<MaterialButton>(
						saveButton,
						accountButton4,
						otherButton
					).forEach { it.setOnClickListener(ConfirmClickListener(puretreats, 1)) }

					listOf<TextInputField>(
						mobileField,
						emailField,
						remarksField,
						nameField
					).forEach { it.addTextChangedListener(FormValidationWatcher(binding, this@PromoVoucherDialog)) }
				}

				-1 -> Log.e("PromoVoucherDialog", "Unsupported mode.")

				else -> throw NoWhenBranchMatchedException()
			}
		}
	}

}
