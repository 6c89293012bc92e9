/*
 * Binds the order item details screen: it maps the inflated layout's views into fixed binding
 * slots, attaches five click listeners, and turns each click into picker or packer work on the
 * hosting OrderItemDetailsActivity. Every listener is a PositionClickListener that calls back into
 * onPosition with its own id, so all click handling lives in that one method. The shared state is
 * mDirtyFlags, guarded by synchronized(this): change handlers and setVariable set bits,
 * invalidateAll sets the full-rebind bit, and executeBindings takes and clears them. Click
 * handling reads the current items from the activity's binding at click time and checks
 * quantityInput before it starts network calls, dialogs or quantity updates.
 */
package app.binding

import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.auth2.AuthHeader
import app.listener.PositionClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.PackerOrderValidateItemQuantityParams
import com.bridetix.puregold.global.pojo.request.PickerCartItemAddParams
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import com.bridetix.puregold.ui.activity.picker.search.PickerSearchActivity
import com.bridetix.puregold.ui.widget.SquareImageView
import orderitem.CartAddObserver
import pickeritem.PickerItemPresenter
import orderitem.ProceedPickedAction
import orderitem.ProceedShortQuantityAction
import orderitem.ValidateQuantityObserver
import app.support.DialogHelper
import app.support.FormatUtils
import app.support.PreferencesStore

/**
 * Receives the slot array from mapBindings and hands typed views to the superclass by slot index,
 * so these indices must agree with SPARSE_ARRAY and INCLUDES. For example, slot 7 is the included
 * toolbar binding and slot 15 is the AppCompatEditText that SPARSE_ARRAY maps from
 * picker_item_product_quantity.
 */
class OrderItemDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
    ) : OrderItemDetailsBinding(
    bindingComponent,
    root,
    bindings[8] as SquareImageView?,
    bindings[4] as MaterialButton?,
    bindings[12] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[5] as MaterialButton?,
    bindings[15] as AppCompatEditText?,
    bindings[14] as LinearLayoutCompat?,
    bindings[2] as MaterialButton?,
    bindings[13] as LinearLayoutCompat?,
    bindings[10] as AppCompatTextView?,
    bindings[7] as ToolbarBinding?,
    bindings[16] as MaterialButton?), PositionClickListener.PositionAction {
    // views
    val replaceButton: MaterialButton
    val confirmButton: MaterialButton
    // listeners
    val plusClickListener: PositionClickListener
    val confirmClickListener: PositionClickListener
    val replaceClickListener: PositionClickListener
    val minusClickListener: PositionClickListener
    val scanClickListener: PositionClickListener
    // 0x1 toolbar, 0x2 picker item, 0x4 picker order item, 0x8 packer item, 0x10 activity, 0x20 full rebind
    var mDirtyFlags: Long = -1

    /**
     * Runs after the superclass has stored its views. It clears the layout tags on the views it
     * holds and registers the toolbar as a contained binding so the toolbar's changes reach this
     * binding. It ends with invalidateAll, so the first executeBindings attaches the listeners.
     */
    init {
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as AppBarLayout).tag = null
        // Slots 3 and 6 are not passed to the superclass, so the replace and confirm buttons are
        // kept as fields of this class.
        replaceButton = bindings[3] as MaterialButton
        replaceButton.tag = null
        confirmButton = bindings[6] as MaterialButton
        confirmButton.tag = null
        decreaseButton.tag = null
        increaseButton.tag = null
        actionButton.tag = null
        setContainedBinding(toolbarBinding)
        // Tags the root view with this binding so the data binding library can find the binding
        // from the view.
        root.setTag(R.id.dataBinding, this)
        // Each listener carries the id that onPosition switches on. They are built once here and
        // reused on every full rebind rather than recreated.
        plusClickListener = PositionClickListener(this, 4)
        confirmClickListener = PositionClickListener(this, 5)
        replaceClickListener = PositionClickListener(this, 2)
        minusClickListener = PositionClickListener(this, 3)
        scanClickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the root and fills a 17-slot array, using SPARSE_ARRAY
     * for views found by id and INCLUDES for the toolbar include.
     */
    constructor(
        root: View, bindingComponent: DataBindingComponent?,
        ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 17, INCLUDES,
            SPARSE_ARRAY
        )
    )

    /**
     * Reports pending work while any local dirty bit is set or the included toolbar has its own.
     * The flags are read under the same lock that every writer uses.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x20 outright instead of ORing it in, so any earlier bits are dropped. It also
     * cascades to the toolbar, so the next pass reattaches every listener and rebinds the toolbar
     * too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The variable id is not checked: every call stores the value as activity and sets 0x10, so a
     * value that is not an OrderItemDetailsActivity throws ClassCastException. Bit 0x10 causes no
     * view work in executeBindings; clicks read the activity only when they happen.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        activity = variable as OrderItemDetailsActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
        ): Boolean {
        // Routes a change by its local field slot: 0 is the toolbar, 1 the picker item, 2 the
        // picker order item and 3 the packer item. Any other slot is ignored and reports no
        // change.
        when (localFieldId) {
            0 -> return onChangeToolbarBinding(`object` as ToolbarBinding?, fieldId)
            1 -> return onChangePickerItem(`object` as PickerItem?, fieldId)
            2 -> return onChangePickerOrderItem(`object` as PickerOrderItem?, fieldId)
            3 -> return onChangePackerItem(`object` as PackerItem.PackerListItem?, fieldId)
        }
        return false
    }

    private fun onChangeToolbarBinding(
        ToolbarBinding: ToolbarBinding?,
        fieldId: Int,
        ): Boolean {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id returns false, so that
        // change is not recorded as pending.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangePickerItem(
        PickerItem: PickerItem?,
        fieldId: Int,
        ): Boolean {
        // Follows the same rule as the toolbar handler, setting bit 0x2.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangePickerOrderItem(
        PickerOrderItem: PickerOrderItem?,
        fieldId: Int,
        ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    private fun onChangePackerItem(
        PackerItem: PackerItem.PackerListItem?,
        fieldId: Int,
        ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshots the flags and zeroes them inside the lock. A bit that another thread sets
        // after the snapshot therefore stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only on a full rebind (0x20); bits 0x1 to 0x10 on their own leave
        // these views untouched. For example, if setVariable runs after the first pass, the flags
        // are 0x10 and this block is skipped.
        if ((dirtyFlags and 0x20) != 0.toLong()) {
            this.replaceButton.setOnClickListener(replaceClickListener)
            this.confirmButton.setOnClickListener(confirmClickListener)
            this.decreaseButton.setOnClickListener(minusClickListener)
            this.increaseButton.setOnClickListener(plusClickListener)
            this.actionButton.setOnClickListener(scanClickListener)
        }
        // The included toolbar is bound on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * The position is the id passed to each PositionClickListener in init: 1 scan, 2 replace, 3 minus, 4
     * plus, 5 confirm.
     */
    override fun onPosition(position: Int) {
        when (position) {
            1 -> {
                val activity = this.activity
                if (activity != null) {
                    // Scan: pickerItem is read with !!, so a click before the item is bound throws
                    // NullPointerException.
                    val pickerItemModel = (activity.binding as OrderItemDetailsBinding).pickerItem!!
                    // An item already picked is passed straight to onBarcodeScanned with its own
                    // SKU segment and picked quantity, as though its barcode had been scanned.
                    // Otherwise the camera permission is requested under request code 101.
                    if (pickerItemModel.isPicked) {
                        val sku = FormatUtils.getSkuSegment((activity.binding as OrderItemDetailsBinding).pickerItem!!.sku)
                        activity.onBarcodeScanned(sku, (activity.binding as OrderItemDetailsBinding).pickerItem!!.qtyPicked.toString())
                    } else {
                        activity.permission.requestPermissions(101, "android.permission.CAMERA")
                    }
                }
            }
            2 -> {
                val activity = this.activity
                if (activity != null) {
                    val pickerItemModel = (activity.binding as OrderItemDetailsBinding).pickerItem
                    // A click with no picker item bound does nothing.
                    if (pickerItemModel != null) {
                        // flash deal items cannot be replaced
                        if (pickerItemModel.fdItemRefId.isNullOrEmpty()) {
                            // The item and its order travel to PickerSearchActivity under the keys
                            // pickerItem and pickerOrder, and the result comes back under request
                            // code 3010.
                            val bundle = Bundle()
                            bundle.putSerializable("pickerItem", (activity.binding as OrderItemDetailsBinding).pickerItem)
                            bundle.putSerializable("pickerOrder", (activity.binding as OrderItemDetailsBinding).pickerOrderItem)
                            activity.navigateForResultWithBundle(PickerSearchActivity::class.java, 3010, bundle)
                        } else {
                            activity.modal.showAlert("Sorry, the flash deal item(s) in this order cannot be replaced.",
                                DialogHelper.ConfirmTrueCallback)
                        }
                    }
                }
            }
            3 -> {
                val activity = this.activity
                if (activity != null) {
                    val text = (activity.binding as OrderItemDetailsBinding).quantityInput.text
                    // Minus: empty text is ignored. Any other text must parse as an Int, or toInt
                    // throws NumberFormatException. The result is floored at 0, so 5 becomes 4 and
                    // 0 stays 0.
                    if (!text.isNullOrEmpty()) {
                        (activity.binding as OrderItemDetailsBinding).quantityInput.setText(
                            ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt() - 1).coerceAtLeast(0).toString())
                        (activity.binding as OrderItemDetailsBinding).quantityInput.clearFocus()
                        // After the new value is set, the field loses focus and the soft keyboard
                        // is hidden through the root view's window token.
                        val root = (activity.binding as OrderItemDetailsBinding).root
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                        root.clearFocus()
                    }
                }
            }
            4 -> {
                val activity = this.activity
                if (activity != null) {
                    val text = (activity.binding as OrderItemDetailsBinding).quantityInput.text
                    // Plus: the same parsing rule as minus applies but with no upper bound, so 5
                    // becomes 6. Focus and keyboard handling follow as for minus.
                    if (!text.isNullOrEmpty()) {
                        (activity.binding as OrderItemDetailsBinding).quantityInput.setText(
                            ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt() + 1).toString())
                        (activity.binding as OrderItemDetailsBinding).quantityInput.clearFocus()
                        val root = (activity.binding as OrderItemDetailsBinding).root
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                        root.clearFocus()
                    }
                }
            }
            // Every quantity check here parses quantityInput with toInt. Empty or non-numeric
            // text is answered with an alert before any check runs.
            5 -> {
                val activity = this.activity
                if (activity != null) {
                    if ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toIntOrNull() == null) {
                        activity.modal.showAlert("Please enter a valid quantity.", DialogHelper.ConfirmTrueCallback)
                        return
                    }
                    // The isPacker intent extra, false when absent, chooses between the packer
                    // check and the picker flows below.
                    val isPacker = activity.intent.getBooleanExtra("isPacker", false)
                    if (isPacker) {
                        val packerItem = (activity.binding as OrderItemDetailsBinding).packerItem
                        if (packerItem != null) {
                            // Packer flow: the entered count must equal packerItem.quantity
                            // exactly. With a quantity of 4, entering 4 goes on to server
                            // validation, while 3 or 5 shows the Count doesn't match alert.
                            if ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt() == packerItem.quantity) {
                                val pickerOrderItem = (activity.binding as OrderItemDetailsBinding).pickerOrderItem
                                if (pickerOrderItem != null) {
                                    val presenter = PickerItemPresenter(activity)
                                    val params = PackerOrderValidateItemQuantityParams(
                                        pickerOrderItem.orderId.toInt(),
                                        packerItem.sku,
                                        (activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt())
                                    // With no stored access token, nothing is sent and no message
                                    // is shown. Otherwise ValidateQuantityObserver handles the
                                    // server's answer with the presenter and its view.
                                    val token = PreferencesStore.getInstance().accessToken
                                    if (token != null) {
                                        val call = presenter.apiService.validatePackerItemQuantity(AuthHeader.create(token), params)
                                        call.enqueue(ValidateQuantityObserver(call, presenter, presenter.view))
                                    }
                                } else {
                                    activity.modal.showError("pickerOrder not found")
                                }
                            } else {
                                activity.modal.showAlert("Count doesn't match", DialogHelper.ConfirmTrueCallback)
                            }
                        } else {
                            activity.modal.showError("packerItem not found")
                        }
                    } else {
                        // A replacement item held by the activity takes priority. Its barcode is
                        // added to the cart as type replace in place of the current item's itemId,
                        // using the entered quantity, and the quantity is not compared with the
                        // ordered amount.
                        val cardItemModel = activity.replacementItem
                        if (cardItemModel != null) {
                            val pickerOrderItem = (activity.binding as OrderItemDetailsBinding).pickerOrderItem
                            if (pickerOrderItem != null) {
                                val pickerItemModel = (activity.binding as OrderItemDetailsBinding).pickerItem
                                if (pickerItemModel != null) {
                                    val presenter = PickerItemPresenter(activity)
                                    val quoteId = pickerOrderItem.quoteId.toInt()
                                    val customerId = pickerOrderItem.customerId.toInt()
                                    val itemId = pickerItemModel.itemId.toInt()
                                    val barcode = cardItemModel.barcode
                                    val storeCode = pickerOrderItem.orderStoreCode.toInt()
                                    val quantity = (activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt()
                                    // The order's quoteId becomes cartId and orderStoreCode
                                    // becomes storeCode in the request.
                                    val params = PickerCartItemAddParams(barcode = barcode,
                                        cartId = quoteId, customerId = customerId, itemIdToReplace = itemId,
                                        qty = quantity, storeCode = storeCode, type = "replace")
                                    // As in the packer flow, a missing token sends nothing.
                                    // Otherwise CartAddObserver handles the server's answer.
                                    val token = PreferencesStore.getInstance().accessToken
                                    if (token != null) {
                                        val call = presenter.apiService.addPickerCartItem(AuthHeader.create(token), params)
                                        call.enqueue(CartAddObserver(call, presenter, presenter.view))
                                    }
                                } else {
                                    activity.modal.showError("pickerItem not found")
                                }
                            } else {
                                activity.modal.showError("pickerOrder not found")
                            }
                        } else {
                            val pickerItemModel = (activity.binding as OrderItemDetailsBinding).pickerItem
                            if (pickerItemModel != null) {
                                // An item with no fdItemRefId may be picked at or above
                                // brivaTroQuantity. Below that, the short-quantity confirmation
                                // is shown. A flash deal item must match brivaTroQuantity
                                // exactly.
                                if (pickerItemModel.fdItemRefId.isNullOrEmpty()) {
                                    // Worked case: with remainingQty 3, entering 3 or 5 continues
                                    // here, while entering 2 shows the short-quantity confirmation
                                    // below.
                                    if ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt() >=
                                        activity.remainingQty()) {
                                        val currentPickerItem = (activity.binding as OrderItemDetailsBinding).pickerItem
                                        if (currentPickerItem != null) {
                                            // An item already marked picked is not updated
                                            // directly. The user must accept the confirmation
                                            // handled by ProceedPickedAction, even when the count
                                            // reaches remainingQty.
                                            if (currentPickerItem.isPicked) {
                                                activity.modal.showConfirm("Quantity not matched",
                                                    "Quantity entered does not match with the order. Do you still want to proceed with this quantity?",
                                                    "Proceed", "Cancel",
                                                    ProceedPickedAction(activity),
                                                    DialogHelper.ConfirmTrueCallback)
                                            } else {
                                                val pickerOrderItem = (activity.binding as OrderItemDetailsBinding).pickerOrderItem
                                                if (pickerOrderItem != null) {
                                                    val orderId = pickerOrderItem.orderId
                                                    val itemId = (activity.binding as OrderItemDetailsBinding).pickerItem!!.itemId
                                                    // updateItemQuantity receives the entered quantity,
                                                    // then the order id and item id as strings.
                                                    activity.updateItemQuantity(
                                                        (activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt(),
                                                        orderId.toString(), itemId.toString())
                                                } else {
                                                    activity.modal.showError("pickerOrder not found")
                                                }
                                            }
                                        } else {
                                            activity.modal.showError("pickerItem not found")
                                        }
                                    } else {
                                        activity.modal.showConfirm("Quantity not matched",
                                            "Quantity entered does not match with the order. Do you still want to proceed with this quantity?",
                                            "Proceed", "Cancel",
                                            ProceedShortQuantityAction(activity),
                                            DialogHelper.ConfirmTrueCallback)
                                    }
                                } else if ((activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt() !=
                                    activity.remainingQty()) {
                                    // flash deal items must be picked in the exact ordered quantity
                                    activity.modal.showAlert("Sorry, the quantity does not match the ordered flash deal item(s).",
                                        DialogHelper.ConfirmTrueCallback)
                                } else {
                                    // A flash deal item with an exact match, for example 3 against
                                    // remainingQty 3, goes straight to updateItemQuantity without
                                    // a confirmation, and its isPicked state is not consulted.
                                    val pickerOrderItem = (activity.binding as OrderItemDetailsBinding).pickerOrderItem
                                    if (pickerOrderItem != null) {
                                        val orderId = pickerOrderItem.orderId
                                        val itemId = (activity.binding as OrderItemDetailsBinding).pickerItem!!.itemId
                                        activity.updateItemQuantity(
                                            (activity.binding as OrderItemDetailsBinding).quantityInput.text.toString().toInt(),
                                            orderId.toString(), itemId.toString())
                                    } else {
                                        activity.modal.showError("pickerOrder not found")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The three setters only store the value: they set no dirty bit and request no rebind.
     * onPosition reads these fields back through activity.binding when a click arrives.
     */
    override fun setPackerItem(PackerItem: PackerItem.PackerListItem?) {

        this.packerItem = PackerItem
    }
    override fun setPickerItem(PickerItem: PickerItem?) {

        this.pickerItem = PickerItem
    }
    override fun setPickerOrderItem(PickerOrderItem: PickerOrderItem?) {

        this.pickerOrderItem = PickerOrderItem
    }
    companion object {
       /**
        * Describes includes for the 17 slots: the view in slot 1 holds the toolbar layout, and its
        * binding goes to slot 7, which matches the cast in the constructor.
        */
       private val INCLUDES = ViewDataBinding.IncludedLayouts(17)

           init
           {
               val includesArray = arrayOf("toolbar")
               INCLUDES.setIncludes(
                1, includesArray, intArrayOf(7),
                intArrayOf(R.layout.toolbar))
           }
       /**
        * Assigns slots 8 to 16 to views found by id. Slots below 8 are filled by mapBindings from
        * the layout and INCLUDES instead.
        */
       @JvmField
       val SPARSE_ARRAY: SparseIntArray = SparseIntArray()

           init
           {
               SPARSE_ARRAY.put(R.id.picker_item_image, 8)
               SPARSE_ARRAY.put(R.id.picker_item_name, 9)
               SPARSE_ARRAY.put(R.id.picker_item_sku, 10)
               SPARSE_ARRAY.put(R.id.picker_item_picked_count, 11)
               SPARSE_ARRAY.put(R.id.picker_item_more_info, 12)
               SPARSE_ARRAY.put(R.id.picker_item_scan_layout, 13)
               SPARSE_ARRAY.put(R.id.picker_item_quantity_layout, 14)
               SPARSE_ARRAY.put(R.id.picker_item_product_quantity, 15)
               SPARSE_ARRAY.put(R.id.picker_item_case_button, 16)
           }
    }
}
