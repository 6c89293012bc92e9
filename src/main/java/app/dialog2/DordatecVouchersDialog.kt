/*
 * Shows a single-button dialog at full width and tracks it through a companion that records
 * whether one is on screen. toggle() creates a fresh instance and adds it with the overridden
 * show(), which commits the transaction itself and logs an IllegalStateException instead of
 * throwing. onViewCreated points the companion at the live dialog and hands the button's clicks to
 * ClickDispatcher.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ButtonBinding
import app.logging.AppLogger
import app.ui.click.ClickDispatcher
import java.util.LinkedHashMap

class DordatecVouchersDialog : DialogFragment() {

	private lateinit var binding: ButtonBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		private lateinit var instance: DordatecVouchersDialog

		fun toggle(manager: FragmentManager) {
			if (!isShowing) {
				isShowing = true
				instance = DordatecVouchersDialog()
				instance.show(manager, LoyaltyCardNumberDialog.toString())
			} else {
				if (isShowing) {
					isShowing = false
					// dismiss() is reached only when the fragment was actually added, so an
					// instance whose show() failed is skipped.
					if (instance.isAdded) instance.dismiss()
				}
				// isShowing is now false, so this recursive call takes the first branch: a toggle
				// while showing swaps in a fresh instance rather than only closing the dialog.
				toggle(manager)
			}
		}

	}

	override fun show(manager: FragmentManager, tag: String?) {
		try {
			val transaction = manager.beginTransaction()
			transaction.add(this, tag)
			transaction.commit()
		} catch (e: IllegalStateException) {
			AppLogger.logException(e)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ButtonBinding.inflate(LayoutInflater.from(context))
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
		binding.button.setOnClickListener(ClickDispatcher(24, this))
	}

}
