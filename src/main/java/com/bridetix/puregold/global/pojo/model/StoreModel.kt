/*
 * Describes one store as Gson fills it from JSON, giving every field a default so a missing key
 * leaves a known value. Every member is open so subclasses can override it. The two integer tags
 * become Boolean views through the getters at the end.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

open class StoreModel : ObservableModel {
    @Expose @SerializedName("pg_store_code") open var code: String = ""
    @Expose @SerializedName("name") open var name: String = ""
    @Expose @SerializedName("province") open var province: String = ""
    @Expose @SerializedName("city") open var city: String = ""
    @Expose @SerializedName("postal_code") open var postalCode: String = ""
    @Expose @SerializedName("street_add_1") open var streetAddress1: String = ""
    @Expose @SerializedName("street_add_2") open var streetAddress2: String = ""
    @Expose @SerializedName("barangay") open var barangay: String = ""
    /**
     * Country falls back to "PH" and service type to "Instore" when the payload omits them.
     */
    @Expose @SerializedName("country_id") open var country: String = "PH"
    @Expose @SerializedName("office_hrs") open var officeHours: String = ""
    @Expose @SerializedName("service_type") open var serviceType: String = "Instore"
    @Expose @SerializedName("location_code") open var codeNinjaVanLocation: String = ""
    /**
     * Both order-window times default to "00:00:00" as time-of-day strings, and the counts and
     * limits below are kept as strings too.
     */
    @Expose @SerializedName("accept_order_start_time") open var acceptOrderStartTime: String = "00:00:00"
    @Expose @SerializedName("accept_order_end_time") open var acceptOrderEndTime: String = "00:00:00"
    @Expose @SerializedName("order_count") open var orderCount: String = ""
    @Expose @SerializedName("special_count") open var specialCount: String = ""
    @Expose @SerializedName("special_maxorder") open var specialMaxorder: String = ""
    @Expose @SerializedName("store_branch_id") open var storeBranchId: String = ""
    @Expose @SerializedName("total_maxorder") open var totalMaxorder: String = ""
    /**
     * These tags act as flags: only exactly 1 reads as true in the getters below, so 0, 2 or any
     * other value gives false.
     */
    @Expose @SerializedName("max_order_reached") open var isMaxOrderReachedTag: Int = 0
    @Expose @SerializedName("store_closed") open var isStoreClosedTag: Int = 0

    /**
     * Derived on each read from the tag, so changing the tag changes this result.
     */
    open val isMaxOrderReached: Boolean
        get() = isMaxOrderReachedTag == 1

    open val isStoreClosed: Boolean
        get() = isStoreClosedTag == 1

}
