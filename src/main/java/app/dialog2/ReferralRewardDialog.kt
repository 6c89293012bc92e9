/*
 * Tells the user a referral reward was sent, showing the reward value in bold inside a fixed
 * message, in a non-cancelable dialog. The companion's show stores the value and an optional
 * dismiss callback, sets the showing flag and adds a reused fragment. onViewCreated builds the
 * message from the stored value and wires the confirm button, which runs the callback and then
 * hide. A show while the flag is set hides first and then shows with the new value.
 */
package app.dialog2

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ReferralRewardBindingBase
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R

class ReferralRewardDialog : DialogFragment() {

    private lateinit var binding: ReferralRewardBindingBase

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
            LayoutInflater.from(context), R.layout.dialog_referral_reward, null, false
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@ReferralRewardDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // This only logs: isShowing stays true, so the next show goes through hide before
            // adding again.
            Log.e("ReferralRewardDialog", e.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        isCancelable = false
        binding.confirmButton.setOnClickListener {
            // Runs before hide, because hide sets onDismiss to null.
            onDismiss?.invoke()
            hide()
        }
        // When no value is stored, the text from the layout is left unchanged.
        rewardValue?.let { value ->
            val message = SpannableStringBuilder()
                .append("Reward was sent to you for a successful referral.\n")
            // the reward value is shown in bold
            val start = message.length
            message.append(value)
            // For example, the first line is 50 characters including its newline, so a value of
            // "100 points" gets a bold span from 50 to 60. Because the span is
            // inclusive-exclusive, text appended after it, such as the closing line, is not bold.
            message.setSpan(StyleSpan(Typeface.BOLD), start, message.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.messageText.setText(
                message.append("\nInvite more to get rewards!")
            )
        }
    }

    companion object {

        private var rewardValue: String? = null

        private var onDismiss: (() -> Unit)? = null

        private lateinit var instance: ReferralRewardDialog

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager, rewardValue: String, onDismiss: (() -> Unit)? = null) {
            if (!isShowing) {
                isShowing = true
                this.rewardValue = rewardValue
                this.onDismiss = onDismiss
                if (!::instance.isInitialized) {
                    instance = ReferralRewardDialog()
                }
                instance.show(manager, ReferralRewardDialog.toString())
            } else {
                hide()
                show(manager, rewardValue, onDismiss)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                // rewardValue is not cleared here, but show always overwrites it before the next
                // display.
                this.onDismiss = null
                if (!::instance.isInitialized) {
                    instance = ReferralRewardDialog()
                }
                instance.dismiss()
            }
        }
    }
}
