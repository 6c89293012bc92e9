/*
 * Shows a non-cancelable dialog for redeeming points up to a maximum held in the companion object.
 * Each resume writes that maximum into a label and resets the entry to "0". RedeemPointsWatcher
 * validates the entry as it changes and enables the redeem button. ClickDispatcher handles the
 * button. The close icon reports an empty string through onRedeem and then resets the shared
 * state.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.ui.click.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.R

class RedeemDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_redeem, container, false)

    override fun onResume() {
        requireView().apply {
            findViewById<AppCompatTextView>(R.id.redeem_max).apply {
                // maxPoints must be set before the dialog resumes. If it is null, the label is
                // left empty.
                text = maxPoints
            }
            findViewById<TextInputEditText>(R.id.redeem_points).apply {
                setText("0")
            }
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposed as static fields for Java callers.
         */
        @JvmField var isShowing = false

        @JvmField var onRedeem: ((String) -> Unit)? = null

        var maxPoints: String? = null

        private var instance: RedeemDialogFragment? = null

        /**
         * Only acts while showing. It clears the maximum and the callback before the dialog is
         * dismissed, so nothing stale carries into the next opening.
         */
        fun reset() {
            if (isShowing) {
                isShowing = false

                maxPoints = null
                onRedeem = null
                getInstance().dismiss()
                getInstance().requireView().apply {
                    findViewById<TextInputEditText>(R.id.redeem_points).text?.clear()
                }
            }
        }

        /**
         * Lazily creates an instance when none exists. onViewCreated later replaces it with the
         * fragment that is actually shown.
         */
        fun getInstance(): RedeemDialogFragment {
            if (instance == null) {
                instance = RedeemDialogFragment()
            }
            return instance!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this

        isCancelable = false

        view.apply {
            findViewById<AppCompatImageView>(R.id.redeem_close).apply {
                // The callback runs before reset(), because reset() sets onRedeem to null.
                setOnClickListener { onRedeem?.invoke(""); reset() }
            }
            findViewById<MaterialButton>(R.id.redeem_button).apply {
                setOnClickListener(ClickDispatcher(26, this@RedeemDialogFragment))
            }
            findViewById<TextInputEditText>(R.id.redeem_points).let {
                // Attached after onResume's setText? No: this listener is added in onViewCreated,
                // which runs before onResume. The initial "0" therefore passes through the
                // watcher, and the redeem button starts disabled.
                it.addTextChangedListener(RedeemPointsWatcher(this@RedeemDialogFragment))
            }
        }
    }
}
