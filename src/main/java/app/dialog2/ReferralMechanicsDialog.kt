/*
 * Shows a non-cancelable dialog whose one button closes it, one at a time. The companion keeps a
 * showing flag and one reused fragment. show sets the flag and adds the fragment through the
 * overridden show, which resets the flag if the commit throws. The button calls hide to clear the
 * flag and dismiss, and calling show while the flag is set hides first and then shows again.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogOkBindingBase
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R

class ReferralMechanicsDialog : DialogFragment() {

    private lateinit var binding: DialogOkBindingBase

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog ?: return
        val window = dialog.window ?: return

        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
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
            LayoutInflater.from(context), R.layout.dialog_referral_mechanics, null, false
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@ReferralMechanicsDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("ReferralMechanicsDialog", e.toString())
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Points the companion at the fragment that received this view, so hide dismisses the one
        // on screen.
        instance = this
        // Back and outside taps are ignored, which keeps the flag accurate: only hide closes the
        // dialog.
        isCancelable = false
        binding.button.setOnClickListener {
            hide()
        }
    }

    companion object {

        private lateinit var instance: ReferralMechanicsDialog

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager) {
            if (!isShowing) {
                isShowing = true
                if (!::instance.isInitialized) {
                    instance = ReferralMechanicsDialog()
                }
                instance.show(manager, ReferralMechanicsDialog.toString())
            } else {
                hide()
                // Ends after one step because hide has cleared the flag.
                show(manager)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                // Keeps the lateinit instance initialized before dismiss, since reading it unset
                // would throw.
                if (!::instance.isInitialized) {
                    instance = ReferralMechanicsDialog()
                }
                instance.dismiss()
            }
        }
    }
}
