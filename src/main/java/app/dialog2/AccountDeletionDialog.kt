/*
 * Shows a non-cancelable two-button dialog for account deletion, with its state held in the
 * companion. The left button runs the shared onConfirm callback, which is read at click time, and
 * the right button dismisses. onDestroyView resets isShowing.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ButtonPairBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R

class AccountDeletionDialog : DialogFragment() {
    lateinit var binding: ButtonPairBinding
    private val viewCache = mutableMapOf<Any, Any>()

    companion object {
        lateinit var instance: AccountDeletionDialog
        // @JvmField makes these plain static fields, so Java code reads and writes them without
        // accessors.
        @JvmField var isShowing = false
        @JvmField var onConfirm: (() -> Unit)? = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_account_deletion, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        isShowing = false // the account tab's row shows it again
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        isCancelable = false

        binding.leftButton.setOnClickListener {
            // Runs the callback if one is set; it does not dismiss the dialog itself.
            onConfirm?.invoke()
        }
        binding.rightButton.setOnClickListener {
            dismiss()
        }
    }
}
