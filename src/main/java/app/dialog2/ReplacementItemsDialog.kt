/*
 * Shows a non-cancelable one-button notice through a shared fragment kept in the companion, with
 * no callback. The companion's show sets isShowing and adds the fragment by a plain transaction.
 * When already flagged, it clears the flag, dismisses instance and recurses once. The button
 * dismisses the fragment directly rather than through the companion, so isShowing stays true after
 * it closes.
 */
package app.dialog2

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
import app.binding.LinearButtonBinding
import com.bridetix.puregold.R

class ReplacementItemsDialog : DialogFragment() {

    companion object {
        lateinit var instance: ReplacementItemsDialog
        private var isShowing: Boolean = false

        /**
         * Because the button leaves isShowing true, the first call after a normal close lands in
         * the else branch. That branch then recurses with the flag cleared to reach the add.
         */
        fun show(manager: FragmentManager) {
            if (!isShowing) {
                isShowing = true
                if (!::instance.isInitialized) instance = ReplacementItemsDialog()
                instance.show(manager, Companion.toString())
            } else {
                if (isShowing) {
                    isShowing = false
                    if (!::instance.isInitialized) instance = ReplacementItemsDialog()
                    instance.dismiss()
                }
                show(manager)
            }
        }
    }

    private lateinit var binding: LinearButtonBinding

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
        binding = DataBindingUtil.inflate<LinearButtonBinding>(LayoutInflater.from(context), R.layout.dialog_replacement_items, null, false)
        return binding.root
    }

    /**
     * A commit after the host has saved its state throws IllegalStateException. The catch logs it
     * and clears isShowing, so the next show adds again directly.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@ReplacementItemsDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("ReplacementItemsDialog", e.toString())
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ReplacementItemsDialog.instance = this
        setCancelable(false)
        binding.button.setOnClickListener { dismiss() }
    }
}
