/*
 * Shows a cancelable full-width prompt whose single button runs the caller's callback and then
 * closes it. Each companion show makes a new fragment, records the callback and sets isShowing
 * before adding it with a plain transaction. A repeat show while flagged runs hide, which clears
 * both and dismisses the previous fragment only if it is still attached.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.SaveFavoritesDialogBinding
import app.logging.AppLogger
import com.bridetix.puregold.R

class SaveFavoritesDialog : DialogFragment() {

    companion object {
        lateinit var instance: SaveFavoritesDialog

        /**
         * A cancel by back press or outside touch leaves this flag true, since no onCancel
         * handling exists here. The next show then passes through hide, which skips dismiss for a
         * detached fragment.
         */
        private var isShowing = false
        private var callback: (() -> Unit)? = null

        fun show(manager: FragmentManager, callback: () -> Unit) {
            if (!isShowing) {
                isShowing = true
                this.callback = callback
                instance = SaveFavoritesDialog()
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
                instance.apply {
                    if (isAdded) dismiss()
                }
            }
        }
    }

    private lateinit var binding: SaveFavoritesDialogBinding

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_save_favorites, null, false) as SaveFavoritesDialogBinding
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@SaveFavoritesDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from commit is logged and isShowing stays set, so recovery
            // also waits for the next show's hide call.
            AppLogger.logError(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        setCancelable(true)
        // The callback runs first, since hide nulls it.
        binding.button.setOnClickListener {
            callback?.invoke()
            hide()
        }
    }
}
