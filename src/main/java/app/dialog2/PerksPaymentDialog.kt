/*
 * Shows a non-cancelable full-width payment dialog that runs an action supplied by the caller when
 * its button is pressed. toggle() stores the action in the companion's callback and adds the kept
 * instance. Called again while showing, it clears the callback, dismisses, and shows again at once
 * with the new action. The button clears the flag and the callback together when it closes the
 * dialog.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.PerksPaymentDialogBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import java.util.LinkedHashMap

class PerksPaymentDialog : DialogFragment() {

	private lateinit var binding: PerksPaymentDialogBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		private lateinit var instance: PerksPaymentDialog
		private var callback: (() -> Unit)? = null

		fun toggle(manager: FragmentManager, action: () -> Unit) {
			if (!isShowing) {
				isShowing = true
				callback = action
				// One instance is kept across toggles and created only when none exists.
				// onViewCreated later replaces it with the bound object.
				if (!::instance.isInitialized) instance = PerksPaymentDialog()
				instance.show(manager, Toggler.toString())
			} else {
				if (isShowing) {
					isShowing = false
					callback = null
					// Makes sure there is an object to call dismiss() on, even when nothing was ever
					// added.
					if (!::instance.isInitialized) instance = PerksPaymentDialog()
					instance.dismiss()
				}
				// This runs after the flag is cleared, so it enters the first branch and re-adds
				// the same kept instance with the new action.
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
			// The transaction tag doubles as the log tag. Resetting isShowing lets the next
			// toggle() try to show again instead of taking the dismiss branch.
			Log.e(tag, e.toString())
			isShowing = false
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_perks_payment, null, false)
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

		// With cancelling off, back presses and outside taps do not close the dialog, which leaves
		// the button as the way out.
		isCancelable = false
		// The button runs the pending action, then closes the dialog.
		binding.button.setOnClickListener {
			callback?.invoke()
			if (isShowing) {
				isShowing = false
				callback = null
				dismiss()
			}
		}
	}

}
