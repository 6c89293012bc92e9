/*
 * Shows a cancelable, full-width dialog with one closing button. Unlike the reused fragments in
 * the other companions, show here creates a fresh fragment on each call and records it as the
 * instance. hide dismisses that fragment only when it is still added to a manager. A show while
 * the flag is set hides the current one and shows a new one.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ReferralLimitDialogBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import app.logging.AppLogger

class ReferralLimitDialog : DialogFragment() {

    private lateinit var binding: ReferralLimitDialogBinding

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog ?: return
        val window = dialog.window ?: return

        // The width matches the parent window and the height wraps the content.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_referral_limit, null, false
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@ReferralLimitDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // A failed commit is only logged and isShowing stays true. The next show therefore
            // goes through hide, where the isAdded check skips the fragment that was never added.
            AppLogger.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        // Because it is cancelable, back or an outside tap closes it without calling hide. The
        // flag is then still set, so the next show hides before showing.
        isCancelable = true
        binding.button.setOnClickListener {
            hide()
        }
    }

    companion object {

        private lateinit var instance: ReferralLimitDialog

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager) {
            if (!isShowing) {
                isShowing = true
                instance = ReferralLimitDialog()
                instance.show(manager, LoyaltyCardNumberDialog.toString())
            } else {
                hide()
                show(manager)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                // Skips dismiss for a fragment that was never added or has already been removed,
                // such as after a cancel.
                if (instance.isAdded) {
                    instance.dismiss()
                }
            }
        }
    }
}
