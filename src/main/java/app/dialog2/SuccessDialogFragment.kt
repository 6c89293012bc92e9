/*
 * Shows a non-cancelable confirmation that reads "Your <label> will start now" and closes from its
 * single button. The companion object's show() stores the label and adds a fresh instance. The
 * pending flag blocks repeat calls until onDestroyView clears it, and the text is filled in on
 * each resume.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ActionButtonBinding

class SuccessDialogFragment : DialogFragment() {
    private lateinit var binding: ActionButtonBinding

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ActionButtonBinding.inflate(LayoutInflater.from(requireContext())).also { binding = it }.root

    override fun onResume() {
        binding.label.apply {
            // The label is read from the companion object at each resume. If it is null,
            // String.format renders it as "null".
            text = String.format("Your %s will start now", label)
        }
        super.onResume()
    }

    companion object {
        @JvmField var label: String? = null

        @JvmField var pending = false

        lateinit var instance: SuccessDialogFragment

        /** Shows "Your <description> will start now" once; pending stays set while it is shown. */
        fun show(manager: FragmentManager, description: String) {
            if (!pending) {
                pending = true
                label = description
                instance = SuccessDialogFragment()
                instance.show(manager, SuccessDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag when the view is torn down, including after the button's dismiss(), so
        // the next show() call can open a new dialog.
        pending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        // Not cancelable, so the button is the only way to close it.
        isCancelable = false

        binding.apply {
            button.setOnClickListener { dismiss() }
        }
    }
}
