/*
 * Keeps an add-to-cart form's model and labels in step with one quantity field. After each edit it
 * writes the parsed number, or 0 when the field is empty, into pieceQty or caseQty of the model it
 * was built with. It then reads AddToCartCaseDialog's static pendingModel, which is the same
 * object when the dialog builds the watcher. From that model it toggles the minus and confirm
 * buttons and recomputes the subtotals and totals.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.binding.FormWithButtonsBinding
import app.support.FormatUtils
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class QuantityWatcher(
    private val editText: EditText,
    private val binding: FormWithButtonsBinding,
    private val model: AddToCartCaseModel,
    private val fragment: AddToCartCaseDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val quantityText = s.toString()
        if (quantityText.isNotEmpty()) {
            // Non-numeric text or a value beyond Int range makes toInt throw.
            val quantityValue = quantityText.toInt()
            // Which model field is written depends on which of the binding's views this watcher
            // was attached to.
            when (editText) {
                binding.pieceQtyField -> model.pieceQty = quantityValue
                binding.caseQtyField -> model.caseQty = quantityValue
                else -> fragment.showToast("field not supported: Error 8090")
            }
        } else {
            when (editText) {
                binding.pieceQtyField -> model.pieceQty = 0
                binding.caseQtyField -> model.caseQty = 0
                else -> fragment.showToast("field not supported: Error 8099")
            }
            // The button is disabled at once, but the block below re-enables it while the other
            // quantity is still positive.
            binding.confirmButton.isEnabled = false
        }

        fragment.binding.run {
            AddToCartCaseDialog.pendingModel?.let {

                pieceMinusButton.isEnabled = it.pieceQty > 0
                caseMinusButton.isEnabled = it.caseQty > 0
                // For example, 0 pieces and 2 cases enables confirm, while both at 0 disables it.
                confirmButton.isEnabled = (it.pieceQty + it.caseQty) > 0
            } ?: run {
                fragment.showToast("data not found: Error 9055")
            }
        }
        fragment.binding.run {
            AddToCartCaseDialog.pendingModel?.let {
                it.pieceSubtotal = it.pieceQty * it.pricePerPiece
                pieceSubtotalLabel.text = FormatUtils.formatAmount(it.pieceSubtotal)

                it.caseSubtotal = it.caseQty * it.pricePerCase
                caseSubtotalLabel.text = FormatUtils.formatAmount(it.caseSubtotal)

                // Each case counts as piecePerCase pieces: 3 pieces and 2 cases at 12 per case
                // give 27, shown as "27pc/s".
                it.totalQty = it.pieceQty + (it.caseQty * it.piecePerCase.toInt())
                totalQtyLabel.text = String.format("%dpc/s", it.totalQty)

                it.grandTotal = it.pieceSubtotal + it.caseSubtotal
                grandTotalLabel.text = FormatUtils.formatAmount(it.grandTotal)
            } ?: run {
                fragment.showToast("data not found: Error 7775")
            }
        }

    }
}
