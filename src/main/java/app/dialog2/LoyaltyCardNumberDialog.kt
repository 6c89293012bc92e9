/*
 * Shows a cancelable, full-width single-button notice, built from a new fragment on every
 * companion show. The companion keeps isShowing, the callback and the latest instance. A show
 * while flagged clears the flag and the callback, dismisses the current fragment only if it is
 * attached, and recurses once to show a new one. The button hands its clicks to ClickDispatcher
 * together with this dialog.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.SingleButtonBinding
import app.logging.AppLogger
import app.ui.click.ClickDispatcher
import com.bridetix.puregold.R

class LoyaltyCardNumberDialog : DialogFragment() {

    companion object {
        lateinit var instance: LoyaltyCardNumberDialog

        private var isShowing = false
        var callback: (() -> Unit)? = null

        fun show(manager: FragmentManager, callback: () -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.callback = callback
                instance = LoyaltyCardNumberDialog()
                instance.show(manager, Companion.toString())
            } else {
                if (isShowing) {
                    isShowing = false
                    this.callback = null
                    instance.apply {
                        if (isAdded) dismiss()
                    }
                }
                show(manager, callback)
            }
        }
    }

    private lateinit var binding: SingleButtonBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.setLayout(width, height)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loyalty_card_number_generated, null, false)
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@LoyaltyCardNumberDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // If commit throws IllegalStateException, the error is logged but isShowing stays
            // true. The next companion show then takes the dismiss-and-retry branch, where the
            // isAdded check skips the unattached fragment.
            AppLogger.logError(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reassigning instance keeps the companion pointed at the fragment whose view exists,
        // which is the one the retry branch dismisses.
        instance = this
        setCancelable(true)
        binding.button.setOnClickListener(ClickDispatcher(23, this@LoyaltyCardNumberDialog))
    }
}
