/*
 * Asks the user to choose between two service options and reports the choice to the callback as a
 * Boolean. The companion keeps one shared fragment, the callback and isShowing. Show stores the
 * callback and adds the fragment, and a repeat show runs hide and retries once. The flag and the
 * callback are reset when either button or a cancel by back press or outside touch closes the
 * dialog.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.TwoButtonBinding
import com.bridetix.puregold.R

class VendorServiceTypeDialog : DialogFragment() {

    companion object {
        lateinit var instance: VendorServiceTypeDialog

        private var isShowing: Boolean = false
        /**
         * The callback receives true when delivery is chosen.
         */
        private var callback: ((isPickUpSelected: Boolean) -> Unit)? = null

        /**
         * Example: a second show while the first is up calls hide, which sets the flag false,
         * nulls the callback and dismisses. The recursive call then stores the new callback and
         * adds instance again.
         */
        fun show(manager: FragmentManager, callback: (isPickUpSelected: Boolean) -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.callback = callback
                if (!::instance.isInitialized) instance = VendorServiceTypeDialog()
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
                if (!::instance.isInitialized) instance = VendorServiceTypeDialog()
                instance.dismiss()
            }
        }
    }

    private lateinit var binding: TwoButtonBinding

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
        binding = DataBindingUtil.inflate<TwoButtonBinding>(LayoutInflater.from(context), R.layout.dialog_vendor_service_type, null, false)
        return binding.root
    }

    /**
     * If commit throws IllegalStateException because the host already saved its state, the catch
     * logs under the given tag. It also resets isShowing and the callback, so a later show starts
     * over from the first branch.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@VendorServiceTypeDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e(tag, e.toString())
            isShowing = false
            callback = null
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        hide()
    }

    /**
     * primaryButton passes true and secondaryButton passes false. Each calls the callback before
     * hide nulls it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        setCancelable(true)
        binding.primaryButton.setOnClickListener { callback?.invoke(true); hide() }
        binding.secondaryButton.setOnClickListener { callback?.invoke(false); hide() }
    }
}
