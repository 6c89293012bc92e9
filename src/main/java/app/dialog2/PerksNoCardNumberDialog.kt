package app.dialog2

import android.os.Bundle
import android.support.v4.media.Outlines
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2
import app.binding.ButtonBaseBinding
import app.logging.AppLogger
import java.util.LinkedHashMap

class PerksNoCardNumberDialog : DialogFragment() {

	private lateinit var binding: ButtonBaseBinding
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		private lateinit var instance: PerksNoCardNumberDialog

		// Calling show while a dialog is shown replaces it. hide() clears isShowing, so the nested
		// show() takes the first branch and recurses only once.
		fun show(manager: z_2) {
			if (!isShowing) {
				isShowing = true
				instance = PerksNoCardNumberDialog()
				instance.o6(manager, Toggler.toString())
			} else {
				hide()
				show(manager)
			}
		}

		// Does nothing when nothing is shown. j6() runs only when K3() is true.
		fun hide() {
			if (isShowing) {
				isShowing = false
				if (instance.K3()) instance.j6()
			}
		}

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ButtonBaseBinding.inflate(LayoutInflater.from(context))
		return binding.root
	}

	/**
	 * Failures are logged, not thrown. isShowing stays true, so a later show() goes through hide()
	 * first.
	 */
	override fun o6(manager: FragmentManager, tag: String) {
		try {
			val transaction = BackStackRecord(manager)
			transaction.doAddOp(0, this, tag, 1)
			transaction.e()
		} catch (e: IllegalStateException) {
			AppLogger.logException(e)
		}
	}

	override fun c5() {
		super.c5()
		dialog?.window?.run {
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawableResource(android.R.color.transparent)
		}
	}

	override fun v4() {
		super.v4()
		cache.clear()
	}

	override fun v5(view: View) {
		instance = this

		n6(true)
		Outlines.p(12, binding.button)
	}

}
