/*
 * Shows a two-button confirmation whose answer goes to a callback held in the companion object.
 * open() stores the callback and shows a cached or new instance. Either button passes true or
 * false to the callback and then calls the companion's dismiss(). That dismiss() clears the flag
 * and the callback before closing the fragment. Cancelling the dialog also goes through that
 * dismiss(), so the callback is never called.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.TwoButtonBindingBase
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R

class SendFundsDialogFragment : DialogFragment() {
    private lateinit var binding: TwoButtonBindingBase

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<TwoButtonBindingBase>(LayoutInflater.from(requireContext()),
            R.layout.dialog_dordatec_send_funds, container, false).also { binding = it }.root

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            // Resets the flag when the commit fails after state has been saved, so a later open()
            // tries again instead of treating the dialog as shown.
            SendFundsDialogFragment.isShowing = false
            Log.e(tag, e.toString())
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Routes back presses and outside taps through the companion's dismiss(), which keeps
        // isShowing and callback in step with the screen.
        SendFundsDialogFragment.dismiss()
    }

    companion object {
        var isShowing = false

        var callback: ((Boolean) -> Unit)? = null

        private var instance: SendFundsDialogFragment? = null

        fun open(
            manager: FragmentManager,
            callback: (Boolean) -> Unit
        ) {
            if (isShowing.not()) {
                isShowing = true

                this.callback = callback
                (instance ?: SendFundsDialogFragment().also {
                    instance = it
                }).show(manager, toString())
            } else {
                // A call while showing first dismisses the current dialog. dismiss() clears
                // isShowing, so the recursive call takes the first branch and reopens with the new
                // callback, going only one level deep.
                dismiss()

                open(manager, callback)
            }
        }

        /**
         * Does nothing when not showing. The callback is cleared before dismiss() runs.
         */
        fun dismiss() {
            if (isShowing) {
                isShowing = false

                callback = null
                instance.apply {
                    this?.let {
                        it.dismiss()
                    } ?: SendFundsDialogFragment().also {
                        instance = it
                    }.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebinds the cached instance to this fragment, so the companion's dismiss() closes the
        // dialog on screen even after it is recreated.
        instance = this

        isCancelable = true

        binding.apply {
            firstButton.setOnClickListener {
                // The answer is delivered before dismiss(), because dismiss() sets the callback to
                // null.
                callback?.invoke(true)
                SendFundsDialogFragment.dismiss()
            }
            secondButton.setOnClickListener {
                callback?.invoke(false)
                SendFundsDialogFragment.dismiss()
            }
        }
    }
}
