/*
 * Shows a non-cancelable two-button confirmation through one shared fragment whose state lives in
 * the companion object. Callers go through the companion show, which records the callback, sets
 * isShowing and adds the fragment by a plain transaction. onViewCreated points instance at the
 * live fragment so hide dismisses that one. The left button only hides.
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
import app.binding.DialogButtonsBinding
import com.bridetix.puregold.R

class DiscountIdRemoveDialog : DialogFragment() {

    companion object {
        lateinit var instance: DiscountIdRemoveDialog

        private var isShowing: Boolean = false
        private var callback: (() -> Unit)? = null

        /**
         * When isShowing is already true, hide resets it first, so the recursive call takes the
         * first branch and nesting stops at one level.
         */
        fun show(manager: FragmentManager, callback: () -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.callback = callback
                if (!::instance.isInitialized) instance = DiscountIdRemoveDialog()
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
                if (!::instance.isInitialized) instance = DiscountIdRemoveDialog()
                instance.dismiss()
            }
        }
    }

    private lateinit var binding: DialogButtonsBinding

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_discount_id_remove, null, false)
        return binding.root
    }

    /**
     * Adds the fragment with commit instead of the base show. A commit after the host has saved
     * its state throws IllegalStateException. The catch logs it and turns isShowing back off, so a
     * later show adds directly again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@DiscountIdRemoveDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("DiscountIdRemoveDialog", e.toString())
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        setCancelable(false)
        // hide sets the companion's callback to null, so the right button has to invoke it before
        // calling hide.
        binding.leftButton.setOnClickListener { hide() }
        // Only the confirming button runs the callback before closing.
        binding.rightButton.setOnClickListener { callback?.invoke(); hide() }
    }
}
