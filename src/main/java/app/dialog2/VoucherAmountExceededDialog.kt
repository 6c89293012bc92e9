/*
 * Shows a full-width two-button dialog and keeps the caller's action in the companion's callback.
 * toggle() stores the action and adds a new instance. When one is already showing, it clears the
 * callback, dismisses the current dialog if it was added, then recurses to show a new one with the
 * new action. instance and callback are public, and @JvmField makes callback a Java static field,
 * so code outside this class can reach both. Each button gets a FragmentCloseClickListener bound
 * to this dialog, and the two differ only by its second argument.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DualButtonBinding
import app.logging.AppLogger
import java.util.LinkedHashMap

class VoucherAmountExceededDialog : DialogFragment() {

	private lateinit var binding: DualButtonBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		lateinit var instance: VoucherAmountExceededDialog
		@JvmField var callback: (() -> Unit)? = null

		fun toggle(manager: FragmentManager, action: () -> Unit) {
			if (!isShowing) {
				isShowing = true
				callback = action
				instance = VoucherAmountExceededDialog()
				instance.show(manager, LoyaltyCardNumberDialog.toString())
			} else {
				if (isShowing) {
					isShowing = false
					callback = null
					if (instance.isAdded) instance.dismiss()
				}
				toggle(manager, action)
			}
		}

	}

	override fun show(manager: FragmentManager, tag: String?) {
		try {
			val transaction = manager.beginTransaction()
			transaction.add(this, tag)
			transaction.commit()
		} catch (e: IllegalStateException) {
			// A failed commit is only logged. isShowing stays true, so the next toggle() goes
			// through the dismiss branch first.
			AppLogger.logException(e)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DualButtonBinding.inflate(LayoutInflater.from(context))
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		dialog?.window?.run {
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawableResource(android.R.color.transparent)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		cache.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		instance = this

		isCancelable = true
		binding.rightButton.setOnClickListener(FragmentCloseClickListener(this, 0))
		binding.leftButton.setOnClickListener(FragmentCloseClickListener(this, 1))
	}

}
