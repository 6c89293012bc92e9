/*
 * Fetches an order and its checkout totals, then turns the totals into the rows shown on the order
 * summary. loadOrder requests the order details, and OrderListCallback passes the first order to
 * requestTotals. requestTotals builds the totals request from the picker order's shipping address
 * and posts it for the picker order's quote. PriceCallback filters and reshapes the returned
 * segments and gives them, with the order, to the view's bindOrderSummary. Each request needs the
 * stored customer token and is skipped without it.
 */
package orderpricing

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.request.CheckoutTotalRequest
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter.MultipleCoupons.Coupon
import kotlin.math.abs

class OrderPricePresenter(view: OrderSummaryView) : BasePresenter<OrderSummaryView>(view) {
    fun loadOrder(pickerOrderItem: PickerOrderItem) {
        // Without a token nothing is requested and the view is never updated.
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getOrderDetails(
            bearerHeader(token), pickerOrderItem.orderId
        )
        call.enqueue(
            OrderListCallback(
                call, this,
                pickerOrderItem, view
            )
        )
    }

    fun requestTotals(orderModel: OrderModel, pickerOrderItem: PickerOrderItem) {
        // One code is sent as both carrierCode and methodCode; only an exact "Instore" serviceType
        // picks the first.
        val carrierCode: String =
            if (pickerOrderItem.serviceType == "Instore") "yondu_instore" else "yondu_ninjavan_delivery"
        // Instore joins street and barangay into one line, and other types send them as two lines.
        // For street "12 Main St" and barangay "Brgy 5" that gives ["12 Main St Brgy 5"] or ["12
        // Main St", "Brgy 5"]; with no barangay the list holds just the street.
        val street: List<String> = if (pickerOrderItem.serviceType == "Instore") {
            var address = pickerOrderItem.addressInformation.shippingAddress.street.toString()
            val barangay = pickerOrderItem.addressInformation.shippingAddress.brgy
            if (barangay != null) {
                address = "${address} ${barangay}"
            }
            listOf(address)
        } else {
            val barangay = pickerOrderItem.addressInformation.shippingAddress.brgy
            if (barangay != null) {
                listOf(
                    pickerOrderItem.addressInformation.shippingAddress.street,
                    barangay
                )
            } else {
                listOf(pickerOrderItem.addressInformation.shippingAddress.street)
            }
        }

        // Both addresses come from the picker order's shipping address and share one street list.
        // They differ in lastName, email and telephone, and addressId falls back to "0" when
        // customerAddressId is null.
        val priceBody = CheckoutTotalRequest(
            CheckoutTotalRequest.Information().apply {
                this.shippingAddress = CheckoutTotalRequest.Information.Address().apply {
                    this.country = "PH"
                    this.postalCode =
                        pickerOrderItem.addressInformation.shippingAddress.postcode
                    this.city = pickerOrderItem.addressInformation.shippingAddress.city
                    this.firstName =
                        pickerOrderItem.addressInformation.shippingAddress.firstname
                    this.lastName = pickerOrderItem.orderStoreCode
                    this.email = ""
                    this.telephone = "0"
                    this.addressId =
                        pickerOrderItem.addressInformation.shippingAddress.customerAddressId ?: "0"
                    this.street = street
                    this.region = pickerOrderItem.addressInformation.shippingAddress.region
                }
                this.billingAddress = CheckoutTotalRequest.Information.Address().apply {
                    this.country = "PH"
                    this.postalCode =
                        pickerOrderItem.addressInformation.shippingAddress.postcode
                    this.city = pickerOrderItem.addressInformation.shippingAddress.city
                    this.firstName =
                        pickerOrderItem.addressInformation.shippingAddress.firstname
                    this.lastName = pickerOrderItem.addressInformation.shippingAddress.lastname
                    this.email = pickerOrderItem.addressInformation.shippingAddress.email
                    this.telephone =
                        pickerOrderItem.addressInformation.shippingAddress.telephone
                    this.addressId =
                        pickerOrderItem.addressInformation.shippingAddress.customerAddressId
                            ?: "0"
                    this.street = street
                    this.region =
                        pickerOrderItem.addressInformation.shippingAddress.region
                }
                this.carrierCode = carrierCode
                this.methodCode = carrierCode
            }
        )
        // The body is built before the token check, so without a token it is discarded and no call
        // is made.
        PreferencesStore.getInstance().customerToken?.let { token ->
            val call = apiService.getCheckoutTotals(
                bearerHeader(token),
                pickerOrderItem.quoteId,
                priceBody
            )
            call.enqueue(
                PriceCallback(
                    call, this,
                    orderModel, view
                )
            )
        }
    }

    class PriceCallback(
        call: ApiCall<PriceResponse>,
        private val presenter: OrderPricePresenter,
        private val orderModel: OrderModel,
        view: OrderSummaryView
    ) :
        ApiCallback<PriceResponse>(call, view) {
        override fun onSuccess(
            statusCode: Int,
            t: PriceResponse,
            error: String?
        ) {
            // Rows keep the order of totalSegments, and coupon rows and the computed subtotal row
            // are inserted where their source segment sits.
            val orderMap: MutableList<PriceResponse.Totals.TotalSegment> = mutableListOf()
            val totals = t.totals.totalSegments
            // A segment with a nonzero value is kept unless its code is one of the six listed
            // here. Fee, shipping and grand_total reach their own branches when zero, so they are
            // always kept. Discount, autoapplied and actual_autoapplied are always dropped, and
            // any other code is dropped at 0.0.
            totals.forEach { totalSegment ->
                if (totalSegment.value != 0.0 && totalSegment.code != "discount" &&
                    totalSegment.code != "autoapplied" && totalSegment.code != "actual_total_discount_amount" &&
                    totalSegment.code != "actual_autoapplied" && totalSegment.code != "actual_discount_amount_mpmultiplecoupons" &&
                    totalSegment.code != "actual_autoapplied_breakdown"
                ) {
                    orderMap.add(totalSegment)
                } else if (totalSegment.code == "actual_total_discount_amount") {
                    // This row is kept even when its value is zero.
                    orderMap.add(totalSegment)

                    // Find subtotal value
                    val subtotalValue = totals.find { it.code == "subtotal" }?.value
                    
                    // Find shipping value
                    val shippingValue = totals.find { it.code == "shipping" }?.value ?: 0.0

                    // Get actual_total_discount_amount value
                    val actualTotalDiscountAmount = totals.find { it.code == "actual_total_discount_amount" }?.value

                    // Add subtotal segment if we have both values and actual_total_discount_amount is non-zero
                    if (subtotalValue != null && actualTotalDiscountAmount != null && abs(actualTotalDiscountAmount) > 0.0) {
                        // Compute dynamic subtotal: subtotal + actual_total_discount_amount + shipping, floored at zero
                        val sum = subtotalValue + actualTotalDiscountAmount + shippingValue
                        // For a subtotal of 500, an actual_total_discount_amount of -50 and
                        // shipping of 40 the row shows 490. A missing shipping segment counts as
                        // 0, and a sum below zero shows 0.
                        val computedSubtotal = if (sum < 0.0) 0.0 else sum
                        val subtotalSegment = PriceResponse.Totals.TotalSegment(
                            "",
                            "",
                            PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                            "        Subtotal",
                            computedSubtotal
                        )
                        // The subtotal segment itself, if nonzero, is also kept by the first
                        // branch, so both rows can appear.
                        orderMap.add(subtotalSegment)
                    }
                } else if (totalSegment.code == "fee") {
                    orderMap.add(totalSegment)
                } else if (totalSegment.code == "shipping") {
                    orderMap.add(totalSegment)
                } else if (totalSegment.code == "grand_total") {
                    orderMap.add(totalSegment)
                } else if (totalSegment.code == "actual_discount_amount_mpmultiplecoupons") {
                    // The segment's title holds a JSON array of coupons, and each coupon becomes a
                    // row titled "Discount (label)" with its code and amount. A title that parses
                    // to null adds no rows, and text that is not valid JSON makes Gson throw.
                    val coupons: List<Coupon>? =
                        Gson().fromJson(
                            totalSegment.title, object : TypeToken<List<Coupon?>?>() {}.type
                        )
                    coupons?.forEach { coupon ->
                        orderMap.add(
                            PriceResponse.Totals.TotalSegment(
                                "", coupon.code,
                                PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                "Discount (${coupon.label})", coupon.amount
                            )
                        )
                    }
                } else if (totalSegment.code == "actual_autoapplied_breakdown") {
                    // These rows are parsed the same way but also pass an empty list and true to
                    // the segment constructor's further parameters.
                    val coupons: List<Coupon>? =
                        Gson().fromJson(
                            totalSegment.title, object : TypeToken<List<Coupon?>?>() {}.type
                        )
                    coupons?.forEach { coupon ->
                        orderMap.add(
                            PriceResponse.Totals.TotalSegment(
                                "", coupon.code,
                                PriceResponse.Totals.TotalSegment.ExtensionAttributes(emptyList()),
                                "Discount (${coupon.label})", coupon.amount, emptyList(), true
                            )
                        )
                    }
                }
            }

            // The view receives a new ArrayList of the collected rows.
            presenter.view.bindOrderSummary(
                ArrayList(orderMap),
                orderModel
            )
        }
    }

    class OrderListCallback(
        call: ApiCall<List<OrderModel>>, private val presenter: OrderPricePresenter,
        private val pickerOrderItem: PickerOrderItem,
        view: OrderSummaryView
    ) :
        ApiCallback<List<OrderModel>>(call, view) {
        override fun onSuccess(
            statusCode: Int,
            t: List<OrderModel>,
            error: String?
        ) {
            // Only the first order is used; on an empty list first() throws
            // NoSuchElementException.
            presenter.requestTotals(t.first(), pickerOrderItem)
        }
    }
}
