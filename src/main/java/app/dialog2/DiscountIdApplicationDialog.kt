/*
 * Shows a non-cancelable notice whose only button closes it, one at a time. The binding is held as
 * the generic ViewDataBinding type, so the button is found by id through the extension property at
 * the end. The companion's show sets a showing flag and adds a reused fragment through the
 * overridden show. The button calls hide, which clears the flag and dismisses, and calling show
 * while the flag is set hides and shows again.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bridetix.puregold.R
import com.google.android.material.button.MaterialButton

class DiscountIdApplicationDialog : DialogFragment() {

    private lateinit var binding: ViewDataBinding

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
        // DataBindingUtil.inflate returns the layout's generated binding. Storing it as
        // ViewDataBinding leaves only root reachable, hence the findViewById lookup for the
        // button.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_discount_id_application, null, false
        )
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@DiscountIdApplicationDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            Log.e("DiscountIdApplicationDialog", e.toString())
            // Resetting the flag after a failed commit lets the next show add the fragment again.
            isShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        // Because it is non-cancelable, hide through the button is the only path that clears the
        // flag.
        isCancelable = false
        binding.submitButton.setOnClickListener {
            hide()
        }
    }

    companion object {

        private lateinit var instance: DiscountIdApplicationDialog

        private var isShowing: Boolean = false

        fun show(manager: FragmentManager) {
            if (!isShowing) {
                isShowing = true
                if (!::instance.isInitialized) {
                    instance = DiscountIdApplicationDialog()
                }
                instance.show(manager, DiscountIdApplicationDialog.toString())
            } else {
                hide()
                // Recurses only once, because hide has just cleared the flag.
                show(manager)
            }
        }

        private fun hide() {
            if (isShowing) {
                isShowing = false
                if (!::instance.isInitialized) {
                    instance = DiscountIdApplicationDialog()
                }
                instance.dismiss()
            }
        }
    }
}

/** The notice's one button (dialog_discount_id_application's binding holds no views). */
private val ViewDataBinding.submitButton: MaterialButton
    get() = root.findViewById(R.id.dialog_discount_id_application_submit)
