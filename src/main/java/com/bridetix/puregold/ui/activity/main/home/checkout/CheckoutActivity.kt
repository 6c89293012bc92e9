/*
 * Runs the checkout screen. It binds the store, customer, APAR record and stored payment from the
 * presenter's detail fetch, shows the order totals, and takes the user through choosing a payment,
 * choosing a schedule and placing the order. Data comes from CheckoutPresenter into the
 * PaymentView callbacks here, which update checkoutBinding. Most later steps read store,
 * customerAccount, apar and payment back from that binding, so they assume showPaymentDetail has
 * already run. Screens opened for a result report back through onLaunchIntent, keyed by request
 * code, and view labels such as "Select Payment Method" also act as state, because
 * updatePlaceOrderButton decides enablement by comparing view text.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.PriceAdapter as OrderTotalsAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ActivityCheckoutBinding
import app.binding.ToolbarBinding
import app.support.FormatUtils
import checkout2.CheckoutPresenter
import checkout2.ClearRedeemCheckbox
import checkout2.PaymentView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.databinding.LayoutCheckoutDeliveryModalBinding
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.request.DeleteCouponCodeParams
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentStatusParams
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.global.pojo.response.MessageResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.ScheduleItem
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentUrlResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity
import com.bridetix.puregold.ui.activity.main.manless.payment.ManlessPaymentActivity
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import dialogs.OrderConfirmDialog

/**
 * ## Overview
 * The screen where user can verify orders details from cart, select payments options and place order.
 *
 * Title Bar | Setup using Custom Toolbar
 * --------- | --------------------------
 * Title     | Checkout
 */
class CheckoutActivity : BaseActivity(), PaymentView, OrderTotalsAdapter.PriceHandler {

    // define screen title
    override val toolbarTitle = "Checkout"

    /**
     * Refilled on every showPaymentModels call from the presenter's list after filtering by
     * service type, then handed to the payment method screen as a JSON string.
     */
    private var paymentMethods = arrayListOf<PaymentModel>()

    // this is the String value if Orders has reached its limit
    private var maxOrdersMessage: String? = ""

    // this is the id to be passed to the backend on Proceed payload
    private var timeSlotId = ""

    // this is the value for Redeeming Points
    private var redeemedPoints = -1.0

    override val isGuestLandingScreen: Boolean = true
    override val navigationGravity: Int = Gravity.CENTER

    /**
     * Replaced as a whole by showPaymentOptions and returned by getVouchers; it starts empty, so
     * getVouchers returns an empty list until the presenter reports options.
     */
    private var selectedIds = ArrayList<String>()

    /**
     * Starts as "Instore", but initViews overwrites it with the intent extra or an empty string.
     * An empty value takes the pick-up layout and the "Place Order" label, while showPaymentModels
     * reads the extra itself and not this field.
     */
    @JvmField var serviceType: String = "Instore"

    /**
     * Reads the base class's binding and casts it to the checkout binding on each access.
     */
    private val checkoutBinding: ActivityCheckoutBinding get() = binding as ActivityCheckoutBinding

    override val layoutId: Int = R.layout.activity_checkout

    override val presenter: BasePresenter<*>
        get() = CheckoutPresenter(this)

    override val toolbarBinding: ToolbarBinding
        get() = checkoutBinding.toolbarView

    /**
     * Starts the detail fetch before any view setup; its result arrives in showPaymentDetail,
     * which then requests the totals.
     */
    override fun initViews() {
        (presenter as CheckoutPresenter).fetchDetail()

        val modifiedTextSpan = Spannable.Factory.getInstance().newSpannable(checkoutBinding.checkoutTerms.text)
        // The terms text must contain the exact phrase. The end is start plus the phrase length:
        // lastIndex 17 plus 1 gives 18, so a phrase found at index 10 is spanned from 10 to 28.
        val start = checkoutBinding.checkoutTerms.text.indexOf("Terms & Conditions")
        val end = start+"Terms & Conditions".lastIndex+1
        // EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted at either edge.
        modifiedTextSpan.setSpan(TermsSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkoutBinding.checkoutTerms.text = modifiedTextSpan
        checkoutBinding.checkoutTerms.highlightColor = getColor(R.color.colorPrimaryLight)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        checkoutBinding.checkoutTerms.movementMethod = LinkMovementMethod.getInstance()

        serviceType = intent.getStringExtra("serviceType") ?: ""
        // Self-checkout hides the schedule, address and instruction cards; updatePlaceOrderButton
        // skips the schedule check for this type.
        if(serviceType == "Self-checkout") {
            checkoutBinding.checkoutCardDeliverySchedule.visibility = View.GONE
            checkoutBinding.checkoutCardDelivery.visibility = View.GONE
            checkoutBinding.checkoutInstructionCard.visibility = View.GONE
            checkoutBinding.checkoutPlaceOrder.text = "Pay Now"
        } else {
            checkoutBinding.checkoutPlaceOrder.text = "Place Order"
            // Delivery shows the address card and hides contact info; any other value, including
            // an empty one, is treated as pick-up.
            if(serviceType == "Delivery") {
                checkoutBinding.checkoutCardDelivery.visibility = View.VISIBLE
                checkoutBinding.checkoutCardContactInfo.visibility = View.GONE

                // The schedule prompt must begin with "Select" until a slot is chosen, because
                // updatePlaceOrderButton keeps the button disabled on that prefix.
                checkoutBinding.checkoutDeliveryScheduleTitle.text = "Delivery Schedule"
                checkoutBinding.checkoutDeliveryScheduleInfo.text = "Select Delivery Time"
            } else {
                checkoutBinding.checkoutCardContactInfo.visibility = View.VISIBLE
                checkoutBinding.checkoutCardDelivery.visibility = View.GONE

                // Same "Select" prefix rule as the delivery prompt, so pick-up also needs a chosen
                // slot before ordering.
                checkoutBinding.checkoutDeliveryScheduleTitle.text = "Pick-up Schedule"
                checkoutBinding.checkoutDeliveryScheduleInfo.text = "Select Pick-up Time"
            }
        }
    }

    /**
     * Binds the detail, fills the contact, redeem and delivery rows, and preselects a stored
     * payment. It then requests totals with the bound store, customer and apar, so store and
     * customer must be non-null.
     */
    override fun showPaymentDetail(detail: DetailResponse) {
        checkoutBinding.apply {
            setStore(detail.store)
            setCustomerAccount(detail.customer)
            // A customer without an APAR record is bound as one that is not APAR, so the totals
            // below and later fetches still have an apar to read.
            setApar(detail.apar ?: Apar(0, false, null, null, null, null))
            // Uses the APAR contact when the record exists and its isApar is true or null,
            // otherwise the customer. A number without "+63" gets that prefix, so first "F", last
            // "L" and number "9170000000" give "F L, +639170000000"; a null number drops the comma
            // part.
            checkoutContactInfo.text = if(detail.apar != null && detail.apar?.isApar != false) detail.apar?.let {
                "%s %s%s".format(it.tnapFirstname, it.tnapLastname, it.tnapMobileNumber?.let { number -> if(number.startsWith("+63")) ", $number" else ", +63$number" } ?: "")
            } else detail.customer?.let {
                "%s %s%s".format(it.firstName, it.lastName, it.mobileNumber?.let { number -> if(number.startsWith("+63")) ", $number" else ", +63$number" } ?: "")
            }

            Log.e("apar", "~~ ${apar?.isApar}")

            // An APAR customer has redeeming hidden. Otherwise the switch is enabled only when a
            // loyalty card with a non-empty number exists, and the title shows its points or 0.
            if(apar?.isApar == true) {
                checkoutRedeemLayout.visibility = View.GONE
            } else {
                checkoutRedeemLayout.visibility = View.VISIBLE

                checkoutRedeemTitle.text = detail.customer?.loyaltyCard?.let {
                    if(it.number?.isNotEmpty() == true) {
                        checkoutRedeemSwitch.isEnabled = true
                        "Redeem Puregold Points (${it.points})"
                    } else {
                        checkoutRedeemSwitch.isEnabled = false
                        "Redeem Puregold Points (0)"
                    }
                } ?: let {
                    checkoutRedeemSwitch.isEnabled = false
                    "Redeem Puregold Points (0)"
                }
            }

            // Store and customer are asserted non-null here; a delivery store with no selected
            // address leaves the delivery text unchanged.
            if(detail.store!!.serviceType == "Delivery") {
                detail.customer!!.selectedAddress?.let {
                    // Unlike the contact line, the mobile number always gets "+63" prefixed here,
                    // and city and region are title-cased.
                    checkoutDeliveryInfo.text = "%s %s, +63%s \n%s, %s, %s, %s, %s".format(it.firstName, it.lastName, it.mobileNumber, it.street, it.barangay, FormatUtils.toTitleCase(it.city), FormatUtils.toTitleCase(it.region), it.postalCode)
                }
            }

            if(detail.payment != null) {
                // A stored wallet payment is not preselected. The prompt text is shown instead,
                // which also keeps the place order button disabled.
                if(detail.payment!!.code == null || detail.payment!!.code == "puregoldwallet") {
                    checkoutPaymentInfo.text = "Select Payment Method"
                } else {
                    setPayment(detail.payment)
                    showPaymentMethod(detail.payment!!)
                }
            }

            (presenter as CheckoutPresenter).fetchCheckoutTotal(store!!, customerAccount!!, apar!!)
        }
    }

    /**
     * Display the list of payment options to choose from.
     * @param list its the list of payment options available
     */
    override fun showPaymentModels(list: List<PaymentModel>) {
        // Cleared first so repeated calls do not accumulate entries.
        paymentMethods.clear()
        // Delivery drops "payinstore" and Instore drops "cashondelivery". Any other extra,
        // including Self-checkout or none, keeps every method.
        when (intent.getStringExtra("serviceType")) {
            "Delivery" -> {
                for (item in list) {
                    if (item.code != "payinstore")
                        paymentMethods.add(item)
                }
            }
            "Instore" -> {
                for (item in list) {
                    if (item.code != "cashondelivery")
                        paymentMethods.add(item)
                }
            }
            else -> {
                paymentMethods.addAll(list)
            }
        }

        // A non-blank max orders message blocks payment selection and sends the user to the home
        // tab instead.
        if (maxOrdersMessage.isNullOrBlank()) {
            val bundle = Bundle().apply {
                putString("paymentMethods", Gson().toJson(paymentMethods))
                putString("serviceType", serviceType)
                // Sends the total as displayed text, so it only holds a value after
                // updatePaymentList has filled checkoutBottomTotal.
                putString("totalAmount", checkoutBinding.checkoutBottomTotal.text.toString())

                // hasWallet is looked up in the unfiltered list and is left out of the bundle when
                // no wallet entry exists; when it is present, it is true only for a non-empty
                // balance.
                list.firstOrNull { it.code == "puregoldwallet" }?.let {
                    putBoolean("hasWallet", it.balance?.isNotEmpty() == true)
                }
            }
            // The chosen method comes back through onLaunchIntent under request code 2002.
            navigateForResultWithBundle(PaymentMethodActivity::class.java, 2002, bundle)
        } else {
            modal.showPositiveAlert(title = "Max Number of Orders Reached", message = maxOrdersMessage!!, action = "Go Back") {
                val bundle = Bundle().apply {
                    putInt("navId", R.id.nav_home)
                }
                navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
                true
            }
        }
    }

    /**
     * Re-fetches totals with the bound store, customer and apar before showing the method, so all
     * three must already be bound.
     */
    override fun showCardPayment(paymentMethod: PaymentModel) {
        (presenter as CheckoutPresenter).fetchCheckoutTotal(store = checkoutBinding.store!!, customer = checkoutBinding.customerAccount!!, apar = checkoutBinding.apar!!)
        showPaymentMethod(paymentMethod)
        updatePlaceOrderButton()
    }

    fun showPaymentMethod(item: PaymentModel) {
        checkoutBinding.apply {
            checkoutPaymentInfo.text = if (item.code == "puregoldwallet") "%s (₱%.2f)".format(item.name, item.balance.toDouble()) else item.name
            // Black marks a chosen method; the reset path in updatePaymentList goes back to dark
            // gray.
            checkoutPaymentInfo.setTextColor(ContextCompat.getColor(this@CheckoutActivity, R.color.black))
        }
    }

    override fun showErrorText(error: String) {
        // The argument is parsed as a JSON array of payment URL responses and only the first is
        // used; an empty array makes first() throw.
        val paymentUrls = Gson().fromJson<List<TalvoRixPaymentUrlResponse>>(
            error, object : TypeToken<List<TalvoRixPaymentUrlResponse>>() {}.type
        ).first()
        // Customer and payment must both be bound; if either is missing, a toast is shown and no
        // screen opens.
        val customer = checkoutBinding.customerAccount
        if(customer == null) {
            modal.showToast("customerAccountModel not found")
            return
        }

        val payment = checkoutBinding.payment
        if(payment == null) {
            modal.showToast("paymentModel not found")
            return
        }

        val bundle = Bundle().apply {
            // Backslashes and double quotes are stripped from the URL, so an escaped slash "\/"
            // becomes "/".
            putString("url", paymentUrls.paymentUrl.replace("\\", "").replace("\"", ""))
            putString("paymentMethod", payment.code)
            putString("customerId", customer.id)
            putSerializable("talvoRixPaymentUrlResponse", paymentUrls)
        }
        // The whole response is also passed along as a Serializable for the payment screen.
        navigateWithBundle(bundle, ManlessPaymentActivity::class.java)
    }

    /**
     * Only a true flag runs the callback; otherwise the cutoff message is shown and the callback
     * never runs.
     */
    override fun confirmPayment(singlePayment: Boolean, callback: () -> Unit) {
        if(singlePayment) {
            callback()
        } else {
            modal.showTitledMessage(title = "Self Checkout Payment Cutoff", message = "Sorry, payments for self-checkout can only be made until 8pm", callback = { true })
        }

    }

    /**
     * @callback called when user selects a payment option.
     */
    override fun showPaymentModel(paymentMethod: PaymentModel) {
        showPaymentMethod(paymentMethod)
        updatePlaceOrderButton()
    }

    override fun showPaymentOptions(options: ArrayList<String>) {
        // Keeps the presenter's list by reference, so getVouchers returns whatever that list
        // holds.
        selectedIds = options
    }

    /**
     * @callback called when the order has been placed.
     * @param orderNo gives you the order reference number of the order that has been placed.
     */
    override fun showPaymentMessage(orderNo: String) {
        // The placed order number goes to the confirmation screen, and this screen finishes.
        val bundle = Bundle().apply {
            putString("orderNo", orderNo)
        }
        navigateWithBundleAndFinish(ConfirmationActivity::class.java, bundle, true)
    }

    /**
     * Returns without any message when no customer is bound.
     */
    override fun showWalletPaymentStatus(response: TalvoRixDordaTecPaymentStatusResponse) {
        val customer = checkoutBinding.customerAccount
        if (customer == null) {
            return
        }

        // A null status or exactly "Failed" counts as failure; any other status opens the
        // confirmation screen.
        if(response.paymentStatus == null || response.paymentStatus == "Failed") {
            modal.showPositiveAlert("Payment Failed", "An error occurred while processing your payment. Please try again", "Try Again") {
                // Try Again leads to the orders tab with the order id, not back to this checkout.
                val bundle = Bundle().apply {
                    putInt("navId", R.id.nav_orders)
                    putSerializable("dordatec_order_id",response.orderId)
                }
                navigateWithBundle(bundle, MainActivity::class.java)
                true
            }
        } else {

            val bundle = Bundle().apply {
                // The amount is reduced to a plain number string, so "₱1,234.50" becomes
                // "1234.50"; the fifth constructor field is passed as null.
                putSerializable("paymentStatus", TalvoRixPaymentStatusResponse(response.amount.replace("₱", "").replace(",", "").trim(), response.paymentStatus, response.paymentDate, response.paymentTransactionId, null, response.totalItemCount))
                // Payment must be bound here. Any code other than the wallet is reported to the
                // confirmation screen as "free".
                if (checkoutBinding.payment!!.code == "puregoldwallet") {
                    putString("paymentMethod", "puregoldwallet")
                } else {
                    putString("paymentMethod", "free")
                }
                putString("customerId", customer.id)
                putSerializable("dordatec_order_id",response.orderId)
            }
            navigateWithBundle(bundle, ManlessConfirmationActivity::class.java)
        }
    }

    /**
     * Ignores its argument and requests the payment status for the cart id from the intent. A
     * missing id becomes 0, and a non-numeric one makes toInt throw.
     */
    override fun showInfoText(error: String) {
        (presenter as CheckoutPresenter).fetchPaymentStatus(payload = TalvoRixPaymentStatusParams("", "", "", true, intent.getStringExtra("cartId")?.toInt() ?: 0))
    }

    /**
     * Same confirmation hand-off as the success branch of showWalletPaymentStatus, but without the
     * status check or the order id.
     */
    override fun showPaymentStatus(response: TalvoRixPaymentStatusResponse) {

        val customer = checkoutBinding.customerAccount
        if(customer == null) {
            return
        }

        val bundle = Bundle().apply {
            putSerializable("paymentStatus", TalvoRixPaymentStatusResponse(response.amount.replace("₱", "").replace(",", "").trim(), response.paymentStatus, response.paymentDate, response.paymentTransactionId, null, response.totalItemCount))
            if(checkoutBinding.payment!!.code == "puregoldwallet") {
                putString("paymentMethod", "puregoldwallet")
            } else {
                putString("paymentMethod", "free")
            }
            putString("customerId", customer.id)
        }
        navigateWithBundle(bundle, ManlessConfirmationActivity::class.java)
    }

    override fun updatePaymentList(taxSegments: ArrayList<PriceResponse.Totals.TotalSegment>, isEmpty: Boolean) {
        // redeemedPoints keeps its previous value, starting at -1.0, when no redeemed_points
        // segment is present.
        taxSegments.firstOrNull { it.code == "redeemed_points" }?.let { redeemedPoints = it.value }
        checkoutBinding.apply {
            // grand_total is kept out of the list because it is shown on its own in checkoutTotalValue and
            // checkoutBottomTotal.
            checkoutPrices.adapter = OrderTotalsAdapter(this@CheckoutActivity, ArrayList(taxSegments.filter { it.code != "grand_total" }), this@CheckoutActivity)
            // The summary becomes visible as soon as any totals arrive, even without a grand_total
            // segment.
            checkoutSummary.visibility = View.VISIBLE

            // Everything in this block runs only when a grand_total segment exists.
            taxSegments.firstOrNull { it.code == "grand_total" }?.let {
                // A zero total binds a synthetic "free" method and saves it through the presenter,
                // so no payment choice is needed.
                if (it.value == 0.0) {
                    // set default payment method to free
                    val freePayment =  PaymentModel();
                    freePayment.balance = "0.00";
                    freePayment.code = "free";
                    freePayment.description = "";
                    freePayment.icon = "";
                    freePayment.name = "No Payment Information Required";
                    setPayment(freePayment);
                    (presenter as CheckoutPresenter).saveFreePaymentMethod(payment = payment!!)
                }

                if (it.value != 0.0) {
                    // When the total is above zero again, the free method is recognised by its
                    // label text. The payment is unbound and the prompt restored, which disables
                    // place order below.
                    if(checkoutPaymentInfo.text == "No Payment Information Required") {
                        setPayment(null);
                        checkoutPaymentInfo.text = "Select Payment Method"
                        checkoutPaymentInfo.setTextColor(ContextCompat.getColor(this@CheckoutActivity, R.color.dark_gray))
                    }
                }

                // Both total views get the same formatted grand total; showPaymentModels later
                // reads the bottom one.
                val total = FormatUtils.formatPeso(it.value)
                checkoutTotalValue.text = total
                checkoutBottomTotal.text = total

                // Runs after the label changes above so that enablement reflects them.
                updatePlaceOrderButton()

                taxSegments.firstOrNull { it.code == "redeemed_points" }?.let {
                    // The switch is turned on when points were redeemed, but it is never turned
                    // off here.
                    if (it.value != 0.0) {
                        checkoutRedeemSwitch.isChecked = true
                    }
                }
            }

            // Matches codes ending in "_discount" in any case, such as "SENIOR_DISCOUNT", but not
            // a bare "discount". The first match's title fills the discount row.
            val priceDiscounts = taxSegments.filter { it.code.endsWith("_discount", true) }
            if (priceDiscounts.isNotEmpty())
                checkoutDiscountIdTitle.text = priceDiscounts.first().title
        }
    }

    /**
     * Enabled when the payment label is no longer "Select Payment Method" and, except for
     * Self-checkout, the schedule label no longer starts with "Select". For example, Delivery with
     * a chosen method but "Select Delivery Time" stays disabled.
     */
    fun updatePlaceOrderButton() {
            checkoutBinding.checkoutPlaceOrder.isEnabled = checkoutBinding.checkoutPaymentInfo.text != "Select Payment Method" && (if(serviceType != "Self-checkout") { !checkoutBinding.checkoutDeliveryScheduleInfo.text.startsWith("Select") } else true)
    }

    /**
     * Clickable part of the terms text; it opens MessageActivity with this title and an empty
     * name.
     */
    inner class TermsSpan: ClickableSpan() {
        private val title = "Terms & Conditions"
        private val name = ""

        override fun onClick(view: View) {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("name", name)
            }
            navigateWithBundle(bundle, MessageActivity::class.java)
        }

        override fun updateDrawState(text: TextPaint) {
            // Keeps the link in the primary color and removes the underline that ClickableSpan
            // draws by default.
            text.color = getColor(R.color.colorPrimary)
            text.isUnderlineText = false
        }

    }

    override fun onPaymentSuccess() {
        // Delivery orders go through the presenter's reminder step first; other types place the
        // order at once.
        if(intent.getStringExtra("serviceType") == "Delivery") {
            (presenter as CheckoutPresenter).onDeliveryReminders()
        } else {
            placeOrder()
        }
    }

    /** validateCheckout answered false: nothing is placed and the screen stays as it is. */
    override fun onPaymentFailure() {
        modal.releaseProgress()
    }

    /**
     * Shows the notice HTML in a bottom sheet. Go Back only closes it; Proceed closes it and then
     * calls placeOrder.
     */
    override fun showNotice(response: MessageResponse) {
        // Theme 0 lets BottomSheetDialog resolve its default bottom sheet theme from the context.
        val dialog = BottomSheetDialog(this, 0)
        val sheetBinding = LayoutCheckoutDeliveryModalBinding.inflate(LayoutInflater.from(this), null, false)
        dialog.setContentView(sheetBinding.root)
        // A null base URL loads the HTML with no base for relative links.
        sheetBinding.deliveryText.loadDataWithBaseURL(null, response.content, "text/html", "UTF-8", null)
        sheetBinding.goBack.setOnClickListener {
            dialog.dismiss()
        }
        sheetBinding.proceed.setOnClickListener {
            dialog.dismiss()
            placeOrder()
        }
        dialog.show()
    }

    override fun showCheckoutConfirmation() {
        // continue with the order once the user confirms the dialog
        OrderConfirmDialog.show(supportFragmentManager) {
            // Confirming runs the same path as a passed validation.
            onPaymentSuccess()
        }
    }

    /**
     * Re-fetches totals; store, customer and apar must be bound, or the !! assertions throw.
     */
    override fun showError() {
        (presenter as CheckoutPresenter).fetchCheckoutTotal(store = checkoutBinding.store!!, customer = checkoutBinding.customerAccount!!, apar = checkoutBinding.apar!!)
    }

    /**
     * Hiding the loader also re-fetches totals, so each call to this override costs one more
     * totals request.
     */
    override fun hideLoading() {
        (presenter as CheckoutPresenter).fetchCheckoutTotal(store = checkoutBinding.store!!, customer = checkoutBinding.customerAccount!!, apar = checkoutBinding.apar!!)
    }

    /**
     * @callback called when an item is selected / deselected on the price calculation list.
     *
     * @param item returns the selected price detail
     */
    override fun onPriceSelected(item: PriceResponse.Totals.TotalSegment?) {
        (presenter as CheckoutPresenter).deleteCoupon(DeleteCouponCodeParams(item!!.code))
    }

    /**
     * @callback called when the user has returned from a screen started for result.
     */
    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        // Results are dispatched by request code, and codes not listed are ignored.
        when (requestCode) {
            2002 -> {
                modal.hideProgress()
                if (data != null) {
                    // The cast fails if the extra is missing, so a non-null result must carry a
                    // PaymentModel.
                    val payment = data.getSerializableExtra("payment") as PaymentModel
                    // When the method changes, fetchDiscount runs once for each "discount" segment
                    // in the current list. The new payment is bound and saved either way.
                    if (checkoutBinding.payment != payment) {
                        val adapter = checkoutBinding.checkoutPrices.adapter as OrderTotalsAdapter?
                        if (adapter != null) {
                            for (segment in adapter.items) {
                                if (segment.code == "discount") {
                                    (presenter as CheckoutPresenter).fetchDiscount()
                                }
                            }
                        }
                    }

                    checkoutBinding.setPayment(payment)
                    (presenter as CheckoutPresenter).savePaymentMethod(payment = checkoutBinding.payment!!)
                }
            }

            2001 -> {
                // Requires result data with a "customer" extra; data!! throws otherwise.
                val customerAccountModel = data!!.getSerializableExtra("customer") as CustomerAccountModel
                checkoutBinding.setCustomerAccount(customerAccountModel)
            }

            3029 -> {
                // A missing extra sets empty text, and totals are re-fetched regardless.
                val keyword = data?.getStringExtra("selectedDiscountId")
                checkoutBinding.checkoutDiscountIdTitle.setText(keyword)
                (presenter as CheckoutPresenter).fetchCheckoutTotal(store = checkoutBinding.store!!, customer = checkoutBinding.customerAccount!!, apar = checkoutBinding.apar!!)
            }

            3026 -> {
                // Missing extras default to "-1". With both missing, -1 > -1.0 is false, so
                // redeemPoints is called with -1.
                val points = data?.getStringExtra("redeemPoints") ?: "-1"
                val subTotal = data?.getStringExtra("subtotal") ?: "-1"

                // Points must be an integer string. Points "500" and subtotal "450.75" give 500 >
                // 450.75, so the info dialog shows and nothing is redeemed.
                if(points.toInt() > subTotal.toDouble()) {
                    modal.showInfo("Puregold points is greater than your subtotal.", ClearRedeemCheckbox(this))
                } else {
                    (presenter as CheckoutPresenter).redeemPoints(intent.getStringExtra("cartId")?.toInt()
                            ?: 0, points.toInt())
                }
            }

            3006 -> {
                // update color of textview
                checkoutBinding.checkoutDeliveryScheduleInfo.setTextColor(Color.parseColor("#4A4A4A"))
                // get the selected TimeSlot object
                val selectedTimeSlot = data!!.getSerializableExtra("selectedTimeSlot") as ScheduleItem.TimeSlot
                // set the selected timeSlot id
                timeSlotId = selectedTimeSlot.id

                // The start is formatted with date and time, the end with time only; missing times
                // fall back to a fixed epoch string. Non-breaking spaces and periods are then
                // removed and the text uppercased, so "p.m." becomes "PM", and the label no longer
                // starts with "Select".
                checkoutBinding.checkoutDeliveryScheduleInfo.text = (FormatUtils.formatDate("MMM d, yyyy, h:mm aa", FormatUtils.parseDate(selectedTimeSlot.deliveryStartTime
                        ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm")) +
                        " - " +
                        FormatUtils.formatDate("h:mm aa", FormatUtils.parseDate(selectedTimeSlot.deliveryEndTime
                                ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm"))).replace(Regex("\u00A0"), "").replace(Regex("\\."), "")
                                .uppercase()

                // refresh the place order button state
                updatePlaceOrderButton()
            }

            // After the PIN screen returns, self-checkout fetches the wallet payment status; other
            // types place the order with the same arguments placeOrder uses.
            1192 -> {
                if(serviceType == "Self-checkout") {
                    (presenter as CheckoutPresenter).fetchWalletStatus(paymentMethod = checkoutBinding.payment!!.code)
                } else {
                    (presenter as CheckoutPresenter).placeOrder(
                        checkoutBinding.payment!!.code,
                        checkoutBinding.checkoutInstruction.text.toString(),
                        checkoutBinding.checkoutDeliveryScheduleInfo.text.toString()
                            .replace("A\u00A0M", "AM")
                            .replace("P\u00A0M", "PM"),
                        timeSlotId,
                        serviceType,
                        checkoutBinding.apar
                    )
                }
            }

            // Re-fetches totals with the bound store, customer and apar.
            2004 -> {
                (presenter as CheckoutPresenter).fetchCheckoutTotal(store = checkoutBinding.store!!, customer = checkoutBinding.customerAccount!!, apar = checkoutBinding.apar!!)
            }
        }
    }

    override fun onLaunchIntentForResult(data: Intent?, requestCode: Int) {
        // Progress is hidden for every request code here; only 3026 also unchecks the redeem
        // switch.
        modal.hideProgress()
        if (requestCode == 3026) {
            checkoutBinding.checkoutRedeemSwitch.isChecked = false
        }
    }

    override fun onClientError(statusCode: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(statusCode, message, body) {
            // Without parameters the plain message is shown, and the redeem switch is unchecked
            // when the dialog closes.
            if (body.parameters == null) {
                modal.releaseProgress()
                modal.showInfo(body.message) {
                    checkoutBinding.checkoutRedeemSwitch.isChecked = false
                    true
                }
            } else {
                val parameters = body.parameters
                if (parameters != null) {
                    // A missing key other than the title becomes the text "null", and "success"
                    // then reads as false. A missing title shows the message without a heading.
                    val details = (parameters as Map<*,*>).let {
                        ErrorDetails(
                                _isSuccess = it["success"].toString().toBoolean(),
                                _errorCode = it["error_code"].toString(),
                                _title = it["title"]?.toString(),
                                _message = it["message"].toString()
                        )
                    }

                    // Message text checks come before the error code checks, so a matching message
                    // wins over any error code.
                    if (body.message == "The store you selected has been fully booked today") {
                        modal.showPositiveAlert(title = "Max Number of Orders Reached", message = body.message, action = "Go Back") {
                            val bundle = Bundle().apply {
                                putInt("navId", R.id.nav_home)
                            }
                            navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
                            true
                        }
                    }  else if(body.message == "Ordering online is fully booked for today.") {
                        modal.showPositiveAlert(title = "Max Number of Orders Reached", message = body.message, action = "Go Back") {
                            val bundle = Bundle().apply {
                                putInt("navId", R.id.nav_home)
                            }
                            navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
                            true
                        }
                    } else if (body.message == "Some items have been sold out and removed. Please review your Cart and proceed to Checkout.") {
                        // For the sold-out case this screen is closed after the dialog.
                        modal.showTitledInfo(title = details.title, message = details.message, callback = {
                            finish()
                            true
                        })
                    } else if (body.message == "This schedule is already full. Please choose another one.") {
                        modal.showInfo(body.message) { true }
                    } else if (details.errorCode == "ERR_INSUFFICIENT_BALANCE") {

                        checkoutBinding.let {
                            // When the balance is insufficient for the wallet, the label goes back
                            // to the prompt, while the bound payment itself stays set.
                            if(it.payment != null && it.payment!!.code != null && it.payment!!.code == "puregoldwallet") {
                                it.checkoutPaymentInfo.text = "Select Payment Method"
                            }
                        }
                        modal.showTitledInfo(title = details.title, message = details.message, callback = { true })
                    } else if (details.errorCode == "400.0") {
                        modal.showInfo(body.message) { true }
                    } else {
                        modal.showTitledInfo(title = details.title, message = details.message, callback = { true })
                    }
                }
            }
        }
    }

    /**
     * With no max orders message, self-checkout picks a route by method after the presenter's
     * cutoff check. Other types either ask for the wallet PIN or place the order directly. A
     * non-blank message blocks ordering.
     */
    fun placeOrder() {
        if (maxOrdersMessage.isNullOrBlank()) {

            if(serviceType == "Self-checkout") {

                fun featurePayment() {

                    // The card codes create an order and "free" creates a free order. Every other
                    // code, the wallet included, goes to PIN verification under result code 1192.
                    if(checkoutBinding.payment!!.code == "gcashdirect" || checkoutBinding.payment!!.code == "creditcardpayment") {
                        (presenter as CheckoutPresenter).createOrder(paymentMethod = checkoutBinding.payment!!.code)
                    } else if(checkoutBinding.payment!!.code == "free") {
                        (presenter as CheckoutPresenter).createFreeOrder(paymentMethod = checkoutBinding.payment!!.code)
                    }
                    else {
                        navigateForResult(PuregoldWalletPaymentVerifyPinActivity::class.java, 1192)
                    }
                }

                (presenter as CheckoutPresenter).checkPaymentCutoff(::featurePayment)
            } else {
                // The else branch needs a bound payment, or its !! throws. The schedule text has
                // its "A M"/"P M" non-breaking spaces replaced before sending.
                if(checkoutBinding.payment != null && checkoutBinding.payment!!.code == "puregoldwallet") {
                    navigateForResult(PuregoldWalletPaymentVerifyPinActivity::class.java, 1192)
                } else {
                    (presenter as CheckoutPresenter).placeOrder(
                            checkoutBinding.payment!!.code,
                            checkoutBinding.checkoutInstruction.text.toString(),
                            checkoutBinding.checkoutDeliveryScheduleInfo.text.toString()
                                    .replace("A\u00A0M", "AM")
                                    .replace("P\u00A0M", "PM"),
                            timeSlotId,
                            serviceType,
                            checkoutBinding.apar
                    )
                }
            }
        }
        else {
            // Same blocking alert as in showPaymentModels, returning to the home tab.
            modal.showPositiveAlert(title = "Max Number of Orders Reached", message = maxOrdersMessage!!, action = "Go Back") {
                val bundle = Bundle().apply {
                    putInt("navId", R.id.nav_home)
                }
                navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
                true
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The checkout binding's clicks read the applied coupon codes and the redeemed points
    fun getVouchers() = selectedIds
    /**
     * Returns -1.0 until a totals update carries a redeemed_points segment.
     */
    fun getRedeemPoints() = redeemedPoints
}
