/*
 * Shows a non-cancelable popup with a single button, one at a time, through the companion's show.
 * The companion keeps a showing flag, the done callback and one reused fragment. show stores the
 * callback, sets the flag and adds the fragment through the overridden show. The button runs the
 * callback and then hide, which clears the flag and callback and dismisses. Calling show while the
 * flag is set first hides and then shows again.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.TotalSegmentBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R

class CompleteYourProfileDialog : DialogFragment() {

    private lateinit var binding: TotalSegmentBinding

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog ?: return
        val window = dialog.window ?: return

        // Runs once the dialog exists: it sizes the window to its content and clears the window
        // background so only the layout's own background shows. It returns early when there is no
        // dialog or window.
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
            LayoutInflater.from(context), R.layout.dialog_complete_your_profile, null, false
        )
        return binding.root
    }

    /**
     * Adds the fragment with a plain transaction commit. If the commit throws
     * IllegalStateException, for example after the host has saved its state, the error is logged
     * and the flag is reset so a later show can try again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@CompleteYourProfileDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("CompleteYourProfileDialog", e.toString())
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Points the companion at the fragment that actually got a view, so hide dismisses the one
        // on screen.
        instance = this
        // Back and outside taps can't close it, so the button, which goes through hide, is the
        // only way out and the flag stays in step.
        isCancelable = false
        binding.button.setOnClickListener {
            // The callback runs before hide because hide sets onDone to null.
            onDone?.invoke()
            hide()
        }
    }

    companion object {

        var onDone: (() -> Unit)? = null

        private lateinit var instance: CompleteYourProfileDialog

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager, onDone: () -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.onDone = onDone
                if (!::instance.isInitialized) {
                    instance = CompleteYourProfileDialog()
                }
                instance.show(manager, ReferralRewardDialog.toString())
            } else {
                hide()
                // The recursion ends after one step, because hide has just cleared the flag.
                show(manager, onDone)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                this.onDone = null
                // Makes sure the lateinit instance is set before dismiss, since reading it
                // uninitialized throws.
                if (!::instance.isInitialized) {
                    instance = CompleteYourProfileDialog()
                }
                instance.dismiss()
            }
        }
    }
}
