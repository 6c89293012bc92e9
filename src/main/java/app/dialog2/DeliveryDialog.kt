/*
 * Displays an HTML string in a web view inside a non-cancelable dialog that is half the screen
 * tall. showDialog stores the string in the companion and adds a new fragment on every call.
 * onResume loads the stored string, and the button dismisses whichever fragment was last recorded
 * in onViewCreated. There is no showing flag here, so every call adds another fragment.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.WebButtonBinding
import app.logging.AppLogger

class DeliveryDialog : DialogFragment() {

    private lateinit var binding: WebButtonBinding

    override fun onResume() {
        // Runs on every resume, so the page is reloaded from html each time the dialog returns to
        // the foreground. The string is passed as UTF-8 text/html with a null base URL.
        html?.let { binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog ?: return
        val window = dialog.window ?: return

        // The height is half the display height in pixels, so 2400 becomes 1200; the width wraps
        // the content.
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            (resources.displayMetrics.heightPixels * 0.5).toInt()
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebButtonBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@DeliveryDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // A failed commit is only logged; no state is reset.
            AppLogger.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        isCancelable = false
        binding.button.setOnClickListener {
            instance.dismiss()
        }
    }

    companion object {

        private var html: String? = null

        private lateinit var instance: DeliveryDialog

        private var isLoaded: Boolean = false

        /** Shows the reminders HTML (pages/delivery-reminders) in a new dialog. */
        fun showDialog(manager: FragmentManager, content: String) {
            html = content
            DeliveryDialog().show(manager, "DeliveryDialog")
        }
    }
}
