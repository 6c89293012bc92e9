package app.dialog2

import android.os.Bundle
import android.support.v4.media.Outlines
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2
import app.binding.SingleButtonBinding3
import java.util.LinkedHashMap

class PerksPaymentDialog : DialogFragment() {

	private lateinit var binding: SingleButtonBinding3
	private val cache = LinkedHashMap<Any, Any>()

	companion object Toggler {

		private var isShowing = false
		private lateinit var instance: PerksPaymentDialog
		private var callback: (() -> Unit)? = null

		// A call while shown clears the callback, then recurses once into the first branch with
		// the new action.
		fun toggle(manager: z_2, action: () -> Unit) {
			if (!isShowing) {
				isShowing = true
				callback = action
				// One instance is kept across toggles and created only when none exists. v5 later
				// replaces it with the bound object.
				if (!::instance.isInitialized) instance = PerksPaymentDialog()
				instance.o6(manager, Toggler.toString())
			} else {
				if (isShowing) {
					isShowing = false
					callback = null
					// Makes sure there is an object to call j6() on, even when nothing was ever
					// added.
					if (!::instance.isInitialized) instance = PerksPaymentDialog()
					instance.j6()
				}
				toggle(manager, action)
			}
		}

	}

	override fun o6(manager: FragmentManager, tag: String) {
		try {
			val transaction = BackStackRecord(manager)
			transaction.doAddOp(0, this, tag, 1)
			transaction.e()
		} catch (e: IllegalStateException) {
			// The add tag is reused as the log tag.
			Log.e(tag, e.toString())
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = SingleButtonBinding3.inflate(LayoutInflater.from(context))
		return binding.root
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

		n6(false)
		Outlines.p(13, binding.button)
	}

}
