/*
 * Builds the checkout's requests, sends them through apiService and lets one callback per request
 * pass the reply to the PaymentView. Totals come from fetchCheckoutTotal or deleteCoupon and go to
 * a callback that first sends the coupon codes to the view through sendCouponCodes and then the
 * rows kept by filterTotalSegments. Placing an order takes two calls in order: placeOrder posts
 * the order, and only then does OrderNumberCallback send confirmOrder, whose callback shows the
 * order number. Two token sources are read: getToken() for totals and orders, and customerToken
 * through headers() for the rest; a missing token ends the method with no request and no view
 * update.
 */
package checkout2

import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.request.DeleteCouponCodeParams
import com.bridetix.puregold.global.pojo.request.PostPointsRedeemRequest
import com.bridetix.puregold.global.pojo.request.SavePaymentMethodRequest
import com.bridetix.puregold.global.pojo.request.TalvoRixOrderCreateParams
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentStatusParams
import android.util.Log
import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.FormatUtils
import app.support.PreferencesStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CheckoutTotalRequest
import com.bridetix.puregold.global.pojo.request.OrderRequest
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter.MultipleCoupons.Coupon
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale

class CheckoutPresenter(view: PaymentView) : BasePresenter<PaymentView>(view) {
    /**
     * Fetches the checkout totals for the given store and customer; PriceTotalsCallback handles
     * the reply and refreshes the view's totals list.
     */
    fun fetchCheckoutTotal(store: StoreModel, customer: CustomerAccountModel, apar: Apar) {
        val account = customer
        // Picks the shipping method from serviceType, compared case-sensitively: "Instore" gives
        // the instore method, any value other than "Delivery" gives the self-checkout method, and
        // "Delivery" gives freeshipping when isApar is set, else keeps the default.
        var shippingMethod = "yondu_ninjavan_delivery"
        if (store.serviceType == "Instore") {
            shippingMethod = "yondu_instore"
        } else if (store.serviceType != "Delivery") {
            shippingMethod = "yondu_self_checkout"
        } else if (apar.isApar) {
            shippingMethod = "freeshipping"
        }

        // Delivery orders use the customer's selected address, pickup orders the store's address
        var customerAddressId = "0"
        var customerAddress: List<String>
        var customerRegion = ""
        // Any serviceType besides "Instore" and "Self-checkout" counts as delivery here, so
        // selectedAddress must be set or the !! throws; pickup keeps addressId "0".
        if (store.serviceType != "Instore" && store.serviceType != "Self-checkout") {
            customerAddressId = account.selectedAddress!!.addressBookId
            customerAddress = listOf(
                account.selectedAddress!!.street.toString(),
                account.selectedAddress!!.barangay.toString()
            )
            customerRegion = account.selectedAddress!!.region
        } else {
            // The pickup street is one element joining streetAddress1, streetAddress2 and barangay
            // with single spaces, where delivery sends two elements (street, barangay).
            customerAddress =
                listOf(store.streetAddress1 + " " + store.streetAddress2 + " " + store.barangay)
            customerRegion = store.province
        }

        // Both addresses share postal code, city, addressId, street and region; the first carries
        // the store's name and code with a blank email and "0" as telephone, the second the
        // customer's names and mobile number, or the tnap fields when isApar is set.
        val request = CheckoutTotalRequest(
            CheckoutTotalRequest.Information(
                CheckoutTotalRequest.Information.Address(
                    country = "PH",
                    postalCode = store.postalCode,
                    city = store.city,
                    firstName = store.name,
                    lastName = store.code,
                    email = "",
                    telephone = "0",
                    addressId = customerAddressId,
                    street = customerAddress,
                    region = customerRegion
                ),
                CheckoutTotalRequest.Information.Address(
                    country = "PH",
                    postalCode = store.postalCode,
                    city = store.city,
                    firstName = if (apar.isApar) apar.tnapFirstname else account.firstName,
                    lastName = if (apar.isApar) apar.tnapLastname else account.lastName,
                    email = account.email,
                    telephone = if (apar.isApar) apar.tnapMobileNumber else account.mobileNumber,
                    addressId = customerAddressId,
                    street = customerAddress,
                    region = customerRegion
                ),
                shippingMethod,
                shippingMethod
            )
        )

        // With no stored token the method returns before any call is made.
        val token = PreferencesStore.provider.getInstance().getToken() ?: return
        val call = apiService.fetchCheckoutTotals(bearerHeader(token), request)
        call.enqueue(PriceTotalsCallback(call, this, view))
    }

    /**
     * Posts the order with its extra payment fields and shipping method; OrderNumberCallback takes
     * the reply and goes on to confirm the order.
     */
    fun placeOrder(
        paymentMethod: String,
        message: String,
        datetime: String,
        deliveryScheduleId: String,
        serviceType: String,
        apar: Apar?
    ) {
        // Uses the same mapping as fetchCheckoutTotal, except that isApar never switches delivery
        // to freeshipping here; apar only adds payment fields below.
        var shippingMethod = "yondu_ninjavan_delivery"
        if (serviceType == "Instore") {
            shippingMethod = "yondu_instore"
        } else if (serviceType != "Delivery") {
            shippingMethod = "yondu_self_checkout"
        }

        // LinkedHashMap keeps the extra payment fields in the order they are put.
        val payment = LinkedHashMap<String, String>()

        // Special instructions are added only when the message is non-empty.
        if (message.isNotEmpty()) {
            Log.e("!!!", message)
            payment.put("special_instructions", message)
        }

        // Schedule fields are sent only when datetime matches the slot pattern (three-letter
        // month, day, four-digit year, start and end times); otherwise deliveryScheduleId is left
        // out as well.
        if (datetime.matches("\\w{3} \\d{1,2}, \\d{4}, \\d{1,2}:\\d{2} [A|P]M - \\d{1,2}:\\d{2} [A|P]M".toRegex())) {
            Log.e("!!!", datetime)

            // expected form: "MMM dd, yyyy, h:mm a - h:mm a"
            val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val simpleDateTimeFormat = SimpleDateFormat("MMM dd, yyyy h:mm aa", Locale.ENGLISH)

            val simpleDateFormatYMD = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val simpleDateTimeFormatYMD = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

            // For "<Mmm d>, <yyyy>, 9:00 AM - 11:00 AM", dates is ["<Mmm d>, <yyyy>, 9:00 AM",
            // "11:00 AM"] and datesDateTime is ["<Mmm d>", "<yyyy>", "9:00 AM"].
            val dates = datetime.split(" - ")
            val datesDateTime = dates[0].split(", ")
            val date = simpleDateFormat.parse(datesDateTime[0] + ", " + datesDateTime[1])
            val deliveryDate = simpleDateFormatYMD.format(date)

            // Start and end are both parsed on the slot's date, so the example above gives
            // "yyyy-MM-dd 09:00" and "yyyy-MM-dd 11:00" in 24-hour form.
            val startTime =
                simpleDateTimeFormat.parse(datesDateTime[0] + ", " + datesDateTime[1] + " " + datesDateTime[2])
            val deliveryFrom = simpleDateTimeFormatYMD.format(startTime)

            val endTime = simpleDateTimeFormat.parse(datesDateTime[0] + ", " + datesDateTime[1] + " " + dates[1])
            val deliveryTo = simpleDateTimeFormatYMD.format(endTime)

            payment.put("delivery_pickup_schedule_id", deliveryScheduleId)
            payment.put("delivery_pickup_schedule_date", deliveryDate)
            payment.put("delivery_pickup_schedule_time_from", deliveryFrom)
            payment.put("delivery_pickup_schedule_time_to", deliveryTo)
        }

        // A null apar, or one with isApar false, adds nothing; when isApar is set, tnapCardNumber
        // must be set or the !! throws.
        if (apar != null) {
            if (apar.isApar) {
                payment.put("is_order_apar", "1")
                payment.put("apar_tnap_card", apar.tnapCardNumber!!)
            }
        }

        val request = OrderRequest(
            OrderRequest.Payment(
                paymentMethod,
                payment
            ),
            OrderRequest.Shipping(
                shippingMethod,
                shippingMethod
            )
        )

        // With no token, no order request is sent.
        val token = PreferencesStore.provider.getInstance().getToken() ?: return
        val call = apiService.placeOrder(bearerHeader(token), request)
        call.enqueue(OrderNumberCallback(call, this, view))
    }

    /**
     * Turns the raw total segments into display rows, keeping input order. Non-zero rows whose
     * code is not one of the four discount codes pass through. "discount", "autoapplied" and
     * "actual_autoapplied" never show. fee, shipping and grand_total show even at zero, and other
     * zero rows are dropped. actual_total_discount_amount shows at any value and may be followed
     * by a computed subtotal row. Coupon-list segments expand into one row per coupon.
     */
    fun filterTotalSegments(totalSegmentList: List<TotalSegment>): List<TotalSegment> {
        val filteredSegmentList: MutableList<TotalSegment> = ArrayList()
        for (totalSegment in totalSegmentList) {
            // A non-zero coupon-list segment is caught here and kept as a single row; only a
            // zero-valued one reaches the JSON expansion further down.
            if (totalSegment.value != 0.0 && !(totalSegment.code == "discount" || totalSegment.code == "autoapplied" || totalSegment.code == "actual_total_discount_amount" || totalSegment.code == "actual_autoapplied")) {
                filteredSegmentList.add(totalSegment)
                continue
            } else if (totalSegment.code == "actual_total_discount_amount") {
                filteredSegmentList.add(totalSegment)
                // These lookups scan the whole input list, so a subtotal that comes after the
                // discount segment is still found; a missing shipping segment counts as 0.0, and a
                // missing subtotal skips the extra row.
                val subTotalValue = totalSegmentList.find { it.code == "subtotal" }?.value
                val shippingValue = totalSegmentList.find { it.code == "shipping" }?.value ?:0.0
                val discountValue = totalSegmentList.find{it.code == "actual_total_discount_amount"}?.value

                // Adds a discounted subtotal row, never below zero
                if (subTotalValue != null && discountValue != null && Math.abs(discountValue) > 0) {
                    var value = subTotalValue + discountValue + shippingValue
                    if (value < 0) {
                        value = 0.0
                    }
                    // The added row has empty first two fields, no extension entries and a title
                    // indented by eight spaces.
                    filteredSegmentList.add(
                        TotalSegment(
                            "",
                            "",
                            TotalSegment.ExtensionAttributes(emptyList()),
                            "${"        " + "Subtotal"}",
                            value
                        )
                    )
                }
                continue
            } else if (totalSegment.code == "fee") {
                filteredSegmentList.add(totalSegment)
                continue
            } else if (totalSegment.code == "shipping") {
                filteredSegmentList.add(totalSegment)
                continue
            } else if (totalSegment.code == "grand_total") {
                filteredSegmentList.add(totalSegment)
                continue
            } else if (totalSegment.code == "actual_discount_amount_mpmultiplecoupons") {
                // The segment title holds the coupons as JSON
                val couponList = Gson().fromJson<List<Coupon>>(
                    totalSegment.title,
                    MultipleCouponsType().type
                )
                if (couponList != null) {
                    for (coupon in couponList) {
                        val segment = TotalSegment(
                            "",
                            coupon.code,
                            TotalSegment.ExtensionAttributes(emptyList()),
                            "Discount (${coupon.label})", coupon.amount
                        )
                        filteredSegmentList.add(segment)
                    }
                }
            } else if (totalSegment.code == "actual_autoapplied_breakdown") {
                // Auto-applied coupons are read from the segment title and expanded the same way.
                val couponList = Gson().fromJson<List<Coupon>>(
                    totalSegment.title,
                    AutoAppliedCouponsType().type
                )
                if (couponList != null) {
                    for (coupon in couponList) {
                        // Auto-applied rows are marked as breakdown rows; multiple-coupon rows
                        // are not.
                        val segment = TotalSegment(
                            "",
                            coupon.code,
                            TotalSegment.ExtensionAttributes(emptyList()),
                            "Discount (${coupon.label})", coupon.amount, isAutoAppliedBreakdown = true
                        )
                        filteredSegmentList.add(segment)
                    }
                }
            }
        }
        return filteredSegmentList
    }

    /**
     * Second step of placing an order: the reply is the order number with its quotes stripped,
     * which is kept for OrderConfirmedCallback while confirmOrder is sent.
     */
    internal class OrderNumberCallback(
        call: Call<String>,
        private val presenter: CheckoutPresenter,
        view: PaymentView
    ) : ApiCallback<String>(call, view) {
        override fun onSuccess(code: Int, response: String, message: String?) {
            val orderNo = FormatUtils.stripQuotes(response)
            // If the token is missing here, the order has been posted but no confirm call is sent.
            val token = PreferencesStore.provider.getInstance().getToken() ?: return
            val call = presenter.apiService.confirmOrder(bearerHeader(token))
            call.enqueue(OrderConfirmedCallback(call, presenter, orderNo, presenter.view))
        }
    }

    internal class PriceTotalsCallback(
        call: Call<PriceResponse>,
        private val presenter: CheckoutPresenter,
        view: PaymentView
    ) : ApiCallback<PriceResponse>(call, view) {
        override fun onSuccess(code: Int, response: PriceResponse, message: String?) {
            sendCouponCodes(presenter, response.totals.totalSegments)
            // The cast holds because filterTotalSegments builds an ArrayList; the flag is true
            // only when couponCode is non-null and non-empty.
            presenter.view.updatePaymentList(
                presenter.filterTotalSegments(
                    response.totals.totalSegments
                ) as ArrayList<TotalSegment>, response.totals.couponCode?.isNotEmpty() == true
            )
        }
    }

    /**
     * Builds the bearer header from customerToken as a mutable map; a null token gives null, and
     * each caller then returns without sending.
     */
    private fun headers(): MutableMap<String, String>? =
        PreferencesStore.getInstance().customerToken?.let { bearerHeader(it).toMutableMap() }

    /** The customer's cart branch details (customer/cart/branch?option=2). */
    fun fetchDetail() {
        val call = apiService.getCartBranchOptions(headers() ?: return)
        call.enqueue(DetailCallback(call, this, view))
    }

    /** Self-checkout: payments are taken only until the cutoff time (talvorix/validate-time). */
    fun checkPaymentCutoff(dataSupplier: () -> Unit) {
        val call = apiService.validateTalvoRixTime(headers() ?: return)
        call.enqueue(ConfirmPaymentCallback(call, this, dataSupplier, view))
    }

    /** Self-checkout order paid online: the answer holds the payment page's URL. */
    fun createOrder(paymentMethod: String) {
        // createOrder and createFreeOrder send the same request and differ only in the callback
        // that handles it.
        val call = apiService.createTalvoRixOrder(headers() ?: return, TalvoRixOrderCreateParams(TalvoRixOrderCreateParams.PaymentMethod(paymentMethod)))
        call.enqueue(PaymentErrorCallback(call, this, view))
    }

    /** Self-checkout order that costs nothing: its payment status is checked next. */
    fun createFreeOrder(paymentMethod: String) {
        val call = apiService.createTalvoRixOrder(headers() ?: return, TalvoRixOrderCreateParams(TalvoRixOrderCreateParams.PaymentMethod(paymentMethod)))
        call.enqueue(PaymentTextCallback(call, this, view))
    }

    /** Self-checkout order paid with the P-Wallet (after its PIN). */
    fun fetchWalletStatus(paymentMethod: String) {
        val call = apiService.createTalvoRixDordatecOrder(headers() ?: return, TalvoRixOrderCreateParams(TalvoRixOrderCreateParams.PaymentMethod(paymentMethod)))
        call.enqueue(WalletStatusCallback(call, this, view))
    }

    fun fetchPaymentStatus(payload: TalvoRixPaymentStatusParams) {
        val call = apiService.postTalvoRixPaymentStatus(headers() ?: return, payload)
        call.enqueue(PaymentStatusCallback(call, this, view))
    }

    /** Sets the chosen method on the cart; the totals are fetched again. */
    fun savePaymentMethod(payment: PaymentModel) {
        // Uses the same endpoint as saveFreePaymentMethod; on a true reply, PaymentSelectCallback
        // opens card payment for this method.
        val call = apiService.setPaymentMethod(headers() ?: return, SavePaymentMethodRequest(payment.code))
        call.enqueue(PaymentSelectCallback(call, this, payment, view))
    }

    /** Sets the "free" method on a cart that costs nothing. */
    fun saveFreePaymentMethod(payment: PaymentModel) {
        val call = apiService.setPaymentMethod(headers() ?: return, SavePaymentMethodRequest(payment.code))
        call.enqueue(PaymentRemoveCallback(call, this, payment, view))
    }

    /** Delivery reminders shown before a delivery order is placed. */
    fun onDeliveryReminders() {
        // No auth header is sent, so this call goes out even without a token.
        val call = apiService.getPagesByType("delivery-reminders")
        call.enqueue(MessageCallback(call, this, view))
    }

    fun deleteCoupon(params: DeleteCouponCodeParams) {
        val call = apiService.deleteCouponCode(headers() ?: return, params)
        // The reply's prices refresh the totals list through OrderPricesCallback.
        call.enqueue(OrderPricesCallback(call, this, view))
    }

    /** A discount that belonged to the previous payment method is taken off the cart. */
    fun fetchDiscount() {
        val call = apiService.removeCartCoupon(headers() ?: return)
        call.enqueue(OrderSuccessCallback(call, this, view))
    }

    fun redeemPoints(cartId: Int, points: Int) {
        val call = apiService.redeemPoints(headers() ?: return, PostPointsRedeemRequest(cartId, points))
        // On success, CheckboxResetCallback only hides the loading indicator.
        call.enqueue(CheckboxResetCallback(call, this, view))
    }

    /**
     * Two separate Gson type tokens for the same List<Coupon> type, one for each coupon-list
     * segment code.
     */
    class AutoAppliedCouponsType : TypeToken<List<Coupon>>()
    class MultipleCouponsType : TypeToken<List<Coupon>>()

    companion object {
        /**
         * Collects the coupon codes of every multi-coupon segment, whatever its value, in order,
         * and always passes the list to showPaymentOptions, even when it is empty;
         * OrderPricesCallback also calls it through the companion.
         */
        fun sendCouponCodes(
            presenter: CheckoutPresenter,
            totalSegmentList: List<TotalSegment>
        ) {
            val couponCodeList = ArrayList<String>()
            val multipleCoupons = totalSegmentList.filter { it.code == "actual_discount_amount_mpmultiplecoupons" }
            for (totalSegment in multipleCoupons) {
                // A null title parses to null and adds no codes.
                val couponList = Gson().fromJson<List<Coupon>>(
                    totalSegment.title,
                    CouponListType().type
                )
                if (couponList != null) {
                    for (coupon in couponList) {
                        couponCodeList.add(coupon.code)
                    }
                }
            }
            presenter.view.showPaymentOptions(couponCodeList)
        }
    }
}
