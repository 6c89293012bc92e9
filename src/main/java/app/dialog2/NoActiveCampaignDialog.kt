/*
 * Shows a non-cancelable two-button notice through one fragment that is reused across calls. The
 * companion's show records the callback and sets isShowing before adding the fragment. A repeat
 * show runs hide, which clears the flag and the callback and dismisses only when the fragment is
 * attached, then shows again. The negative button only hides; the positive one hides and then runs
 * the caller's callback.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogTwoButtonBinding
import com.bridetix.puregold.R

class NoActiveCampaignDialog : DialogFragment() {

    companion object {
        lateinit var instance: NoActiveCampaignDialog

        private var isShowing: Boolean = false
        private var callback: (() -> Unit)? = null

        fun show(manager: FragmentManager, callback: () -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.callback = callback
                if (!::instance.isInitialized) instance = NoActiveCampaignDialog()
                instance.show(manager, Companion.toString())
            } else {
                hide()
                show(manager, callback)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                callback = null
                if (!::instance.isInitialized) instance = NoActiveCampaignDialog()
                if (instance.isAdded) instance.dismiss()
            }
        }
    }

    private lateinit var binding: DialogTwoButtonBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            val width = WindowManager.LayoutParams.WRAP_CONTENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.setLayout(width, height)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_no_active_campaign, null, false) as DialogTwoButtonBinding
        return binding.root
    }

    /**
     * A commit after the host has saved its state throws IllegalStateException. Here it is only
     * logged and isShowing stays true, so the next show passes through hide first.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@NoActiveCampaignDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("NoActiveCampaignDialog", e.toString())
        }
    }

    /**
     * The positive listener copies the callback into a local before calling hide, because hide
     * sets the companion's callback to null. The copy then runs after the dismissal has been
     * requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        setCancelable(false)
        // Positive closes the notice and runs the kept callback; negative only closes it.
        binding.positiveButton.setOnClickListener { val next = callback; hide(); next?.invoke() }
        binding.negativeButton.setOnClickListener { hide() }
    }
}
