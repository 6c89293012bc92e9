/*
 * Asks a yes/no question in a cancelable dialog and reports the answer through a Boolean callback.
 * The companion's show stores the callback, marks the dialog as showing and adds a reused
 * fragment. Each button passes true or false to the callback and then calls hide, which clears the
 * flag and callback and dismisses. A second show while the flag is set hides first and then shows
 * again.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DiscountIdAddDialogBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import discountid.DiscountIdProcessFunction

class DiscountIdAddDialog : DialogFragment() {

    private lateinit var binding: DiscountIdAddDialogBinding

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
            LayoutInflater.from(context), R.layout.dialog_discount_id_add, null, false
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@DiscountIdAddDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("DiscountIdAddDialog", e.toString())
            // Resetting the flag after a failed commit lets the next show start fresh.
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        // Because it is cancelable, back or an outside tap closes it without calling hide or the
        // callback. isShowing then stays true, so the next show takes the hide-then-show branch.
        isCancelable = true
        binding.negativeButton.setOnClickListener {
            // The callback is invoked before hide, which sets onResult to null.
            onResult?.invoke(false)
            hide()
        }
        binding.positiveButton.setOnClickListener {
            onResult?.invoke(true)
            hide()
        }
    }

    companion object {

        private lateinit var instance: DiscountIdAddDialog

        private var onResult: ((Boolean) -> Unit)? = null

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager, onResult: DiscountIdProcessFunction) {
            if (!isShowing) {
                isShowing = true
                this.onResult = onResult
                if (!::instance.isInitialized) {
                    instance = DiscountIdAddDialog()
                }
                instance.show(manager, DiscountIdAddDialog.toString())
            } else {
                hide()
                show(manager, onResult)
            }
        }

        /**
         * Public, so callers can close the dialog themselves; it does nothing when the flag is not
         * set.
         */
        fun hide() {
            if (isShowing) {
                isShowing = false
                this.onResult = null
                if (!::instance.isInitialized) {
                    instance = DiscountIdAddDialog()
                }
                instance.dismiss()
            }
        }
    }
}
