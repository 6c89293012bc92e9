/*
 * Shows a full-width dialog built from the dialog_perks_no_card_number layout, and its one button
 * closes it. The companion tracks isShowing and the current instance. show() creates and adds a
 * new dialog; when one is already showing, it calls hide() first and then shows a fresh one. The
 * overridden show() commits the add transaction directly and logs an IllegalStateException through
 * AppLogger rather than crashing.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ButtonBaseBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import app.logging.AppLogger
import java.util.LinkedHashMap

class PerksNoCardNumberDialog : DialogFragment() {

	private lateinit var binding: ButtonBaseBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		private lateinit var instance: PerksNoCardNumberDialog

		fun show(manager: FragmentManager) {
			if (!isShowing) {
				isShowing = true
				instance = PerksNoCardNumberDialog()
				instance.show(manager, Toggler.toString())
			} else {
				hide()
				show(manager)
			}
		}

		// Does nothing when nothing is shown. dismiss() runs only when the dialog is added.
		fun hide() {
			if (isShowing) {
				isShowing = false
				if (instance.isAdded) instance.dismiss()
			}
		}

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The view is inflated with a null parent and attachToParent set to false, and the
		// DialogFragment places the returned root in its own dialog window.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_perks_no_card_number, null, false)
		return binding.root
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
		// Rebinding instance here means hide() dismisses the fragment whose view exists, including
		// one the framework has recreated.
		instance = this

		isCancelable = true
		binding.button.setOnClickListener { hide() }
	}

}
