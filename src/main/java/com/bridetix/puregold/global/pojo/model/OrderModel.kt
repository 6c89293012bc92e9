/*
 * Describes one placed order as Gson maps it from JSON: identifiers, pickup store, timestamps,
 * payment details, tracking, line items and price totals. The JSON keys come from @SerializedName
 * rather than the property names. Every property carries @Expose, so it is kept even when Gson
 * drops unexposed fields. The class and all its properties are open, so a subclass can override
 * any field. Nothing here computes or validates anything; callers just read the fields after
 * deserialization.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.response.PriceResponse
import app.dialog.ObservableModel
import java.util.Date

/**
 * The no-argument constructor lets Gson build an instance with the defaults below, so a key
 * missing from the JSON keeps its default instead of becoming null.
 */
open class OrderModel : ObservableModel {
    @Expose
    @SerializedName("order_id")
    open var id: String = ""

    @Expose
    @SerializedName("order_number")
    open var number: String = ""

    @Expose
    @SerializedName("pickup_branch")
    open var store: String = ""

    @Expose
    @SerializedName("order_store_code")
    open var storeCodeForThisOrder: String = ""

    /**
     * Defaults to the moment the object is created, so an absent key gives the current time rather
     * than an empty value.
     */
    @Expose
    @SerializedName("order_datetime_placed")
    open var date: Date = Date()

    @Expose
    @SerializedName("payment_method")
    open var method: String = ""

    @Expose
    @SerializedName("checkout_option")
    open var option: String = ""

    @Expose
    @SerializedName("order_state")
    open var state: String = ""

    @Expose
    @SerializedName("order_status")
    open var status: String = ""

    @Expose
    @SerializedName("product_items")
    open var items: List<CartModel> = ArrayList()

    @Expose
    @SerializedName("total_segments")
    open var prices: List<PriceResponse.Totals.TotalSegment> = ArrayList()

    /**
     * If the JSON leaves this key out, the service type stays "Instore".
     */
    @Expose
    @SerializedName("service_type")
    open var serviceType: String = "Instore"

    /**
     * Both pickup bounds stay null when no pickup window is sent.
     */
    @Expose
    @SerializedName("pickup_time_to")
    open var pickupTo: Date? = null
    @Expose
    @SerializedName("pickup_time_from")
    open var pickupFrom: Date? = null

    @Expose
    @SerializedName("delivery_address")
    open var deliveryAddress: AddressBookRecordModel? = null

    @Expose
    @SerializedName("track_number")
    open var trackNumber: String = ""

    @Expose
    @SerializedName("tracking_url")
    open var trackingUrl: String = ""

    @Expose
    @SerializedName("payment_code")
    open var paymentCode: String? = null

    @Expose
    @SerializedName("payment_request_id")
    open var paymentRequestId: String? = null

    @Expose
    @SerializedName("payment_transaction_id")
    open var paymentTransactionId: String? = null

    @Expose
    @SerializedName("payment_date")
    open var paymentDate: String? = null

    @Expose
    @SerializedName("dps_date")
    open var dpsDate: String? = null

    @Expose
    @SerializedName("total_item_count")
    open var totalItemCount: Int = 0

    @Expose
    @SerializedName("special_instructions")
    open var specialInstructions: String? = null

    @Expose
    @SerializedName("dps_time_from")
    open var dpsTimeFrom: String? = null

    @Expose
    @SerializedName("dps_time_to")
    open var dpsTimeTo: String? = null

    @Expose
    @SerializedName("vouchers")
    open var vouchers: List<String> = ArrayList()

}
