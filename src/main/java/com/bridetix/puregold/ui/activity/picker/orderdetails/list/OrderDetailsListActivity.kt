/*
 * Shows the items of one order to a picker or a packer, loads them through the presenter, and
 * sends scanned barcodes to the item detail screen. The order and role come from the launching
 * intent. initViews installs one adapter per role, then asks the presenter for that role's items.
 * The load callbacks fill the matching list, hide the other one and set the action button. Scanner
 * and detail-screen results come back through onLaunchIntent by request code, and the picker and
 * packer paths reload the order when a detail screen returns.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.request.PackerOrderValidateItemParams
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse
import com.bridetix.puregold.ui.activity.picker.BarcodePickerActivity
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.OrderDetailsActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import app.binding.PickerOrderDetailsBinding
import databinding.PickerOrderDetailsItemBinding
import app.binding.ScreenBaseBinding
import decoration.PaymentItemDecoration
import itembinding.PackerOrderDetailsItemBinding
import belvivia.ActionClickListener
import app.logging.AppLogger
import picking.AddItemAction
import picking.CancelAction
import picking.DismissAction
import picking.ItemClickListener
import picking.OrderUpdateSchedulers
import picking.PutOrderUpdateUseCase
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import app.support.FormatUtils

class OrderDetailsListActivity : BaseActivity(),
    OrderUpdateSchedulers {
    /**
     * Narrows the base binding to this screen's layout binding; the cast fails if the base class
     * inflated any other binding.
     */
    override val binding: PickerOrderDetailsBinding get() = super.binding as PickerOrderDetailsBinding
    /**
     * Replies to the per-item replacement lookups, keyed by item ID. It is cleared each time
     * picker items load, and its key count is compared with the picker list size to tell when
     * every lookup has answered.
     */
    private val replacementsByItemId = mutableMapOf<String, List<ReplacementItemResponse>>()

    /** Opens a screen with extras (the binding's name, PickerOrderDetailsBindingImpl: the order summary). */
    fun openActivity(bundle: Bundle, screen: Class<*>) = navigateWithBundle(bundle, screen)

    /**
     * Stores one item's replacement reply and, once the number of stored keys equals the picker
     * list size, flags every item whose reply was non-empty and redraws the list.
     */
    override fun onReplacementItemsLoaded(
        itemId: String,
        response: List<ReplacementItemResponse>,
    ) {
        replacementsByItemId[itemId] = response

        AppLogger.log(
            "${replacementsByItemId.keys.size} | ${(binding.pickerList.adapter as PickerOrderDetailsAdapter).itemCount}"
        )
        // Only mark replacements once every item has reported back
        if (replacementsByItemId.keys.size == (binding.pickerList.adapter as PickerOrderDetailsAdapter).itemCount) {

            // Example: with three items where two replies hold replacements and one is empty, the
            // third reply brings the key count to 3, and the filter keeps two IDs, so only those
            // two rows get the flag.
            val cleanedMap = replacementsByItemId.filterValues { it.isNotEmpty() }

            val pickerAdapter = binding.pickerList.adapter as PickerOrderDetailsAdapter

            pickerAdapter.items.forEach {
                AppLogger.log("sku : ${it.sku} | barcode : ${it.barcode} | itemId : ${it.itemId}")
            }

            cleanedMap.keys.forEach { itemId ->
                AppLogger.log(itemId)
                // Only the first item with a matching ID is flagged; IDs with no row in the list
                // are ignored.
                pickerAdapter.items.find { it.itemId == itemId }?.apply {
                    hasReplacementItem = true
                }
            }

            // A full refresh is needed because several rows may change at once and their positions
            // are not tracked.
            pickerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Chooses which order load to request from the exact, case-sensitive role text; any other role
     * only shows an error and loads nothing.
     */
    fun dispatchByRole(
        orderId: String,
        role: String,
    ) {
        when (role) {
            "Picker" -> {
                getPresenter().loadPickerOrder(orderId)
            }

            "Packer" -> {
                getPresenter().loadPackerOrder(orderId)
            }

            else -> {
                modal.showError("role not valid : $role")
            }
        }
    }

    companion object {
        const val INITIAL_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_order_details_list

    override fun getMenuResId(): Int = R.menu.picker_order_details_list

    /**
     * Each call builds a new use case bound to this screen, so the loops below create one per
     * call.
     */
    override fun getPresenter(): PutOrderUpdateUseCase = PutOrderUpdateUseCase(this)

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView

    override fun getNavigationGravity() = Gravity.CENTER

    override fun isGuestLandingScreen() = true

    override fun isBridaNixScreen(): Boolean = true

    /**
     * Reloads the order from the same intent extras; nothing happens when the role extra is
     * absent, and the "pickerOrder" extra must be present because the cast does not allow null.
     */
    override fun handleRoleFromIntent(role: String) {
        val item = intent.getSerializableExtra("pickerOrder") as PickerOrderItem
        intent.getStringExtra("role")?.let {
            dispatchByRole(item.orderId, it)
        }
    }

    /**
     * Returns before any view setup when the role extra is missing. The adapters are installed
     * before dispatchByRole so the load callbacks always find an adapter of the expected type to
     * cast and fill.
     */
    override fun initViews() {
        val item = intent.getSerializableExtra("pickerOrder") as PickerOrderItem
        val role = intent.getStringExtra("role") ?: return

        binding.pickerOrder = item
        getToolbarBinding().subtitleText.text = item.orderNumber

        binding.pickerList.apply {
            adapter = PickerOrderDetailsAdapter(context, ArrayList())
            addItemDecoration(PaymentItemDecoration(applicationContext))
        }

        binding.packerList.apply {
            adapter = PackerOrderDetailsAdapter(context, ArrayList())
            addItemDecoration(PaymentItemDecoration(applicationContext))
        }

        dispatchByRole(item.orderId, role)

        // Any role other than "Picker" gets the packer wording, including roles that
        // dispatchByRole rejected.
        if (role != "Picker") {
            binding.instructionText.text = "Scan items and enter quantity"
            binding.itemsLeftLabel.text = ""
            binding.actionButton.text = "Done"
        } else {
            binding.instructionText.text = "Some items below have not been picked yet"
            binding.itemsLeftLabel.text = "Items left to pick"
            binding.actionButton.text = "Next"
        }
    }

    /**
     * Shows the picker list and hides the packer list, then derives the remaining quantity from
     * unpicked items only. Items already marked picked add nothing even if their picked count is
     * below the ordered count.
     */
    override fun onPickerItemsLoaded(items: List<PickerItem>) {
        binding.packerList.visibility = View.GONE
        val itemCountText = binding.itemCountText

        var totalQtyLeft = 0
        items.filter { !it.isPicked }.forEach {
            // Example: an unpicked item with qty 5 and qtyPicked 2 adds 3, while a picked item
            // with qty 4 adds 0, so the label reads 3.
            totalQtyLeft += it.qty - it.qtyPicked
        }

        itemCountText.text = totalQtyLeft.toString()

        // Next is enabled only when nothing is left and the list is not empty, so an empty order
        // keeps the button disabled.
        binding.actionButton.isEnabled = itemCountText.text.toString() == "0" && items.isNotEmpty()

        binding.instructionText.visibility = if (itemCountText.text.toString() != "0") {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.pickerList.apply {
            (adapter as PickerOrderDetailsAdapter).run {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
                binding.pickerList.visibility = View.VISIBLE

                // The map is reset before new lookups start, so replies from an earlier load are
                // not counted against the new list size.
                replacementsByItemId.clear()
                // One lookup is requested per item; their replies arrive in
                // onReplacementItemsLoaded and are counted there.
                items.forEach {
                    getPresenter().loadReplacementItems(it.itemId)
                }
            }
        }
    }

    /**
     * Fills the packer list only when the response has items, so an empty response leaves the
     * earlier rows on screen.
     */
    override fun onPackerItemLoaded(response: PackerItem) {
        binding.pickerList.visibility = View.GONE
        binding.packerList.apply {
            (adapter as PackerOrderDetailsAdapter).run {
                if (response.items.isNotEmpty()) {
                    items.clear()
                    items.addAll(response.items)
                    notifyDataSetChanged()
                }
                visibility = View.VISIBLE
            }
        }
        // Done is enabled when every item is packed; all on an empty list is true, so an empty
        // response also enables it.
        binding.actionButton.isEnabled = response.items.all { it.isPacked }
    }

    /**
     * For this request code, starts a ZXing scan limited to EAN-13 in this app's own capture
     * screen, with sound off and rotation allowed; the scan result later reaches onLaunchIntent
     * under IntentIntegrator.REQUEST_CODE.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == 101) {
            val format = BarcodeFormat.EAN_13
            IntentIntegrator(this).apply {
                setOrientationLocked(false)
                setBeepEnabled(false)
                captureActivity = BarcodePickerActivity::class.java
                addExtra("SCAN_FORMATS", format)
                initiateScan()
            }
        }
    }

    /**
     * Handles results by request code. Scanner results are matched against the current role's
     * list, and detail-screen results reload the matching order so changed quantities and states
     * show.
     */
    override fun onLaunchIntent(
        data: Intent?,
        requestCode: Int,
    ) {
        when (requestCode) {
            // Result of the barcode scanner
            IntentIntegrator.REQUEST_CODE -> {
                // Each guard shows an error and stops, so a missing intent, scan text or role
                // never reaches the matching below.
                data ?: return modal.showError("No data from intent")
                val barcode = data.getStringExtra("SCAN_RESULT")
                    ?: return modal.showError("No scan result item")
                val role = intent.getStringExtra("role")
                    ?: return modal.showError("role not found")
                when (role) {
                    "Picker" -> {
                        val order = binding.pickerOrder
                            ?: return modal.showError("No pickerOrder item")
                        (binding.pickerList.adapter as PickerOrderDetailsAdapter)
                            .items.find {
                                // An item matches when either string contains the other. For
                                // example, a SKU segment "12345" matches the barcode "0012345".
                                // The first matching item in list order wins.
                                barcode.contains(FormatUtils.getSkuSegment(it.sku)) ||
                                        FormatUtils.getSkuSegment(it.sku).contains(barcode)
                            }
                            ?: return modal.showConfirmDialog(
                                "Product not in the order",
                                "There was no product that matched barcode in this order add item instead?",
                                "Add Item",
                                "Cancel",
                                AddItemAction(this@OrderDetailsListActivity, order, barcode),
                                CancelAction
                            )

                        (binding.pickerList.adapter as PickerOrderDetailsAdapter)
                            .items.find {
                                // The same search runs again to get the item. The guard above
                                // already returned when nothing matched, so the fallback error
                                // here is only reached if the list changed in between.
                                barcode.contains(FormatUtils.getSkuSegment(it.sku)) ||
                                        FormatUtils.getSkuSegment(it.sku).contains(barcode)
                            }
                            ?.let { item ->
                                binding.pickerOrder?.let { pickerOrder ->
                                    val bundle = Bundle()
                                    bundle.putSerializable("pickerItem", item)
                                    bundle.putSerializable("pickerOrder", pickerOrder)
                                    bundle.putString("scannedBarcode", barcode)
                                    // Opens the item detail screen with the item, order and
                                    // scanned barcode; its result returns under 3009 below, which
                                    // reloads the picker order.
                                    navigateForResultWithBundle(
                                        OrderItemDetailsActivity::class.java,
                                        3009,
                                        bundle
                                    )
                                } ?: modal.showError("pickerOrder not found")
                            } ?: modal.showError("barcode not found")
                    }

                    "Packer" -> {
                        val packerAdapter = binding.packerList.adapter as PackerOrderDetailsAdapter
                        if (packerAdapter.items.find {
                                // Same two-way containment test as the picker branch, against the
                                // packer list.
                                barcode.contains(FormatUtils.getSkuSegment(it.sku)) ||
                                        FormatUtils.getSkuSegment(it.sku).contains(barcode)
                            } != null
                        ) {
                            (binding.packerList.adapter as PackerOrderDetailsAdapter)
                                .items.find {
                                    // The order ID is parsed to Int for the request, so it must be
                                    // numeric text, or toInt throws NumberFormatException.
                                    barcode.contains(FormatUtils.getSkuSegment(it.sku)) ||
                                            FormatUtils.getSkuSegment(it.sku).contains(barcode)
                                }
                                ?.let { item ->
                                    binding.pickerOrder?.let { order ->
                                        getPresenter().validatePackerItem(
                                            PackerOrderValidateItemParams(order.orderId.toInt(), item.sku),
                                            item,
                                            barcode
                                        )
                                    } ?: modal.showError("pickerOrder not found")
                                }
                        } else {
                            modal.showErrorWithAction("Scanned product is not in the order", DismissAction)
                        }
                    }
                }
            }

            // Both of these codes reload the picker order; 3011 reloads the packer order instead.
            3009 -> {
                binding.pickerOrder?.let {
                    getPresenter().loadPickerOrder(it.orderId)
                } ?: modal.showError("pickerOrder not found")
            }

            3010 -> {
                binding.pickerOrder?.let {
                    getPresenter().loadPickerOrder(it.orderId)
                } ?: modal.showError("pickerOrder not found")
            }

            3011 -> {
                binding.pickerOrder?.let {
                    getPresenter().loadPackerOrder(it.orderId)
                } ?: modal.showError("pickerOrder not found")
            }
        }
    }

    /**
     * The info entry asks the presenter for order details only when an order is bound. The call
     * always falls through to the base class, so other entries keep their default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.picker_info) {
            binding.pickerOrder?.let {
                with(getPresenter()) {
                    loadOrderInfo(it.orderId)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On success, opens the item detail screen in packer mode with request code 3011, whose result
     * reloads the packer order, and then dismisses the open dialog. On failure, shows an error
     * whose action returns true.
     */
    override fun onPackerBarcodeScanned(
        isSuccess: Boolean,
        packerItem: PackerItem.PackerListItem,
        barcode: String,
    ) {
        if (isSuccess) {
            (binding.packerList.adapter as PackerOrderDetailsAdapter).run {
                binding.pickerOrder?.let { order ->
                    val bundle = Bundle()
                    bundle.putSerializable("packerItem", packerItem)
                    bundle.putSerializable("pickerOrder", order)
                    bundle.putString("scannedBarcode", barcode)
                    bundle.putBoolean("isPacker", true)
                    navigateForResultWithBundle(
                        OrderItemDetailsActivity::class.java,
                        3011,
                        bundle
                    )
                } ?: modal.showError("pickerOrder not found")
            }
            modal.dismissDialog()
        } else {
            modal.showErrorWithAction("Scanned product is not in the order") {
                true
            }
        }
    }

    override fun onClientError(
        httpCode: Int,
        message: String,
        body: ApiError,
    ) {
        // The block runs through the base error handler. Loading is hidden first so the spinner
        // does not stay under an error or a silent replacement reply.
        handleApiErrorWithFallback(httpCode, message, body) {
            modal.hideLoading()
            when (body.message) {
                "Invalid Replacement ID" -> {
                    // This error still counts as a reply for the replacement check. The unique
                    // random key adds one more entry, and its empty list means it is dropped
                    // by the filter and never marks an item.
                    replacementsByItemId[java.util.UUID.randomUUID().toString()] = emptyList()
                }
                else -> {
                    // Any other client error is shown with the server's message text.
                    modal.showErrorWithAction(body.message) { true }
                }
            }
        }
    }

    /**
     * Appends an added item to the picker list with a quantity of 1. When it has no store code, it
     * takes the first non-null code already in the list.
     */
    override fun addPickerItem(response: PickerItem) {
        val view = binding.pickerList
        val adapter = view.adapter as PickerOrderDetailsAdapter

        response.qty = 1
        if (response.pgStoreCode == null) {
            response.pgStoreCode =
                adapter.items.find { it.pgStoreCode != null }?.pgStoreCode
        }
        adapter.run {
            items.add(response)
            notifyDataSetChanged()
        }

        // The remaining count label is not recomputed here, so the button state follows the last
        // count shown by onPickerItemsLoaded together with the new non-zero size.
        binding.actionButton.isEnabled =
            binding.itemCountText.text.toString() == "0" && adapter.itemCount > 0
    }

    /**
     * Opens the confirmation screen in packer mode with the order number and finishes this screen,
     * so back does not return here.
     */
    override fun openOrderConfirmation(orderNo: String) {
        AppLogger.log(orderNo)
        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putBoolean("isPacker", true)
        navigateWithBundleAndFinish(
            PickerOrderConfirmationActivity::class.java,
            bundle,
            true
        )
    }

    /**
     * Rebuilds the price lines from the bound order's total segments before opening the order
     * details screen. It shows an error instead when no order is bound.
     */
    override fun onOrderResponse(response: OrderModel) {
        binding.pickerOrder?.run {
            val bundle = Bundle()
            val grandTotalSegment = this.totalSegments
            val seg = mutableListOf<PriceResponse.Totals.TotalSegment>()
            var discount: PriceResponse.Totals.TotalSegment? = null
            // Non-zero segments other than the discount and the two breakdown codes are copied in
            // order. Fee, shipping and grand total are kept even at zero. The two breakdown codes
            // expand into one "Discount (label)" line per entry, whatever their own value. Any
            // other zero-valued segment and a zero discount are dropped.
            for (segment in grandTotalSegment) {
                if (segment.value != 0.0 &&
                    segment.code != "discount" && segment.code != "actual_discount_amount_mpmultiplecoupons" && segment.code != "actual_auto_applied_breakdown"
                ) {
                    seg.add(
                        PriceResponse.Totals.TotalSegment(
                            "",
                            segment.code,
                            PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                            segment.title,
                            segment.value
                        )
                    )
                } else {
                    // The discount total is appended after all other segments
                    if (segment.value != 0.0 && segment.code == "discount") {
                        // Only the last non-zero discount segment is kept, renamed to "Total
                        // Discount".
                        discount = PriceResponse.Totals.TotalSegment(
                            "",
                            segment.code,
                            PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                            "Total Discount",
                            segment.value
                        )
                    } else if (segment.code == "fee") {
                        seg.add(
                            PriceResponse.Totals.TotalSegment(
                                "",
                                segment.code,
                                PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                segment.title,
                                segment.value
                            )
                        )
                    } else if (segment.code == "shipping") {
                        seg.add(
                            PriceResponse.Totals.TotalSegment(
                                "",
                                segment.code,
                                PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                segment.title,
                                segment.value
                            )
                        )
                    } else if (segment.code == "grand_total") {
                        seg.add(
                            PriceResponse.Totals.TotalSegment(
                                "",
                                segment.code,
                                PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                segment.title,
                                segment.value
                            )
                        )
                    } else if (segment.code == "actual_discount_amount_mpmultiplecoupons") {
                        segment.items?.forEach { item ->
                            seg.add(
                                PriceResponse.Totals.TotalSegment(
                                    "",
                                    item.code,
                                    PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                    "Discount (${item.label})",
                                    item.amount,
                                    isAutoAppliedBreakdown = true,
                                )
                            )
                        }
                    } else if (segment.code == "actual_auto_applied_breakdown") {
                        segment.items?.forEach { item ->
                            seg.add(
                                PriceResponse.Totals.TotalSegment(
                                    "",
                                    item.code,
                                    PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                    "Discount (${item.label})",
                                    item.amount,
                                    isAutoAppliedBreakdown = true,
                                )
                            )
                        }
                    }
                }
            }
            // Example: subtotal 500, shipping 0, discount -50 and grand_total 450 give subtotal,
            // shipping, grand_total, then Total Discount -50.
            discount?.let { seg.add(it) }
            // The response's own prices are replaced by the rebuilt list before it is sent on.
            response.prices = seg
            bundle.apply {
                putSerializable("orderDetails", response)
                binding.pickerOrder?.let {
                    putSerializable("orderAddress", it.addressInformation)
                }
            }
            navigateWithBundle(bundle, OrderDetailsActivity::class.java)
        } ?: modal.showError("pickerOrder not found")
    }

    /**
     * Picker rows. The list is exposed so the activity can replace, append to and search it
     * directly; every change must be followed by a notify call so the rows match.
     */
    inner class PickerOrderDetailsAdapter(
        val context: Context,
        val items: MutableList<PickerItem>,
    ) : RecyclerView.Adapter<PickerOrderDetailsAdapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * Rows are recycled, so every view state is set on each bind. The replacement and
         * more-info click listeners are set only when those views are visible.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemBinding = holder.binding
            val activity = this@OrderDetailsListActivity
            val item = items[position]
            itemBinding.root.setOnClickListener(ItemClickListener(activity, item, 0))
            Glide.with(context).load(item.imagepath).into(itemBinding.pickerOrderDetailsImage)
            itemBinding.pickerOrderDetailsName.text = item.name
            val pickCount = itemBinding.pickerOrderDetailsPickCount
            // A picked item with no picked count shows its ordered quantity; otherwise the picked
            // count is shown.
            if (item.isPicked) {
                pickCount.text = String.format(
                    "Picked %s",
                    (if (item.qtyPicked == 0) item.qty else item.qtyPicked).toString()
                )
                pickCount.setTextColor(activity.getColor(R.color.green3))
            } else {
                // Example: qty 6 with qtyPicked 2 shows "Pick: 4 pc/s".
                pickCount.text = String.format(
                    "Pick: %s pc/s",
                    (item.qty - item.qtyPicked).toString()
                )
                pickCount.setTextColor(activity.getColor(R.color.dark_gray2))
            }
            // Nothing picked yet: price the ordered quantity
            val price = if (item.qtyPicked == 0) {
                item.price * item.qty
            } else {
                item.price * item.qtyPicked
            }
            // Example: price 25 with qty 4 and nothing picked gives 100; after 3 are picked it
            // gives 75.
            itemBinding.pickerOrderDetailsPrice.text = FormatUtils.formatPeso(price)
            val replacement = itemBinding.pickerOrderDetailsReplacement
            if (item.hasReplacementItem) {
                replacement.visibility = View.VISIBLE
                replacement.setOnClickListener(ItemClickListener(activity, item, 1))
            } else {
                replacement.visibility = View.GONE
            }
            itemBinding.smMenuViewRight.setOnClickListener(
                ActionClickListener(6, itemBinding, item, activity)
            )
            val moreInfo = itemBinding.pickerOrderDetailsMoreInfo
            // The case quantity is read as a double and truncated, so 2.0 shows the button while
            // 1.5 becomes 1 and hides it; a null value hides it.
            moreInfo.visibility =
                if (item.caseQty?.let { it.toDouble().toInt() > 1 } == true) View.VISIBLE else View.GONE
            if (moreInfo.visibility == View.VISIBLE) {
                moreInfo.setOnClickListener(ActionClickListener(7, activity, moreInfo, item))
            }
        }

        /**
         * Inflated without a parent, so layout params are set here to make each row fill the list
         * width with its content height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemBinding = PickerOrderDetailsItemBinding.inflate(inflater, null, false)
            itemBinding.root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(itemBinding)
        }

        inner class ViewHolder(val binding: PickerOrderDetailsItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Packer rows. They show the line total and a "Done" mark for packed items, and have no click
     * handling.
     */
    inner class PackerOrderDetailsAdapter(
        val context: Context,
        val items: MutableList<PackerItem.PackerListItem>,
    ) : RecyclerView.Adapter<PackerOrderDetailsAdapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemBinding = holder.binding
            val item = items[position]
            Glide.with(context).load(item.imagePath).into(itemBinding.pickerOrderDetailsImage)
            itemBinding.pickerOrderDetailsName.text = item.name
            itemBinding.pickerOrderDetailsPickCount.text = if (item.isPacked) "Done" else ""
            // Line total is unit price times quantity; for example, 12.5 times 4 gives 50.
            itemBinding.pickerOrderDetailsPrice.text =
                FormatUtils.formatPeso(item.price.toDouble() * item.quantity)
            // Always hidden here, unlike the picker rows that show it for case quantities above
            // one.
            itemBinding.pickerOrderDetailsMoreInfo.visibility = View.GONE
        }

        /**
         * Inflated without a parent, like the picker rows, so the full-width layout params are set
         * explicitly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemBinding = PackerOrderDetailsItemBinding.inflate(inflater, null, false)
            itemBinding.root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(itemBinding)
        }

        inner class ViewHolder(val binding: PackerOrderDetailsItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
