/*
 * Displays one self-checkout order and drives its payment flow. initViews reads the order_id extra
 * and requests the order details. showOrder stores the order in the binding and asks the presenter
 * for the payment status. showPaymentStatus then renders totals, items, address and a five-step
 * tracking bar from that order and the returned gcashAcquirementStatus. showPaymentStatus,
 * launchPaymentScreen and onPrepareOptionsMenu all read binding.orderModel, so showOrder has to
 * run before them; payment then continues through openPaymentUrl or onPaymentDetails into the
 * payment screen, and showWalletPaymentStatus sends a successful wallet result to the confirmation
 * screen.
 */
package com.bridetix.puregold.ui.activity.main.orders.self_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.OrderItemAdapter
import app.adapter.PriceAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.TalvoRixOrderBinding
import androidx.databinding.DataBindingUtil
import app.binding.TalvoRixViewQrBinding
import app.checkout.talvorix.OrderListCallback
import app.checkout.talvorix.PaymentUrlCallback
import app.checkout.talvorix.TalvoRixPresenter
import app.checkout.talvorix.TalvoRixView
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentUrlResponse
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity
import com.bridetix.puregold.ui.activity.main.manless.payment.ManlessPaymentActivity
import decoration.PaymentItemDecoration

/**
 * Activity responsible for handling logic of Self Checkout Order Activity
 *
 */
class TalvoRixOrderActivity : BaseActivity(), TalvoRixView {
    /**
     * The cast assumes the base class inflated the layout returned by getLayoutId, whose generated
     * binding is TalvoRixOrderBinding.
     */
    override val binding: TalvoRixOrderBinding get() = super.binding as TalvoRixOrderBinding

    /**
     * Attributes
     */
    @JvmField var itemCount = 0 //total number of items

    /**
     * Step labels for the tracking bar; the embedded newline splits each label into two lines
     * under its circle.
     */
    private val orderPlacedStatus = "Order\nPlaced"
    private val orderProcessingStatus = "Order\nProcessing"
    private val paymentProcessingStatus = "Payment\nProcessing"
    private val paymentConfirmedStatus = "Payment\nConfirmed"
    /**
     * addTrackingStep compares each title against this value to find the last step, so the label
     * passed for the final step must be exactly this string.
     */
    private val completedStatus = "Completed"

    /**
     * Uppercased gcashAcquirementStatus from the previous showPaymentStatus call; it starts empty,
     * so the first response never matches it.
     */
    private var gcashStatus = ""

    //PRIVATE METHODS ===================================================
    private fun addTrackingStep(
        title: String,
        showCurrent: Boolean,
        isFirstStep: Boolean,
        showGreen: Boolean,
        showBlueBackLine: Boolean
    ) {
        // Builds one step of the tracking bar and appends it after the existing steps. showCurrent
        // draws the highlighted current-step marker; otherwise showGreen picks a green (done) or
        // gray (pending) circle. The front line joins the previous step and is hidden for the
        // first step. The back line joins the next step, is coloured by showBlueBackLine and is
        // hidden when the title is completedStatus.
        val layoutView =
            LayoutInflater.from(this).inflate(R.layout.layout_order_tracking, null)

        val statusFrontLine = layoutView.findViewById<View>(R.id.order_tracking_line_status_front)
        val statusBackLine = layoutView.findViewById<View>(R.id.order_tracking_line_status_back)
        val orderTrackingCircleCurrentStatusContainer =
            layoutView.findViewById<ConstraintLayout>(R.id.order_tracking_circle_current_status_container)
        val ordertrackingCircleStatus =
            layoutView.findViewById<AppCompatImageView>(R.id.order_tracking_circle_status)
        val ordertrackingStatusText =
            layoutView.findViewById<AppCompatTextView>(R.id.order_tracking_status_text)
        ordertrackingStatusText.text = title

        if (isFirstStep) {
            statusFrontLine.visibility = View.GONE
        } else {
            statusFrontLine.visibility = View.VISIBLE
        }

        // Inflating with a null parent leaves the view without layout params, so full width and
        // wrapped height are set here for the vertical container.
        layoutView.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        if (showCurrent) {
            //display current status circle
            orderTrackingCircleCurrentStatusContainer.visibility = View.VISIBLE
            ordertrackingCircleStatus.visibility = View.GONE

            //change color to primary
            ordertrackingStatusText.setTextColor(getColor(R.color.colorPrimary))

            // The first step has no front line, so there is nothing to colour.
            if (!isFirstStep) {
                statusFrontLine.setBackgroundColor(getColor(R.color.colorPrimary))
            }
        } else {
            //display status circle
            orderTrackingCircleCurrentStatusContainer.visibility = View.INVISIBLE
            ordertrackingCircleStatus.visibility = View.VISIBLE

            if (showGreen) {
                //change color to green
                ordertrackingCircleStatus.setImageDrawable(getDrawable(R.drawable.ic_order_tracking_circle_green))

                if (!isFirstStep) {
                    statusFrontLine.setBackgroundColor(getColor(R.color.colorPrimary))
                }
            } else {
                //change color to gray
                ordertrackingCircleStatus.setImageDrawable(getDrawable(R.drawable.ic_order_tracking_circle_gray))

                if (!isFirstStep) {
                    statusFrontLine.setBackgroundColor(getColor(R.color.light_gray))
                }
            }
        }

        // The Completed step ends the bar, so it gets no trailing line.
        if (title != completedStatus) {
            statusBackLine.visibility = View.VISIBLE

            if (showBlueBackLine) {
                statusBackLine.setBackgroundColor(getColor(R.color.colorPrimary))
            } else {
                statusBackLine.setBackgroundColor(getColor(R.color.light_gray))
            }
        } else {
            statusBackLine.visibility = View.GONE //hide line
        }

        // Appending at childCount keeps the steps in call order; showPaymentStatus clears the
        // container before it adds a fresh set.
        binding.trackingContainer.addView(layoutView, binding.trackingContainer.childCount)
    }

    /**
     * Builds the totals to display: non-zero segments are kept, coupon breakdowns are
     * expanded into one line per coupon and the discount is moved to the end as "Total Discount"
     */
    fun filterTotalSegments(segments: List<TotalSegment>): List<TotalSegment> {
        // Output keeps the input order, except that the discount line moves to the very end.
        // Example: [subtotal 500, discount -50, shipping 0, grand_total 450] yields [subtotal 500,
        // shipping 0, grand_total 450, Total Discount -50].
        val displayTotals = mutableListOf<TotalSegment>()
        var discountRemoved: TotalSegment? = null

        for (segment in segments) {
            // Zero-valued segments and the three special codes are routed into this block. Each
            // one is rewritten, kept or dropped here, and none of them reaches the plain add
            // below.
            if (segment.value == 0.0 || segment.code == "discount" ||
                segment.code == "actual_discount_amount_mpmultiplecoupons" ||
                segment.code == "actual_auto_applied_breakdown"
            ) {

                // Only a non-zero discount survives. If several discount segments arrive, the last
                // one wins, because the variable is overwritten each time.
                if (segment.value != 0.0 && segment.code == "discount") {
                    discountRemoved = TotalSegment(
                        "",
                        segment.code,
                        TotalSegment.ExtensionAttributes(emptyList()),
                        "Total Discount",
                        segment.value
                    )
                } else if (segment.code == "fee") {
                    // The fee, shipping and grand_total branches are reached only for zero values,
                    // since non-zero ones fall through to the plain add. As a result a zero fee,
                    // shipping or grand_total is still shown, while other zero segments are
                    // dropped.
                    displayTotals.add(segment)
                } else if (segment.code == "shipping") {
                    displayTotals.add(segment)
                } else if (segment.code == "grand_total") {
                    displayTotals.add(segment)
                } else if (segment.code == "actual_discount_amount_mpmultiplecoupons") {
                    // Each coupon in the breakdown becomes its own line labelled with the coupon's
                    // label, whatever the parent segment's value; a null items list adds nothing.
                    segment.items?.let {
                        for (item in it) {
                            displayTotals.add(
                                TotalSegment(
                                    "",
                                    item.code,
                                    TotalSegment.ExtensionAttributes(emptyList()),
                                    "Discount (${item.label})",
                                    item.amount, isAutoAppliedBreakdown = true
                                )
                            )
                        }
                    }
                } else if (segment.code == "actual_auto_applied_breakdown") {
                    segment.items?.let {
                        for (item in it) {
                            displayTotals.add(
                                TotalSegment(
                                    "",
                                    item.code,
                                    TotalSegment.ExtensionAttributes(emptyList()),
                                    "Discount (${item.label})",
                                    item.amount, isAutoAppliedBreakdown = true
                                )
                            )
                        }
                    }
                }
                // Skips the plain add, so a special segment is never listed twice.
                continue
            }

            displayTotals.add(segment)
        }

        if (discountRemoved != null) {
            // "Total Discount" is placed after everything else, including grand_total.
            displayTotals.add(discountRemoved)
        }

        return displayTotals
    }

    /**
     * Launches the payment screen
     * @param paymentUrlResponse payment URL response
     * @param customer customer account
     */
    private fun launchPaymentScreen(
        paymentUrlResponse: TalvoRixPaymentUrlResponse,
        customer: CustomerAccountModel
    ) {
        val extras = Bundle()
        // Backslashes and double quotes are stripped from the URL, so a JSON-escaped value such as
        // \"ab\/cd\" becomes ab/cd.
        extras.putString(
            "url",
            paymentUrlResponse.paymentUrl.replace("\\", "").replace("\"", "")
        )
        // Requires binding.orderModel to be set, because paymentCode is read through !!.
        extras.putString(
            "paymentMethod",
            binding.orderModel!!.paymentCode
        )
        extras.putString("customerId", customer.id)
        extras.putSerializable(
            "talvoRixPaymentUrlResponse",
            paymentUrlResponse
        )
        // The whole response also travels to the payment screen as a serializable extra, alongside
        // the cleaned URL.
        navigateWithBundleAndFinish(ManlessPaymentActivity::class.java, extras, false)
    }

    /**
     * View Contract
     */

    override fun isBridaNixScreen(): Boolean {
        // All four screen flags return true for this screen.
        return true
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun isPerksPaymentScreen(): Boolean {
        return true
    }

    override fun getMenuResId(): Int {
        return R.menu.view_self_checkout_qr_menu
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_self_checkout_order
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    /**
     * Returns a new presenter on each call. Other methods here also build their own
     * TalvoRixPresenter instances rather than reusing one.
     */
    override fun getPresenter(): BasePresenter<*> {
        return TalvoRixPresenter(this)
    }

    override fun initViews() {
        // A missing order_id shows a message and stops; a blank one stops silently.
        val extras =
            intent.getStringExtra("order_id") ?: return dialogHelper.showMessage("order_id not found")
        if (extras.isBlank()) {
            return
        }

        val baseApplication = applicationContext as BaseApplication
        // The order id is stored on the application object as deviceKey before the details request
        // is made.
        baseApplication.deviceKey = extras.toString()

        val presenter = TalvoRixPresenter(this)
        val session = PreferencesStore.getStore().customerToken
        // Without a stored customer token no request is made, and the screen stays unfilled.
        if (session != null) {
            val call = presenter.apiService.getOrderDetails(
                BasePresenter.bearerHeader(session),
                extras
            )
            call.enqueue(
                OrderListCallback(
                    call,
                    presenter,
                    presenter.view
                )
            )
        }
    }

    override fun showOrder(order: OrderModel) {
        // The order is stored before the status check because showPaymentStatus reads it back from
        // the binding through !!.
        binding.setOrderModel(order)
        val paymentRequestId =
            order.paymentRequestId ?: return dialogHelper.showMessage("paymentRequestId not found")
        TalvoRixPresenter(this).checkPaymentStatus(paymentRequestId)
    }

    override fun showPaymentStatus(response: TalvoRixPaymentStatusResponse) {
        // Fills in the order details first and builds the tracking bar from the payment status
        // last. A cancelled order or a service type other than "Self-checkout" returns before the
        // bar is rebuilt, so any earlier steps stay on screen.
        itemCount = response.totalItemCount

        val order = binding.orderModel!!
        val totals = filterTotalSegments(order.prices)

        val displayStatus = FormatUtils.getOrderStatusDisplay(
            order.state, order.status, order.option, order.paymentCode!!, order.store
        )

        binding.statusTitle.text = displayStatus.first
        binding.statusDescription.text = displayStatus.second
        // A zero icon resource from getOrderStatusDisplay means no icon is loaded.
        if (displayStatus.third != 0) {
            Glide.with(this).load(displayStatus.third).into(binding.statusIcon)
        }

        binding.specialInstructionsView.visibility =
            if (order.specialInstructions != null) View.VISIBLE else View.GONE

        binding.placedOnText.text = "Placed on " + FormatUtils.formatDateTime(order.date)

        // grand_total is left out of the totals list because it has its own two text views below.
        binding.totalsRecycler.adapter = PriceAdapter(this, totals.filter { it.code != "grand_total" }, null)
        binding.itemsRecycler.adapter = OrderItemAdapter(this, order.items)
        // The decoration is added only once, so repeated status refreshes don't stack spacing.
        if (binding.itemsRecycler.itemDecorationCount == 0) {
            binding.itemsRecycler.addItemDecoration(PaymentItemDecoration(applicationContext))
        }

        val grandTotal = totals.firstOrNull { it.code == "grand_total" }
        // With no grand_total segment, the formatted amount of 0.0 is shown.
        binding.grandTotalText.text = FormatUtils.formatAmount(grandTotal?.value ?: 0.0)
        binding.grandTotalValueText.text = FormatUtils.formatAmount(grandTotal?.value ?: 0.0)

        val address = order.deliveryAddress
        if (address != null) {
            // The address is filled in only when one is present; the mobile number is prefixed
            // with +63.
            binding.deliveryAddressText.text = "%s %s, +63%s".format(
                address.firstName, address.lastName, address.mobileNumber
            )
        }

        // Re-runs onPrepareOptionsMenu so the View QR item reflects the newly loaded order.
        invalidateOptionsMenu()

        // This is only the default visibility; the branches below may hide the button again.
        binding.actionButton.visibility = if (order.status != "paid") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A cancelled order shows neither the tracking bar nor the action button.
        if (order.state == "canceled") {
            binding.trackingContainer.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            return
        }

        if (order.serviceType != "Self-checkout") {
            dialogHelper.showMessage("serviceType not supported")
            return
        }

        val status = response.gcashAcquirementStatus
            ?: return dialogHelper.showMessage("gcashAcquirementStatus not found")
        // A status equal to the previous call's prompts the user to retry later; the steps are
        // still rebuilt below.
        if (gcashStatus == status.uppercase()) {
            dialogHelper.showRetryDialog("Your payment is still processing, please retry in 30 seconds") {
                true
            }
        }
        gcashStatus = status.uppercase()
        // Clears the old steps, so each successful pass through the when adds one fresh set of
        // five.
        binding.trackingContainer.removeAllViews()


        // The status picks the current step. CLOSED marks Order Processing and INIT marks Payment
        // Processing. SUCCESS marks Payment Confirmed for a paid order or Completed for a
        // fulfilled one. Any other status leaves the container empty and the button text
        // unchanged.
        when (status.uppercase()) {
            "CLOSED" -> {
                binding.actionButton.text = "Pay Now"
                addTrackingStep(orderPlacedStatus, false, true, true, true)
                addTrackingStep(orderProcessingStatus, true, false, true, false)
                addTrackingStep(paymentProcessingStatus, false, false, false, false)
                addTrackingStep(paymentConfirmedStatus, false, false, false, false)
                addTrackingStep(completedStatus, false, false, false, false)
                binding.statusTitle.text = "Order Processing"
                binding.statusDescription.text =
                    "We are processing your order! We will send you an SMS when your order is ready for delivery."
            }

            "INIT" -> {
                binding.actionButton.text = "Check Payment Status"
                addTrackingStep(orderPlacedStatus, false, true, true, true)
                addTrackingStep(orderProcessingStatus, false, false, true, true)
                addTrackingStep(paymentProcessingStatus, true, false, true, false)
                addTrackingStep(paymentConfirmedStatus, false, false, false, false)
                addTrackingStep(completedStatus, false, false, false, false)
                binding.statusTitle.text = "Payment Processing"
                binding.statusDescription.text =
                    "We are processing your payment. Make sure your order is completed before leaving the store. Tap the button below to check the payment status."
            }

            "SUCCESS" -> {
                if (order.status == "paid") {
                    addTrackingStep(orderPlacedStatus, false, true, true, true)
                    addTrackingStep(orderProcessingStatus, false, false, true, true)
                    addTrackingStep(paymentProcessingStatus, false, false, true, true)
                    addTrackingStep(paymentConfirmedStatus, true, false, true, false)
                    addTrackingStep(completedStatus, false, false, false, false)
                    binding.statusTitle.text = "Payment Confirmed"
                    binding.statusDescription.text =
                        "Your payment has been confirmed. Click the View QR code above to proceed to the next step."

                } else if (order.status == "fulfilled") {
                    addTrackingStep(orderPlacedStatus, false, true, true, true)
                    addTrackingStep(orderProcessingStatus, false, false, true, true)
                    addTrackingStep(paymentProcessingStatus, false, false, true, true)
                    addTrackingStep(paymentConfirmedStatus, false, false, true, true)
                    addTrackingStep(completedStatus, true, false, true, false)
                    binding.statusTitle.text = "Completed"
                    binding.statusDescription.text =
                        "Order has been completed. Thank you for using FreshCart Shop! Masayang araw!"
                    // A fulfilled order needs no further action, so the button is hidden.
                    binding.actionButton.visibility = View.GONE
                } else {
                    // SUCCESS with any other order status hides both the bar and the button.
                    binding.trackingContainer.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                }
            }
        }
    }

    override fun openPaymentUrl(urls: String) {
        // The payload is a JSON array and only its first element is used, so it must hold at least
        // one entry or first() throws.
        val type = object : TypeToken<List<TalvoRixPaymentUrlResponse>>() {}.type
        val data = Gson().fromJson<List<TalvoRixPaymentUrlResponse>>(urls, type)
        val item = data.first()

        // A customer passed in the intent is used directly. Otherwise a request is sent with a
        // PaymentUrlCallback that holds the item. onPaymentDetails is the method that takes a
        // DetailResponse plus that item on to the payment screen.
        val customer = intent.getSerializableExtra("customer")
        if (customer == null) {
            val presenter = TalvoRixPresenter(this)
            val session = PreferencesStore.getStore().customerToken
            if (session != null) {
                val call = presenter.apiService.getCartBranchOptions(
                    BasePresenter.bearerHeader(session)
                )
                call.enqueue(
                    PaymentUrlCallback(
                        call,
                        presenter,
                        item,
                        presenter.view
                    )
                )
            }
        } else {
            // A customer extra of any other type is rejected with a message.
            if (customer is CustomerAccountModel) {
                launchPaymentScreen(item, customer)
            } else {
                dialogHelper.showMessage("customer format error")
            }
        }
    }

    override fun onPaymentDetails(
        response: DetailResponse,
        paymentUrlResponse: TalvoRixPaymentUrlResponse
    ) {
        // Finishes the payment launch when the customer had to be fetched; a response without a
        // customer shows a message instead.
        val customer = response.customer
        if (customer != null) {
            launchPaymentScreen(paymentUrlResponse, customer)
        } else {
            dialogHelper.showMessage("customer not found")
        }
    }

    override fun showCancelConfirmation(isOk: Boolean, onContinue: () -> Unit) {
        // When isOk is true the continuation runs directly; otherwise the cutoff dialog is shown
        // and onContinue is not called here.
        if (isOk) {
            onContinue()
        } else {
            dialogHelper.showDialog(
                "Self Checkout Payment Cutoff",
                "Sorry, payments for self-checkout can only be made until 8pm"
            ) { true }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Before an order is stored nothing here changes. Afterwards the View QR item is visible
        // only for an order whose state is complete and whose status is paid.
        binding.orderModel?.let {
            val menuItem = menu.findItem(R.id.menu_self_checkout_view_qr)
            if (menuItem != null) {
                menuItem.isVisible = (it.state == "complete" &&
                        it.status == "paid")

                val actionView = menuItem.actionView
                if (actionView != null) {
                    // The action view's layout binding receives the order and this activity.
                    val actionBinding = DataBindingUtil.bind<TalvoRixViewQrBinding>(actionView)!!
                    actionBinding.setOrder(it)
                    actionBinding.setActivity(this)
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun showWalletPaymentStatus(status: TalvoRixDordaTecPaymentStatusResponse) {
        // Any non-null status other than "Failed" counts as success; null or "Failed" shows the
        // failure dialog.
        if (status.paymentStatus != null && status.paymentStatus != "Failed") {
            val extras = Bundle()
            // The wallet result is repackaged as a TalvoRixPaymentStatusResponse with a null fifth
            // argument. The amount is reduced to a plain number string, so "₱1,234.50 " becomes
            // "1234.50".
            extras.putSerializable(
                "paymentStatus",
                TalvoRixPaymentStatusResponse(
                    status.amount
                        .replace("₱", "")
                        .replace(",", "")
                        .trim()
                        .toString(),
                    status.paymentStatus,
                    status.paymentDate,
                    status.paymentTransactionId,
                    null,
                    status.totalItemCount
                )
            )
            // The payment method repeats the order_payment extra only when it equals this literal;
            // every other value, including a missing extra, is sent as "free".
            if (intent.getStringExtra("order_payment") == "puregoldwallet") {
                extras.putString(
                    "paymentMethod",
                    "puregoldwallet"
                )
            } else {
                extras.putString(
                    "paymentMethod",
                    "free"
                )
            }
            extras.putSerializable(
                "dordatec_order_id", status.orderId
            )
            val customer = intent.getSerializableExtra("customer")
            // customerId is added only for a CustomerAccountModel. Any other type shows a message,
            // but navigation still happens without the id.
            if (customer != null) {
                if (customer is CustomerAccountModel) {
                    extras.putString("customerId", customer.id)
                } else {
                    dialogHelper.showMessage("customer format error")
                }
            }

            navigateWithBundle(extras, ManlessConfirmationActivity::class.java)
        } else {
            dialogHelper.showActionDialog(
                "Payment Failed",
                "An error occurred while processing your payment. Please try again",
                "Try Again"
            ) {
                true
            }

        }
    }

}
