/*
 * Shows one order's detail screen: vouchers earned, price rows, items, schedules, address or
 * contact info, and a step tracker chosen by service type, payment method and status label. The
 * order arrives either as a serialized "order" extra, which is shown at once, or as an "order_id"
 * extra, which is loaded through OrderPresenter. showMessage reloads by id and clears
 * isCancelling, the flag ApiErrorHandler reads when a client error arrives. Reordering runs
 * through showStore, which opens CatalogMainActivity and may set isReorderPending so that onResume
 * repeats that navigation. Remote config toggles for store pickup and delivery limit the reorder
 * menu item and canReorder.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.adapter.OrderItemAdapter
import app.adapter.PriceAdapter
import app.binding.OrderBinding
import app.binding.OrderActivityBinding
import app.binding.ScreenBaseBinding
import app.binding.ViewQrBinding
import app.listener2.ClickActionListener
import app.order.OrderPresenter
import app.order.OrderRadioGroupListener
import app.order.OrderView
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import decoration.PaymentItemDecoration

class OrderActivity : BaseActivity(), OrderView {
    /**
     * Each of the four screen-type overrides in this class (perks payment, guest landing,
     * BridaNix, login) returns true unconditionally.
     */
    override fun isPerksPaymentScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    /**
     * Assigned in onPrepareOptionsMenu for orders that are not Self-checkout. It is null until the
     * menu has been prepared, so the remote config callback in initViews may find nothing to hide.
     */
    private var menuReorderItem: MenuItem? = null

    /**
     * Assigned only for Self-checkout orders, when the menu is prepared.
     */
    private var menuViewQrItem: MenuItem? = null

    /**
     * When true, ApiErrorHandler treats every parameterized error as a failed cancellation.
     * showMessage is the only place in this class that changes it, and it sets it to false.
     */
    var isCancelling = false

    /**
     * Starts a reload of the order by id with a new OrderPresenter, then leaves cancelling mode so
     * later errors take ApiErrorHandler's normal branches.
     */
    override fun showMessage(orderId: String) {
        OrderPresenter(this).loadOrder(orderId)
        isCancelling = false
    }

    /**
     * Every cast of binding to OrderActivityBinding in this class assumes this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    /**
     * Relies on cancelSheetBehavior having been replaced in initViews by the behavior bound to
     * orderCancelBottomSheet.
     */
    fun hideCancelSheet() {
        val binding = binding as OrderActivityBinding
        binding.statusLayout.visibility = View.GONE
        cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Once set by showStore it stays true for this instance, so each onResume opens the catalog
     * again with reorderStore.
     */
    private var isReorderPending = false

    /**
     * The store from the last reorder that navigated directly, reused by onResume to rebuild the
     * same bundle.
     */
    private var reorderStore: StoreModel? = null




    /**
     * Reacts to a reorder result string. "success" and the exact "Product that you are trying to
     * add is not available. success" text both navigate at once and finish. "partial" first shows
     * a notice and navigates from its callback, without setting isReorderPending. "failed" only
     * shows a message. Any other string does nothing.
     */
    override fun showStore(store: StoreModel, result: String) {
        when (result) {
            "success" -> {
                isReorderPending = true
                reorderStore = store
                // The same four extras are built in the other reorder branches and in onResume;
                // keep the keys and values in step when changing one.
                val bundle = Bundle().apply {
                    putString("serviceType", store.serviceType)
                    putSerializable("store", store)
                    putBoolean("isFromReorderRequest", true)
                    putBoolean("shouldRedirectToCart", true)
                }
                navigateWithBundle(bundle, CatalogMainActivity::class.java)
                // Ends this activity after starting the catalog, so it is removed from the back
                // stack.
                finish()
            }
            "partial" -> {
                // The lambda's last expression, true, is its result for the modal. This path
                // navigates only after the notice callback runs.
                modal.showTitledInfo("Reorder", "A new cart will be created upon reordering. Some of the items may no longer be available in the selected store.") {
                    val bundle = Bundle().apply {
                        putString("serviceType", store.serviceType)
                        putSerializable("store", store)
                        putBoolean("isFromReorderRequest", true)
                        putBoolean("shouldRedirectToCart", true)
                    }
                    navigateWithBundle(bundle, CatalogMainActivity::class.java)
                    finish()
                    true
                }
            }
            "failed" -> {
                // ReturnTrueAction only returns true, so the dialog is the whole outcome of a
                // failed reorder.
                modal.showTitledInfo("Reorder",
                    "Sorry, this order is no longer available.", ReturnTrueAction)
            }
            "Product that you are trying to add is not available. success" -> {
                isReorderPending = true
                reorderStore = store
                val bundle = Bundle().apply {
                    putString("serviceType", store.serviceType)
                    putSerializable("store", store)
                    putBoolean("isFromReorderRequest", true)
                    putBoolean("shouldRedirectToCart", true)
                }
                navigateWithBundle(bundle, CatalogMainActivity::class.java)
                finish()
            }


        }
    }





    /**
     * These labels are both the displayed step text and identifiers. addTrackingStep treats
     * forPickupLabel, deliveredLabel and completedLabel as final steps by string equality with the
     * value passed in.
     */
    private val orderPlacedLabel = "Order\nPlaced"

    private val orderProcessingLabel = "Order\nProcessing"

    private val paymentLabel = "Payment"

    private val orderInTransitLabel = "Order In\nTransit"

    private val forPickupLabel = "For\nPickup"

    private val deliveredLabel = "Delivered"

    private val completedLabel = "Completed"

    /**
     * Both toggles start true until the remote config callback runs. They feed canReorder and can
     * hide the reorder menu item.
     */
    private var isStorePickupEnabled = true

    private var isDeliveryEnabled = true

    /**
     * Appends one step view to helpLayout, so callers add steps in display order after showOrder
     * has cleared it. A current step shows the highlighted container and primary text. Otherwise
     * isCheckedStep picks a green or gray circle. The front line is hidden on the first step. The
     * back line is hidden on final labels and is otherwise primary or gray by isBackChecked.
     * Example: (orderPlacedLabel, false, true, true, true) gives a green circle, no front line and
     * a primary back line.
     */
    @SuppressLint("SetTextI18n")
    fun addTrackingStep(orderStep: String, isCurrentStep: Boolean, isFirstStep: Boolean, isCheckedStep: Boolean, isBackChecked: Boolean) {
        // inflate dynamic layout
        val stepLayout = LayoutInflater.from(this).inflate(R.layout.layout_order_tracking, null)

        // define view objects
        val orderTrackingLineStatusFront: View = stepLayout.findViewById(R.id.order_tracking_line_status_front)
        val orderTrackingLineStatusBack: View = stepLayout.findViewById(R.id.order_tracking_line_status_back)
        val orderTrackingCircleCurrentStatus: ConstraintLayout = stepLayout.findViewById(R.id.order_tracking_circle_current_status_container)
        val orderTrackingCircleStatus: AppCompatImageView = stepLayout.findViewById(R.id.order_tracking_circle_status)
        val orderTrackingStatusText: AppCompatTextView = stepLayout.findViewById(R.id.order_tracking_status_text)

        // assign status text
        orderTrackingStatusText.text = orderStep

        // disable front line for first step
        orderTrackingLineStatusFront.visibility = if (isFirstStep) View.GONE else View.VISIBLE

        // assign step layout to layout parameter and add dynamically to linear layout
        stepLayout.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        // On the current step the front line is always primary, because the step before it is
        // done.
        if (isCurrentStep) {
            orderTrackingCircleCurrentStatus.visibility = View.VISIBLE
            orderTrackingCircleStatus.visibility = View.GONE
            orderTrackingStatusText.setTextColor(getColor(R.color.colorPrimary))

            if (!isFirstStep) {
                orderTrackingLineStatusFront.setBackgroundColor(getColor(R.color.colorPrimary))
            }
        } else {
            // INVISIBLE keeps the highlighted container's layout space while the plain circle is
            // shown.
            orderTrackingCircleCurrentStatus.visibility = View.INVISIBLE
            orderTrackingCircleStatus.visibility = View.VISIBLE

            if (isCheckedStep) {
                orderTrackingCircleStatus.setImageDrawable(getDrawable(R.drawable.ic_order_tracking_circle_green))

                if (!isFirstStep) {
                    orderTrackingLineStatusFront.setBackgroundColor(getColor(R.color.colorPrimary))
                }
            } else {
                orderTrackingCircleStatus.setImageDrawable(getDrawable(R.drawable.ic_order_tracking_circle_gray))
                if (!isFirstStep) {
                    orderTrackingLineStatusFront.setBackgroundColor(getColor(R.color.light_gray))
                }
            }
        }

        // Final steps of every flow have no connector after them.
        if ((orderStep == forPickupLabel) || (orderStep == deliveredLabel) || (orderStep == completedLabel)) {
            orderTrackingLineStatusBack.visibility = View.GONE
        } else {
            orderTrackingLineStatusBack.visibility = View.VISIBLE

            orderTrackingLineStatusBack.setBackgroundColor(getColor(if (isBackChecked) R.color.colorPrimary else R.color.light_gray))
        }

        val binding = binding as OrderActivityBinding

        // Adding at childCount appends, so steps appear in call order.
        binding.helpLayout.addView(stepLayout, binding.helpLayout.childCount)
    }

    /**
     * Builds the displayed price rows from the server totals. Nonzero segments pass through unless
     * they are discount codes. A nonzero "discount" becomes one "Total Discount" row placed last.
     * Both breakdown codes expand into one row per item. Zero-valued fee, shipping and grand_total
     * are kept, and other zero segments are dropped. Example: [subtotal 500, discount -50,
     * shipping 0, tax 0] gives [subtotal 500, shipping 0, Total Discount -50].
     */
    fun filterTotalSegments(totalSegmentList: List<Totals.TotalSegment>): List<Totals.TotalSegment> {
        val totalSegmentsList: MutableList<Totals.TotalSegment> = java.util.ArrayList()

        var totalDiscount: Totals.TotalSegment? = null

        for (totalSegment in totalSegmentList) {
            // Discount and breakdown codes always reach the else branch, whatever their value.
            if (totalSegment.value != 0.0 && totalSegment.code != "discount" && totalSegment.code != "actual_discount_amount_mpmultiplecoupons" && totalSegment.code != "actual_discount_amount_mpmultiplecoupons" && totalSegment.code != "actual_auto_applied_breakdown") {
                totalSegmentsList.add(totalSegment)
            } else {
                // total discount segments aggregation
                if ((totalSegment.value != 0.0) && (totalSegment.code == "discount")) {
                    // If several nonzero discount segments arrive, only the last is kept. It is
                    // appended after the loop so it ends up as the final row.
                    totalDiscount = Totals.TotalSegment("", totalSegment.code, Totals.TotalSegment.ExtensionAttributes(
                        emptyList()), "Total Discount", totalSegment.value)
                } else {
                    // Reached by zero-valued segments and by the breakdown codes. A zero
                    // "discount" and any unlisted code add nothing. Keeping a zero grand_total
                    // lets showOrder still find it.
                    when (totalSegment.code) {
                        "fee" -> totalSegmentsList.add(totalSegment)
                        "shipping" -> totalSegmentsList.add(totalSegment)
                        "grand_total" -> totalSegmentsList.add(totalSegment)
                        "actual_discount_amount_mpmultiplecoupons" -> {
                            // Each breakdown item becomes its own "Discount (label)" row.
                            // isAutoAppliedBreakdown keeps a zero-amount item visible. A null items list adds
                            // no rows.
                            for (item in totalSegment.items.orEmpty()) {
                                totalSegmentsList.add(
                                    Totals.TotalSegment("", item.code, Totals.TotalSegment.ExtensionAttributes(
                                        emptyList()), "Discount (" + item.label + ")", item.amount, isAutoAppliedBreakdown = true)
                                )
                            }
                        }
                        "actual_auto_applied_breakdown" -> {
                            // Expands exactly like the coupon breakdown above, one "Discount
                            // (label)" row per item.
                            for (item in totalSegment.items.orEmpty()) {
                                totalSegmentsList.add(
                                    Totals.TotalSegment("", item.code, Totals.TotalSegment.ExtensionAttributes(
                                        emptyList()), "Discount (" + item.label + ")", item.amount, isAutoAppliedBreakdown = true)
                                )
                            }
                        }
                    }
                }
            }
        }

        if (totalDiscount != null) {
            totalSegmentsList.add(totalDiscount)
        }

        return totalSegmentsList
    }

    /**
     * Releases the progress dialog, then opens VoucherListActivity with the customer's mobile
     * number and email. Both are null when there is no customer. The vouchers list passed along is
     * empty.
     */
    override fun showDetail(response: DetailResponse) {
        modal.releaseProgress()

        val vouchers = ArrayList<String>()

        val bundle = Bundle().apply {
            putBoolean("isFromAccountVoucher", true)
            putString("mobileNumber", response.customer?.mobileNumber)
            putString("emailAddress", response.customer?.email)
            putStringArrayList("vouchers", vouchers)
        }

        navigateWithBundle(bundle, VoucherListActivity::class.java)
    }


    @JvmField var cancelSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior()

    @JvmField var selectedIndex = -1


    /**
     * A serialized order is shown at once; otherwise the order is loaded by id. In both cases
     * BaseApplication.deviceKey is set to the order id, which is null when "order_id" is missing.
     * The remote config fetch and the bottom sheet setup run in every case.
     */
    override fun initViews() {
        // initialize detail loader

        if (intent.getSerializableExtra("order") != null) {
            val order = intent.getSerializableExtra("order") as OrderModel
            // The cast requires the app's Application object to be a BaseApplication, or it throws
            // ClassCastException.
            applicationContext.let { (it as BaseApplication).deviceKey = order.id }
            showOrder(order)
        } else {
            val orderId = intent.getStringExtra("order_id")
            applicationContext.let { (it as BaseApplication).deviceKey = orderId }

            // A missing or blank order_id loads nothing, so the screen keeps its layout defaults.
            if (!orderId.isNullOrBlank()) {
                OrderPresenter(this).loadOrder(orderId)
            }
        }

        fetchRemoteConfig {
            moduleToggleSettings?.let { settings ->
                isStorePickupEnabled = settings.moduleStorePickup.value
                isDeliveryEnabled = settings.moduleDelivery.value

                // The callback can only hide the reorder item, never show it: it ANDs the current
                // visibility with both toggles. If the menu is not prepared yet, only the flags
                // are stored. A later onPrepareOptionsMenu sets visibility from the order state
                // alone.
                menuReorderItem?.let { item ->
                    item.isVisible = item.isVisible && isStorePickupEnabled && isDeliveryEnabled
                }
            }
        }


        val binding = binding as OrderActivityBinding




        // bind cancellation bottom sheet
        cancelSheetBehavior = BottomSheetBehavior.from(binding.orderCancelBottomSheet)
        // Starts collapsed; hideCancelSheet returns it to this same state.
        cancelSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Rating radio changes go to an OrderRadioGroupListener that receives this activity.
        binding.ratingGroup.setOnCheckedChangeListener(OrderRadioGroupListener(this))
    }

    /**
     * Runs after invalidateOptionsMenu in showOrder. It does nothing until binding.order is set.
     * Self-checkout orders bind the QR action view; other orders bind the reorder action view. The
     * !! throws if an action view exists but DataBindingUtil.bind returns null.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val binding = binding as OrderActivityBinding

        binding.order?.let { model ->
            if (model.serviceType == "Self-checkout") {
                menuViewQrItem = menu?.findItem(R.id.menu_view_qr)
                // The QR action view is bound to the current order and this activity each time the
                // menu is prepared.
                menuViewQrItem?.let { item ->
                    item.actionView?.let { view ->
                        DataBindingUtil.bind<ViewQrBinding>(view)!!.let {
                            it.order = model
                            it.activity = this
                        }
                    }
                }
            } else {
                menuReorderItem = menu?.findItem(R.id.menu_reorder)
                // Reorder is hidden for canceled orders. This assignment replaces any hiding done
                // earlier by the remote config callback.
                menuReorderItem?.let { item ->
                    item.isVisible = (model.state != "canceled")

                    item.actionView?.let { view ->
                        DataBindingUtil.bind<OrderBinding>(view)!!.let {
                            it.setOrder(model)
                            it.setActivity(this)
                        }
                    }
                }
            }

        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * While isReorderPending is true, every resume starts CatalogMainActivity again with
     * reorderStore. Unlike showStore, it does not finish this activity.
     */
    override fun onResume() {
        super.onResume()
        if (isReorderPending) {
            val bundle = Bundle().apply {
                putString("serviceType", reorderStore?.serviceType)
                putSerializable("store", reorderStore)
                putBoolean("isFromReorderRequest", true)
                putBoolean("shouldRedirectToCart", true)
            }
            navigateWithBundle(bundle, CatalogMainActivity::class.java)

        }
    }

    /**
     * ApiErrorHandler is built around this activity so it can read isCancelling and use modal when
     * the base error handling falls back to it.
     */
    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body, ApiErrorHandler(body, this))
    }

    /**
     * Each call creates a new OrderPresenter, separate from the ones made in initViews and
     * showMessage.
     */
    override fun getPresenter(): BasePresenter<*> = OrderPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        val binding = binding as OrderActivityBinding
        return binding.toolbarView
    }


    /**
     * Renders the whole order and rebuilds the tracker. A status label with no matching branch
     * adds no steps. Canceled orders and "Delivered" delivery orders hide helpLayout. paymentCode
     * must be non-null, or the !! throws before anything is bound.
     */
    @SuppressLint("SetTextI18n")
    override fun showOrder(order: OrderModel) {
        val binding = binding as OrderActivityBinding

        // Builds a sentence with bold voucher names. Example: ["A"] gives "You have earned a A
        // voucher.", and ["A","B","C"] gives "You have earned A, B, and C vouchers." With no
        // vouchers, the infoCard keeps its layout visibility.
        order.vouchers.let { value ->
            if (value.isNotEmpty()) {
                binding.infoText.text = SpannableStringBuilder().apply {
                    append("You have earned ")

                    if (value.count() == 1) {
                        append("a ")
                    }

                    value.forEachIndexed { index, entry ->
                        if (index == (value.count() - 1) && value.count() > 1) {
                            append("and ")
                        }

                        // Because the span end is exclusive, the bold style covers only this name;
                        // the comma and spaces appended after it stay regular.
                        append(entry, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        if (index < value.count() - 1) {
                            append(",")
                        }

                        append(" ")
                    }

                    append("voucher")

                    if (value.count() > 1) {
                        append("s")
                    }

                    append(".")
                }

                binding.infoCard.setOnClickListener(
                    ClickActionListener(
                        20,
                        this,
                        binding.infoCard
                    )
                )
                binding.infoCard.visibility = View.VISIBLE
            }
        }



        // Filtered once and reused for the price rows and both grand total texts.
        val totalSegments = filterTotalSegments(order.prices)
        // first is the status label that drives the cancel button, the footer and every tracker
        // branch below; second is the footer note; third is a drawable resource id, where 0 means
        // no icon is loaded.
        val statusDisplay = FormatUtils.getOrderStatusDisplay(order.state, order.status, order.option, order.paymentCode!!, order.store)


        binding.order = order

        // Cancel is offered only when the label text is exactly "Order Placed".
        binding.cancelButton.visibility = if (statusDisplay.first == "Order Placed") View.VISIBLE else View.GONE

        binding.footerTotal.text = statusDisplay.first

        binding.footerNote.text = statusDisplay.second

        if (statusDisplay.third != 0) {
            Glide.with(this).load(statusDisplay.third).into(binding.statusIcon)
        }


        // Needs both pickup bounds and the exact "Store Pickup" option; otherwise paymentCard
        // keeps its layout visibility.
        if (order.pickupFrom != null && order.pickupTo != null && order.option == "Store Pickup") {
            binding.paymentCard.visibility = View.VISIBLE
            binding.paymentLabel.text = "Pickup time between " + FormatUtils.formatDateTime(order.pickupFrom!!) + " - " + FormatUtils.formatDateTime(order.pickupTo!!)
        }

        if (statusDisplay.first == "Order in Transit") {
            binding.transitLayout.visibility = View.VISIBLE
        }

        // dpsDate is only checked for presence. The text comes from the two times, both parsed as
        // "yyyy-MM-dd HH:mm". The start shows date and time; the end shows time only.
        if (order.dpsDate != null && order.dpsTimeFrom != null && order.dpsTimeTo != null) {
            binding.deliveryText.text = if (order.option == "Store Pickup") "Pick-up Schedule" else "Delivery Schedule"
            binding.paymentText.text = ((FormatUtils.formatDate("MMM d, yyyy, h:mm aa", FormatUtils.parseDate(order.dpsTimeFrom
                ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm"))) + " - " + FormatUtils.formatDate("h:mm aa", FormatUtils.parseDate(order.dpsTimeTo
                ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm"))).toString()
            binding.itemsLayout.visibility = View.VISIBLE
        }

        // A non-null but empty specialInstructions still shows the footer.
        if (order.specialInstructions != null) {
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            binding.footerLayout.visibility = View.GONE
        }

        binding.paymentValue.text = "Placed on " + FormatUtils.formatDateTime(order.date)

        // grand_total is kept out of the rows because helpText and orderIdText show it separately.
        // A missing grand_total shows 0.0 there.
        binding.historyList.adapter = PriceAdapter(this, totalSegments.filterNot { it.code == "grand_total" }, null)

        binding.itemsList.adapter = OrderItemAdapter(this, order.items)
        // Adding the decoration only once keeps repeated showOrder calls from stacking
        // decorations.
        if (binding.itemsList.itemDecorationCount == 0) {
            binding.itemsList.addItemDecoration(PaymentItemDecoration(applicationContext))
        }
        // Clears old steps so that each showOrder call rebuilds the tracker from scratch.
        binding.helpLayout.removeAllViews()

        binding.helpText.text = FormatUtils.formatAmount(totalSegments.find { it.code == "grand_total"}?.value ?: 0.0)
        binding.orderIdText.text = FormatUtils.formatAmount(totalSegments.find { it.code == "grand_total"}?.value ?: 0.0)


        // Triggers onPrepareOptionsMenu, which needs the binding.order set above.
        invalidateOptionsMenu()
        // The back button shows only when the status is exactly "pending_payment".
        binding.backButton.visibility = if (order.status == "pending_payment") View.VISIBLE else View.GONE

        if (order.state == "canceled") {
            binding.helpLayout.visibility = View.GONE
        } else {
            when (order.serviceType) {
                "Delivery" -> {
                    binding.summaryLayout.visibility = View.VISIBLE

                    // "+63" is put before the stored mobile number. Each address part is
                    // uppercased, and a null part becomes empty text.
                    order.deliveryAddress?.let { deliveryAddress ->
                        binding.subtotalText.text = String.format("%s %s, +63%s \n%s, %s, %s, %s, %s", deliveryAddress.firstName, deliveryAddress.lastName, deliveryAddress.mobileNumber, toUpperCaseSafe(deliveryAddress.street), toUpperCaseSafe(deliveryAddress.barangay), toUpperCaseSafe(deliveryAddress.city), toUpperCaseSafe(deliveryAddress.region), toUpperCaseSafe(deliveryAddress.postalCode))
                    }

                    // payment stepper logic for delivery transaction
                    if ((order.paymentCode!! == "cashondelivery" || order.paymentCode!! == "puregoldwallet")) {
                        when (statusDisplay.first) {
                            "Order Placed" -> {
                                // initial
                                addTrackingStep(orderPlacedLabel, true, true, false, false)

                                addTrackingStep(orderProcessingLabel, false, false, false, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Order Processing" -> {
                                // processes order after confirmation

                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, true, false, true, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Order in Transit" -> {
                                // delivery transmission phase
                                binding.transitLayout.visibility = View.VISIBLE

                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(orderInTransitLabel, true, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Delivered" -> {
                                // terminal
                                binding.helpLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        when (statusDisplay.first) {
                            "Order Placed" -> {
                                // initial
                                addTrackingStep(orderPlacedLabel, true, true, false, false)

                                addTrackingStep(orderProcessingLabel, false, false, false, false)

                                addTrackingStep(paymentLabel, false, false, false, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Order Processing" -> {
                                // processes order after confirmation

                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, true, false, true, false)

                                addTrackingStep(paymentLabel, false, false, false, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Pending Payment", "Payment" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(paymentLabel, true, false, false, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Preparing for Delivery" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(paymentLabel, true, false, false, false)

                                addTrackingStep(orderInTransitLabel, false, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Order in Transit" -> {
                                // delivery transmission phase
                                binding.transitLayout.visibility = View.VISIBLE

                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(paymentLabel, false, false, true, true)

                                addTrackingStep(orderInTransitLabel, true, false, false, false)

                                addTrackingStep(deliveredLabel, false, false, false, false)
                            }
                            "Delivered" -> {
                                // terminal
                                binding.helpLayout.visibility = View.GONE
                            }
                        }
                    }
                }
                "Instore" -> {
                    // Contact info here comes from the "apar" intent extra, not from the order,
                    // and shows only when isApar is true. The number gets ", +63" unless it
                    // already starts with "+63". For example, "9170000000" and "+639170000000"
                    // both end as ", +639170000000". A null or empty number adds nothing.
                    val apar = intent.extras?.getSerializable("apar") as Apar?
                    if (apar != null && apar.isApar) {
                        binding.summaryLayout.visibility = View.VISIBLE
                        binding.totalText.text = "Contact Info"
                        binding.subtotalText.text = String.format("%s %s%s", apar.tnapFirstname, apar.tnapLastname, apar.tnapMobileNumber?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            if (it.startsWith("+63")) {
                                ", " + it
                            } else {
                                ", +63$it"
                            }
                        } ?: "")
                    }

                    // Wallet pickup orders use three steps; other payment codes add a Payment step
                    // for four. "Ready for Pickup" makes For Pickup current, and For Pickup never
                    // draws a back line.
                    if (order.paymentCode!! == "puregoldwallet") {
                        when (statusDisplay.first) {
                            "Order Processing" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                // payment tracking step disabled for Wallet
                                addTrackingStep(orderProcessingLabel, true, false, true, false)

                                addTrackingStep(forPickupLabel, false, false, false, false)
                            }
                            "Ready for Pickup" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(forPickupLabel, true, false, false, false)
                            }
                            "Order Placed" -> {
                                addTrackingStep(orderPlacedLabel, true, true, false, false)

                                addTrackingStep(orderProcessingLabel, false, false, false, false)

                                addTrackingStep(forPickupLabel, false, false, false, false)
                            }
                        }
                    } else {
                        when (statusDisplay.first) {
                            "Order Processing" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, true, false, true, false)

                                addTrackingStep(paymentLabel, false, false, false, false)

                                addTrackingStep(forPickupLabel, false, false, false, false)
                            }
                            "Ready for Pickup" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(paymentLabel, false, false, true, true)

                                addTrackingStep(forPickupLabel, true, false, false, false)
                            }
                            "Payment" -> {
                                addTrackingStep(orderPlacedLabel, false, true, true, true)

                                addTrackingStep(orderProcessingLabel, false, false, true, true)

                                addTrackingStep(paymentLabel, true, false, false, false)

                                addTrackingStep(forPickupLabel, false, false, false, false)
                            }
                            "Order Placed" -> {
                                addTrackingStep(orderPlacedLabel, true, true, false, false)

                                addTrackingStep(orderProcessingLabel, false, false, false, false)

                                addTrackingStep(paymentLabel, false, false, false, false)

                                addTrackingStep(forPickupLabel, false, false, false, false)
                            }
                        }
                    }


                }
                "Self-checkout" -> {
                    // Self-checkout only renders steps for the "Payment" and "Completed" labels.
                    // In "Completed" the last step is both current and checked.
                    binding.summaryLayout.visibility = View.VISIBLE
                    binding.totalText.text = "Contact Info"

                    order.deliveryAddress?.let { deliveryAddress ->
                        binding.subtotalText.text = String.format("%s %s, +63%s", deliveryAddress.firstName, deliveryAddress.lastName, deliveryAddress.mobileNumber)

                    }


                    when (statusDisplay.first) {
                        "Payment" -> {
                            addTrackingStep(orderPlacedLabel, false, true, true, true)

                            addTrackingStep(orderProcessingLabel, false, false, true, true)

                            addTrackingStep(paymentLabel, true, false, true, false)

                            addTrackingStep(completedLabel, false, false, false, false)
                        }
                        "Completed" -> {
                            addTrackingStep(orderPlacedLabel, false, true, true, true)

                            addTrackingStep(orderProcessingLabel, false, false, true, true)

                            addTrackingStep(paymentLabel, false, false, true, true)

                            addTrackingStep(completedLabel, true, false, true, false)
                        }

                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun toUpperCaseSafe(value: String?): String {
            // Null or empty gives "". Otherwise the string is uppercased (root locale).
            return if (value.isNullOrEmpty()) "" else value.uppercase()
        }
    }


    override fun isBridaNixScreen(): Boolean {
        return true
    }

    /**
     * Only the serialized "order" extra is checked, so an order opened by "order_id" always gets
     * order_menu, whatever its service type.
     */
    override fun getMenuResId(): Int {
        var menu : Int = R.menu.order_menu

        if (intent.getSerializableExtra("order") != null) {
            if ((intent.getSerializableExtra("order") as OrderModel).serviceType == "Self-checkout" ) {
                menu = R.menu.view_qr_menu
            }

        }

        return menu
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    // OrderReorderBinding reorders only while both ordering modules are on, as the menu item shows
    fun canReorder() = isStorePickupEnabled && isDeliveryEnabled
}
