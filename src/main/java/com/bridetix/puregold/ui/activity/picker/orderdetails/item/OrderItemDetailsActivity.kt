/*
 * Shows one order line in either picker or packer mode; the mode comes from the "isPacker" extra,
 * and each mode binds a different item type. Both modes fill the image, the name and a two-colour
 * SKU line, cap the quantity field's length, and attach a watcher that enables or disables the
 * plus and minus buttons. A barcode has to match the bound item's SKU before the quantity controls
 * replace the scan layout. The barcode comes either from the "scannedBarcode" extra or from the
 * scanner started after permission 101. A result with code 3010 swaps the displayed product for a
 * replacement, and updateItemQuantity sends the chosen quantity through PickerItemPresenter. The
 * presenter callbacks close the screen through activityResult.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.item

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.UpdateItemQuantityParams
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.picker.BarcodePickerActivity
import app.binding.OrderItemDetailsBinding
import app.binding.ScreenBaseBinding
import app.listener2.ClickActionListener
import pickeritem.PickerItemPresenter
import pickeritem.PresenterScope
import pickeritem.QuantityUpdateCallback
import app.support.FormatUtils
import app.support.PreferencesStore

class OrderItemDetailsActivity : BaseActivity(), PresenterScope {

    /**
     * initViews replaces the initial 3 with 9 when fdItemRefId is present, or with 5 otherwise.
     * The watchers read this value on every change, so the length filter and the upper limit on
     * the increase button stay aligned.
     */
    var maxDigits = 3
    /**
     * This is set only by a result with request code 3010 in onLaunchIntent.
     */
    var replacementItem: CartModel? = null

    override val layoutId = R.layout.activity_order_item_details

    /**
     * Every read builds a new PickerItemPresenter, and updateItemQuantity also creates its own.
     */
    override val presenter: BasePresenter<*>
        get() = PickerItemPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as OrderItemDetailsBinding).toolbarView

    override val isBridaNixScreen: Boolean
        get() = true

    override fun initViews() {
        val order = getIntent().getSerializableExtra("pickerOrder") as PickerOrderItem
        val binding = this.binding as OrderItemDetailsBinding
        binding.setPickerOrderItem(order)
        // onBarcodeScanned reads this same flag to decide whether to check packerItem or
        // pickerItem. It therefore depends on the matching binding variable having been set here.
        if (getIntent().getBooleanExtra("isPacker", false)) {
            val packerItem = getIntent().getSerializableExtra("packerItem") as PackerItem.PackerListItem
            binding.setPackerItem(packerItem)
            com.bumptech.glide.Glide.with(this)
                .asDrawable()
                .load(packerItem.imagePath)
                .into(binding.productImage)

            binding.nameText.text = packerItem.name
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append("SKU: ${packerItem.sku}")
            // For the SKU "12345" the text is "SKU: 12345". Indices 0 to 4 colour "SKU:", and
            // indices 5 to 10 colour the SKU itself, leaving the space in between unstyled.
            spannableBuilder.setSpan(
                ForegroundColorSpan(getColor(R.color.dark_gray2)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(
                ForegroundColorSpan(getColor(R.color.dark_gray3)),
                5,
                packerItem.sku.length + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.skuText.text = spannableBuilder
            // Packer mode never shows the case button or the picked count, whatever the item
            // holds.
            binding.caseButton.visibility = View.GONE
            binding.pickedText.visibility = View.GONE
            maxDigits = if (packerItem.fdItemRefId != null) 9 else 5
            binding.quantityInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxDigits))
            binding.quantityInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            // The length filter keeps the input to at most 9 digits, and
                            // 999,999,999 fits in an Int. Empty text leaves both buttons in their
                            // previous state.
                            val value = it.toString().toInt()
                            // Decrease is allowed only above 1. A value of 1 disables it, and 2
                            // enables it.
                            if (value > 1) {
                                binding.decreaseButton.isEnabled = true
                                binding.decreaseButton.setIconTintResource(R.color.green2)
                            } else {
                                binding.decreaseButton.isEnabled = false
                                binding.decreaseButton.setIconTintResource(R.color.gray_blue3)
                            }

                            // largest value that fits in maxDigits digits
                            if (value < "".padStart(maxDigits, '9').toInt()) {
                                // With maxDigits 5 the limit is 99999. Increase stays enabled up
                                // to 99998 and is disabled at 99999.
                                binding.increaseButton.isEnabled = true
                                binding.increaseButton.setIconTintResource(R.color.green2)
                            } else {
                                binding.increaseButton.isEnabled = false
                                binding.increaseButton.setIconTintResource(R.color.gray_blue3)
                            }
                        }
                    }
                }
            })

            // A packed item opens with its stored quantity, and an unpacked one opens with "1".
            // Either way, the quantity is applied only if the barcode matches.
            val scanned = getIntent().getStringExtra("scannedBarcode")
            scanned?.let {
                if (packerItem.isPacked) {
                    onBarcodeScanned(it, packerItem.quantity.toString())
                } else {
                    onBarcodeScanned(it, "1")
                }
            }

        } else {
            val item = getIntent().getSerializableExtra("pickerItem") as PickerItem
            binding.setPickerItem(item)
            com.bumptech.glide.Glide.with(this)
                .asDrawable()
                .load(item.imagepath)
                .into(binding.productImage)

            binding.nameText.text = item.name
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append("SKU: ${item.sku}")
            spannableBuilder.setSpan(
                ForegroundColorSpan(getColor(R.color.dark_gray2)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(
                ForegroundColorSpan(getColor(R.color.dark_gray3)),
                5,
                item.sku.length + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.skuText.text = spannableBuilder
            // caseQty is parsed as a double and then truncated. "12.0" gives 12 and shows the
            // button, while "1.5" gives 1 and hides it. A non-numeric string makes parseDouble
            // throw.
            binding.caseButton.visibility =
                if (item.caseQty != null && java.lang.Double.parseDouble(item.caseQty).toInt() > 1)
                    View.VISIBLE
                else View.GONE

            if (binding.caseButton.visibility == View.VISIBLE)
                // The listener is attached only when the button is shown.
                binding.caseButton.setOnClickListener(ClickActionListener(26, this, item))

            if (item.isPicked) {
                // If qtyPicked is 0, the full qty is shown instead. For example, qty 6 with
                // qtyPicked 0 reads "Picked 6".
                binding.pickedText.text =
                    String.format("Picked %s", if (item.qtyPicked == 0) item.qty else item.qtyPicked)
                binding.pickedText.setTextColor(getColor(R.color.green3))
                binding.pickedText.visibility = View.VISIBLE
                binding.actionButton.text = "Edit"
            } else {
                // This shows what is left to pick. For example, qty 6 with qtyPicked 2 reads
                // "Pick: 4".
                binding.pickedText.text = String.format("Pick: %s", item.qty - item.qtyPicked)
                binding.pickedText.setTextColor(getColor(R.color.dark_gray2))
                binding.pickedText.visibility = View.VISIBLE
                binding.actionButton.text = "Scan Barcode"
            }

            maxDigits = if (item.fdItemRefId != null) 9 else 5

            binding.quantityInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxDigits))

            binding.quantityInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            val value = it.toString().toInt()
                            if (value > 1) {
                                binding.decreaseButton.isEnabled = true
                                binding.decreaseButton.setIconTintResource(R.color.green2)
                            } else {
                                binding.decreaseButton.isEnabled = false
                                binding.decreaseButton.setIconTintResource(R.color.gray_blue3)
                            }

                            // largest value that fits in maxDigits digits
                            if (value < "".padStart(maxDigits, '9').toInt()) {
                                binding.increaseButton.isEnabled = true
                                binding.increaseButton.setIconTintResource(R.color.green2)
                            } else {
                                binding.increaseButton.isEnabled = false
                                binding.increaseButton.setIconTintResource(R.color.gray_blue3)
                            }
                        }
                    }
                }
            })

            // A picked item prefills qty, not qtyPicked. An unpicked item passes null, which
            // onBarcodeScanned turns into "1".
            val scanned = getIntent().getStringExtra("scannedBarcode")
            scanned?.let {
                if (item.isPicked) {
                    onBarcodeScanned(it, item.qty.toString())
                } else {
                    onBarcodeScanned(it, null)
                }
            }
        }
    }

    /**
     * A scan matches when either the scanned text contains the item's SKU segment or the segment
     * contains the scanned text, so partial matches in both directions are accepted.
     */
    fun onBarcodeScanned(scanned: String, quantity: String?) {
        val binding = this.binding as OrderItemDetailsBinding
        if (intent.getBooleanExtra("isPacker", false)) {
            if (scanned.contains(FormatUtils.getSkuSegment(binding.packerItem!!.sku))
                || FormatUtils.getSkuSegment(binding.packerItem!!.sku).contains(scanned)
            ) {
                // Setting the text triggers the watcher, so the plus and minus buttons update to
                // this quantity straight away.
                binding.quantityInput.setText(quantity ?: "1")
                binding.scanLayout.visibility = View.GONE
                binding.quantityLayout.visibility = View.VISIBLE
                // In packer mode a mismatch leaves the screen unchanged and shows no message.
                binding.caseButton.visibility = View.GONE
            }
        } else {
            if (scanned.contains(FormatUtils.getSkuSegment(binding.pickerItem!!.sku))
                || FormatUtils.getSkuSegment(binding.pickerItem!!.sku).contains(scanned)
            ) {
                binding.quantityInput.setText(quantity ?: "1")
                binding.scanLayout.visibility = View.GONE
                binding.quantityLayout.visibility = View.VISIBLE
                // The case button is checked again from pickerItem's caseQty, using the same
                // truncation rule as in initViews, and its listener is replaced only while it is
                // visible.
                binding.caseButton.visibility =
                    if (binding.pickerItem!!.caseQty != null && java.lang.Double.parseDouble(binding.pickerItem!!.caseQty!!).toInt() > 1)
                        View.VISIBLE
                    else View.GONE

                val bind = binding

                if (binding.caseButton.visibility == View.VISIBLE) {
                    binding.caseButton.setOnClickListener(
                        ClickActionListener(
                            25,
                            this,
                            bind
                        )
                    )
                }
            } else {
                // After a mismatch the scan layout stays visible, so the user can scan again.
                modal.showAlert("Product does not match", "The scanned product does not match with the item, please try again") { true }
            }
        }
    }

    /**
     * The quantity is sent only when a pickerItem is bound. Without one the user sees a message,
     * and without a token nothing is sent and nothing is shown. todayPicked and todayCount must be
     * numeric, or Integer.parseInt throws NumberFormatException. The last parameter is "edit" for
     * a picked item and "scan" otherwise.
     */
    fun updateItemQuantity(quantity: Int, todayPicked: String, todayCount: String) {
        val binding = this.binding as OrderItemDetailsBinding
        binding.pickerItem?.let {
            val itemPresenter = PickerItemPresenter(this)
            val params = UpdateItemQuantityParams(
                Integer.parseInt(todayPicked),
                Integer.parseInt(todayCount),
                quantity,
                if (it.isPicked) "edit" else "scan"
            )
            val token = PreferencesStore.getInstance().getToken()
            if (token != null) {
                val call = itemPresenter.api.updateItemQuantity(BasePresenter.authHeader(token), params)
                val view = itemPresenter.view
                // The outcome of the call is left to QuantityUpdateCallback, which receives the
                // call, the presenter and its view.
                call.enqueue(QuantityUpdateCallback(call, itemPresenter, view))
            }
        } ?: run {
            modal.showMessage("pickerItem not found")
        }
    }

    /**
     * A picked item returns qtyPicked, and an unpicked one returns qty minus qtyPicked. For
     * example, qty 6 with qtyPicked 2 gives 4. With no pickerItem the result is 0.
     */
    fun remainingQty(): Int {
        val binding = this.binding as OrderItemDetailsBinding
        return binding.pickerItem?.let {
            if (it.isPicked) it.qtyPicked else it.qty - it.qtyPicked
        } ?: 0
    }

    override fun onItemDone() {
        activityResult.finish()
    }

    override fun onPickerDone() {
        activityResult.finish()
    }

    /**
     * On success the activity closes; on failure it stays open behind an error alert.
     */
    override fun onSaveResult(success: Boolean) {
        if (success) {
            activityResult.finish()
        } else {
            modal.showError("Error") { true }
        }
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        val binding = this.binding as OrderItemDetailsBinding
        // 49374 is the barcode scanner's request code
        if (requestCode == com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE && data != null) {
            // A missing intent or a missing SCAN_RESULT is ignored. The quantity is always null
            // here, so a matching scan starts at "1" even for an already-picked item.
            data.getStringExtra("SCAN_RESULT")?.let {
                onBarcodeScanned(it, null)
            }
        } else if (requestCode == 3010 && data != null) {
            // Only the displayed image, name, SKU and quantity change. The bound pickerItem or
            // packerItem stays the same, so later scan matching and remainingQty still use the
            // original item. The non-null cast fails if the extra is missing.
            replacementItem = data.getSerializableExtra("replacementItem") as CartModel
            replacementItem?.let {
                com.bumptech.glide.Glide.with(this)
                    .asDrawable()
                    .load(it.image)
                    .into(binding.productImage)

                binding.nameText.text = it.name
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append("SKU: ${it.sku}")
                spannableBuilder.setSpan(
                    ForegroundColorSpan(getColor(R.color.dark_gray2)),
                    0,
                    4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    ForegroundColorSpan(getColor(R.color.dark_gray3)),
                    5,
                    it.sku.length + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.skuText.text = spannableBuilder
                binding.pickedText.visibility = View.GONE
                // The replacement starts at quantity 1 and skips scanning. The case button keeps
                // whatever visibility it already had.
                binding.quantityInput.setText("1")
                binding.scanLayout.visibility = View.GONE
                binding.quantityLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        // Only code 101 starts the scanner. Its result comes back through onLaunchIntent with the
        // scanner's request code.
        if (requestCode == 101) {
            val integrator = com.google.zxing.integration.android.IntentIntegrator(this)
            integrator.setOrientationLocked(false)
            integrator.setBeepEnabled(false)
            integrator.setCaptureActivity(BarcodePickerActivity::class.java)
            // The EAN_13 format is passed as an extra to BarcodePickerActivity, and orientation
            // and beep are set before initiateScan.
            integrator.addExtra("SCAN_FORMATS", com.google.zxing.BarcodeFormat.EAN_13)
            integrator.initiateScan()
        }
    }

    companion object {
        val DEFAULT_QTY = 0
    }
}
