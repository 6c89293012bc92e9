/*
 * Shows a non-cancelable dialog with a barcode text field and cancel and submit buttons. Both
 * buttons hand this fragment to BarcodeClearClickListener, which reads the input through findView.
 * The companion object keeps a lazily created instance, a showing flag and a callback.
 * onViewCreated rebinds the instance, and reset() clears the callback and the field and then
 * dismisses it.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.R

class BarcodeDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A transparent window background so only the layout's own shape is visible around
                // the wrapped content.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_barcode, container, false)

    /**
     * Empties the input on every resume, so a reopened or returning dialog never shows an old
     * barcode.
     */
    override fun onResume() {
        requireView().apply {
            findViewById<TextInputEditText>(R.id.barcode_input).apply {
                setText("")
            }
        }
        super.onResume()
    }

    /**
     * A commit after the manager has saved its state throws IllegalStateException. It is only
     * logged, so the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            Log.e("BarcodeDialog", e.toString())
        }
    }

    /** A view of this dialog's layout by id (BarcodeClearClickListener reads the barcode input). */
    fun findView(id: Int): View? = view?.findViewById(id)

    companion object {
        var isShowing = false

        // @JvmField exposes this as a plain static field to Java callers.
        @JvmField var callback: ((String) -> Unit)? = null

        private var instance: BarcodeDialogFragment? = null

        /**
         * Only acts while showing. The callback is dropped first, and the field is cleared while
         * the view is still present, before the dialog is dismissed.
         */
        fun reset() {
            if (isShowing) {
                isShowing = false

                callback = null
                getInstance().requireView().apply {
                    findViewById<TextInputEditText>(R.id.barcode_input).text?.clear()
                }
                getInstance().dismiss()
            }
        }

        // Lazily creates an instance when none exists. Until onViewCreated replaces it, this may
        // be a fragment that has never been added, so requireView() on it would throw.
        fun getInstance(): BarcodeDialogFragment {
            if (instance == null) {
                instance = BarcodeDialogFragment()
            }
            return instance!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this

        // Not cancelable, so back presses and outside taps do nothing and only the two buttons can
        // close it.
        isCancelable = false

        view.apply {
            findViewById<TextView>(R.id.cancel).apply {
                // The second argument tells the shared listener which button was pressed: 0 for
                // cancel, 1 for submit.
                setOnClickListener(BarcodeClearClickListener(this@BarcodeDialogFragment, 0))
            }
            findViewById<TextView>(R.id.submit).apply {
                setOnClickListener(BarcodeClearClickListener(this@BarcodeDialogFragment, 1))
            }
        }
    }
}
