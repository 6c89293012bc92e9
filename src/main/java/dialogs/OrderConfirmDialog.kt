package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import checkout2.PaymentView

/**
 * Asks the customer to confirm before the order is placed; Confirm runs the callback, or after the
 * screen is recreated (the callback is gone) the host's onPaymentSuccess.
 */
class OrderConfirmDialog : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Place Order")
            .setMessage("Do you want to place this order?")
            .setPositiveButton("Confirm") { _, _ -> onConfirm?.invoke() ?: (activity as? PaymentView)?.onPaymentSuccess() }
            .setNegativeButton("Cancel", null)
            .create()
    }

    companion object {
        fun show(manager: FragmentManager, onConfirm: () -> Unit) {
            OrderConfirmDialog().apply { this.onConfirm = onConfirm }.show(manager, "OrderConfirmDialog")
        }
    }
}
