/*
 * Hosts a singleton add-to-cart form where the user sets piece and case quantities for one
 * AddToCartCaseModel. The companion show stores the model and callback in static fields before
 * committing a new fragment. onViewCreated then reads pendingModel to attach watchers, plus and
 * minus listeners and the confirm dispatcher, so the model must be stored first. dismissInstance
 * clears that shared state, and cancelling routes through it.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.FormWithButtonsBinding
import app.logging.AppLogger
import app.ui.click.ClickDispatcher
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class AddToCartCaseDialog() : DialogFragment() {
    lateinit var binding: FormWithButtonsBinding
    private val viewCache = mutableMapOf<Any, Any>()

    companion object {
        lateinit var instance: AddToCartCaseDialog
        var isShowing = false
        var pendingModel: AddToCartCaseModel? = null
        var onConfirm: ((AddToCartCaseModel) -> Unit)? = null

        // If a dialog is already up, it is dismissed first and show recurses once; dismissInstance
        // has reset isShowing, so the second call takes the first branch.
        fun show(manager: FragmentManager, model: AddToCartCaseModel?, listener: ((AddToCartCaseModel) -> Unit)?) {
            if (!isShowing) {
                isShowing = true
                pendingModel = model
                onConfirm = listener
                instance = AddToCartCaseDialog()
                // Inside the companion, toString() is the companion object's, so every instance is
                // added under the same tag.
                instance.show(manager, toString())
            } else {
                dismissInstance()
                show(manager, model, listener)
            }
        }

        // Does nothing unless isShowing is set; dismiss is only called once the fragment is added
        // to a manager.
        fun dismissInstance() {
            if (isShowing) {
                isShowing = false
                pendingModel = null
                onConfirm = null
                if (instance.isAdded) instance.dismiss()
            }
        }

        // Sets the field to limit, but only when it holds text. Example with limit 10: "5" with
        // qty 1 gives "10", "0" with qty 1 stays, and qty 2 always gives "10"; non-numeric text
        // makes toInt throw.
        @JvmStatic fun resetQuantityField(quantityField: EditText, limit: Int, qty: Int) {
            val quantity = quantityField.text.toString()
            val maxQty = limit
            if (quantity.isNotEmpty()) {
                val qtyTemp = quantity.toInt()
                // qty selects the reset mode: 1 only resets a positive value, 2 always resets; 0 is rejected
                if (qty == 0) throw NullPointerException()
                when (qty) {
                    1 -> {
                        if (qtyTemp > 0) {
                            quantityField.setText(maxQty.toString())
                        }
                    }
                    2 -> quantityField.setText(limit.toString())
                }
                // Moves the cursor to the end of the text, whether it was replaced or not.
                quantityField.setSelection(quantityField.length())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormWithButtonsBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state; an
     * IllegalStateException from the transaction is logged instead of thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            AppLogger.logException(e)
        }
    }

    /**
     * Clears the shared state so the next show opens a fresh dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissInstance()
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        // Being cancelable means back or an outside touch reaches onCancel, which clears the
        // shared state.
        isCancelable = true

        binding.apply {
            // Everything is wired only when show stored a model; every watcher and listener gets
            // that same object, so edits mutate it in place.
            pendingModel?.let {
                setOf(pieceQtyField, caseQtyField).forEach { quantityEditText ->
                    quantityEditText.addTextChangedListener(QuantityWatcher(quantityEditText, binding, it, this@AddToCartCaseDialog))
                }
                setOf(pieceMinusButton, caseMinusButton).forEach { quantityEditText ->
                    quantityEditText.setOnClickListener(QuantityClickListener(quantityEditText, binding, this@AddToCartCaseDialog, it, 0))
                }
                setOf(pieceAddButton, caseAddButton).forEach { quantityEditText ->
                    quantityEditText.setOnClickListener(QuantityClickListener(quantityEditText, binding, this@AddToCartCaseDialog, it, 1))
                }
                // piecePerCase goes through toInt(), so 12 per case shows as "12pcs/case".
                piecesPerCaseLabel.text = "%dpcs/case".format(it.piecePerCase.toInt())
                // These are set after the watchers are attached, so the setText calls already run
                // QuantityWatcher and fill the subtotal and total labels.
                pieceQtyField.setText(it.pieceQty.toString())
                caseQtyField.setText(it.caseQty.toString())

                confirmButton.setOnClickListener(ClickDispatcher(20, it))
            } ?: run {
                showToast("data not found: Error 7756")
                dismissInstance()
            }
        }
    }
}
