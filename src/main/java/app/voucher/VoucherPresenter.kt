/*
 * Sends the voucher screen's API requests, each with the stored customer token as bearer header.
 * Each response goes to one VoucherView method through an ApiCallback subclass, either nested here
 * or in its own file. Every public method silently does nothing when no token is stored. Callbacks
 * given by callers are never invoked here; they travel with the result to the view method. The
 * order-totals path also reshapes raw price segments into the rows the view lists.
 */
package app.voucher

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.request.SyraVanLoadRequest
import com.bridetix.puregold.global.pojo.request.SyraVanPuretreatRequest
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse
import com.bridetix.puregold.global.pojo.response.SyraVanPuretreatResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter.MultipleCoupons.Coupon
import java.net.URLEncoder
import kotlin.math.abs

class VoucherPresenter(view: VoucherView) : BasePresenter<VoucherView>(view) {
    /**
     * The callback is not called here. It travels with the verification response to
     * showJaldeTiaNumbers.
     */
    fun requestOtp(
        voucherCode: String,
        mobileNumber: String,
        promocode: String,
        callback: (String, String) -> Unit
    ) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            // The promocode argument goes to MobileVerifyCallback's transactionId parameter, so it
            // reaches showJaldeTiaNumbers in that position.
            val call: Call<List<JaldeTiaVerifyMobileNumberResponse>> = apiService.verifyJaldeTiaMobileNumber(
                bearerHeader(token),
                OtpGenerateRequest(mobileNumber)
            )
            call.enqueue(
                MobileVerifyCallback(
                    call,
                    voucherCode,
                    mobileNumber,
                    promocode,
                    callback,
                    view
                )
            )
        }
    }

    fun fetchOrderByCoupon(couponCode: String) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            // The coupon code is URL-encoded as UTF-8 before it goes into applyCartCoupon. For
            // example, "SAVE 10%" becomes "SAVE+10%25".
            val encodedCouponCode: String = URLEncoder.encode(couponCode, "UTF-8")
            val call: Call<OrderModel> = apiService.applyCartCoupon(bearerHeader(token), encodedCouponCode)
            call.enqueue(OrderPricesCallback(call, view))
        }
    }

    fun redeemPuretreat(
        customerId: String,
        fMobileNumber: String,
        fEmailAddress: String,
        fNote: String,
        callback: (String) -> Unit
    ) {
        val token = PreferencesStore.getInstance().customerToken
        // The result reaches showPuretreatVoucher with the one-string callback. The view gets the
        // first response item, or null for an empty list.
        if (token != null) {
            val call: Call<List<SyraVanPuretreatResponse>> = apiService.redeemVoucherPuretreat(
                bearerHeader(token),
                SyraVanPuretreatRequest(customerId, fMobileNumber, fEmailAddress, fNote)
            )
            call.enqueue(PuretreatRedeemCallback(call, callback, view))
        }
    }

    fun fetchVoucherList() {
        val token = PreferencesStore.getInstance().customerToken
        // The dialog listeners' cancel and close handlers call this to refresh the list; the full
        // response goes to showVoucherList.
        if (token != null) {
            val call: Call<List<VoucherListItemModel>> = apiService.getVoucherList(bearerHeader(token))
            call.enqueue(VoucherListCallback(call, view))
        }
    }

    /** The voucher's terms (customers/voucher/{id}) reach the view through showVoucher. */
    fun fetchVoucherTerms(voucherId: String) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            val call: Call<List<VoucherListItemModel>> = apiService.getVoucherById(bearerHeader(token), voucherId)
            call.enqueue(VoucherItemCallback(call, this, view))
        }
    }

    /** Redeems a load voucher to the verified number; the result reaches showLoadVoucher with the callback. */
    fun redeemLoad(voucherPocketCustomerId: String, mobileNumber: String, callback: (String, String) -> Unit) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            // Named arguments bind msisdn to the verified number and voucherPocketCustomerId to
            // the given id, regardless of the request constructor's parameter order.
            val request = SyraVanLoadRequest(msisdn = mobileNumber, voucherPocketCustomerId = voucherPocketCustomerId)
            val call: Call<List<SyraVanLoadResponse>> = apiService.redeemVoucherLoad(bearerHeader(token), request)
            call.enqueue(LoadRedeemCallback(call, this, callback, view))
        }
    }

    /**
     * Passes the whole verification list, not just its first item, to showJaldeTiaNumbers. The
     * voucher code, number, transaction id and callback go along unchanged.
     */
    private class MobileVerifyCallback(call: Call<List<JaldeTiaVerifyMobileNumberResponse>>, private val voucherCode: String, private val mobileNumber: String, private val transactionId: String, private val callback: (String, String) -> Unit, private val voucherView: VoucherView) : ApiCallback<List<JaldeTiaVerifyMobileNumberResponse>>(call, voucherView) {

        public override fun onSuccess(code: Int, data: List<JaldeTiaVerifyMobileNumberResponse>, fresh: String?) {
            voucherView.showJaldeTiaNumbers(voucherCode, mobileNumber, transactionId, data as List<JaldeTiaVerifyMobileNumberResponse>, callback)
        }
    }

    /**
     * Builds the totals rows from the order's price segments. Segment order is kept, coupon lists
     * are expanded in place, and the "actual_total_discount_amount" segment is moved to the end.
     */
    private class OrderPricesCallback(call: Call<OrderModel>, private val voucherView: VoucherView) : ApiCallback<OrderModel>(call, voucherView) {
        public override fun onSuccess(code: Int, data: OrderModel, fresh: String?) {
            // Holds the "actual_total_discount_amount" segment for the end of the list. If several
            // segments carry that code, the last one wins.
            var subtotalSegment: TotalSegment? = null
            val orderModel: OrderModel = data as OrderModel
            val segments: List<TotalSegment> = orderModel.prices
            val filtered: ArrayList<TotalSegment> = ArrayList<TotalSegment>()
            val iterator = segments.iterator()
            while (iterator.hasNext()) {
                val segment = iterator.next()
                // Any non-zero segment whose code is not one of these four passes here unchanged.
                // This includes a non-zero multi-coupon or breakdown segment, which then stays one
                // row. Zero-valued segments fall to the named branches: a zero "fee", "shipping"
                // or "grand_total" is still kept, and any other zero segment is dropped.
                // "discount", "autoapplied" and "actual_autoapplied" are always dropped.
                if (segment.value != 0.0 && segment.code != "discount" && segment.code != "autoapplied" && segment.code != "actual_total_discount_amount" && segment.code != "actual_autoapplied") {
                    filtered.add(segment)
                } else if (segment.code == "actual_total_discount_amount") {
                    // Adds a subtotal row that includes the discount and shipping
                    val subtotal = segments.firstOrNull { it.code == "subtotal" }?.value
                    val shipping = segments.firstOrNull { it.code == "shipping" }?.value ?: 0.0
                    val discount = segments.firstOrNull { it.code == "actual_total_discount_amount" }?.value
                    // Example: subtotal 500, shipping 50 and discount -100 give a "Subtotal" row
                    // of 450. With discount -600, the sum -50 is clamped to 0. Missing shipping
                    // counts as 0. A missing subtotal or a zero discount adds no row. The row is
                    // inserted where the discount segment appeared.
                    if (subtotal != null && discount != null && abs(discount) > 0.0) {
                        var computedSubtotal = discount + subtotal + shipping
                        if (computedSubtotal < 0) computedSubtotal = 0.0
                        val extensionAttributes: TotalSegment.ExtensionAttributes = TotalSegment.ExtensionAttributes(emptyList())
                        // The synthetic row has its first two string fields empty and no extension
                        // attributes. Its title keeps the leading spaces of the literal.
                        val subtotalSegment1: TotalSegment = TotalSegment("", "", extensionAttributes, "        Subtotal", computedSubtotal)
                        filtered.add(subtotalSegment1)
                    }
                    // The original segment is not added here; it is appended after all other rows
                    // once the loop ends.
                    subtotalSegment = segment
                } else if (segment.code == "fee") {
                    filtered.add(segment)
                } else if (segment.code == ("shipping")) {
                    filtered.add(segment)
                } else if (segment.code == ("grand_total")) {
                    filtered.add(segment)
                } else if (segment.code == "actual_discount_amount_mpmultiplecoupons") {
                    // The segment's title is parsed as a JSON array of coupons. Each coupon
                    // becomes its own "Discount (label)" row with that coupon's code and amount,
                    // so two coupons give two rows. A null or empty title parses to null and adds
                    // nothing. Malformed JSON makes Gson throw JsonSyntaxException.
                    val coupons: List<Coupon>? = Gson().fromJson<List<Coupon>>(segment.title, object : TypeToken<List<Coupon>>() {}.type)
                    if (coupons != null) {
                        for (coupon in coupons) {
                            val couponSegment: TotalSegment = TotalSegment("", coupon.code, TotalSegment.ExtensionAttributes(emptyList()), "Discount (" + coupon.label + ")", coupon.amount)
                            filtered.add(couponSegment)
                        }
                    }
                } else if (segment.code == "actual_autoapplied_breakdown") {
                    // Same expansion for the auto-applied breakdown. These rows are marked as
                    // auto-applied breakdown rows.
                    val coupons: List<Coupon>? = Gson().fromJson<List<Coupon>>(segment.title, object : TypeToken<List<Coupon>>() {}.type)
                    if (coupons != null) {
                        val couponIterator: Iterator<Coupon> = coupons.iterator()
                        while (couponIterator.hasNext()) {
                            val coupon: Coupon = couponIterator.next()
                            val couponSegment: TotalSegment = TotalSegment("", coupon.code, TotalSegment.ExtensionAttributes(emptyList()), "Discount (" + coupon.label + ")", coupon.amount, isAutoAppliedBreakdown = true)
                            filtered.add(couponSegment)
                        }
                    }
                }
            }
            if (subtotalSegment != null) {
                filtered.add(subtotalSegment)
            }
            // The view receives one flat list: rows in segment order, coupon rows in place of
            // their source segment, and the held discount segment last.
            voucherView.showVoucherArrayList(filtered)
        }

    }

    /**
     * Hands showPuretreatVoucher the first response item, or null for an empty list, with the
     * caller's one-string callback.
     */
    private class PuretreatRedeemCallback(call: Call<List<SyraVanPuretreatResponse>>, private val callback: (String) -> Unit, private val voucherView: VoucherView) : ApiCallback<List<SyraVanPuretreatResponse>>(call, voucherView) {

        public override fun onSuccess(code: Int, data: List<SyraVanPuretreatResponse>, fresh: String?) {
            voucherView.showPuretreatVoucher(if ((data as List<SyraVanPuretreatResponse>).isNotEmpty()) data.first() else null, callback)
        }
    }

    /**
     * Passes the full voucher list to the view, even when it is empty, without filtering.
     */
    private class VoucherListCallback(call: Call<List<VoucherListItemModel>>, private val voucherView: VoucherView) : ApiCallback<List<VoucherListItemModel>>(call, voucherView) {

        public override fun onSuccess(code: Int, data: List<VoucherListItemModel>, fresh: String?) {
            voucherView.showVoucherList(data as List<VoucherListItemModel>)
        }
    }
}
