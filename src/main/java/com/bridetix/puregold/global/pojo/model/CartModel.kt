/*
 * Holds one cart line item that Gson maps to and from JSON, pairing each exposed property with its
 * snake_case key through @SerializedName. Some properties have no @Expose: priceFrom, oldQuantity,
 * the sold-out flag, the weighted-item flags and hasReplacementItem. A Gson instance that requires
 * @Expose skips them, so they hold only state set in the app. Every property has an initializer,
 * so Kotlin gives the class a no-arg constructor, and Gson keeps these defaults for keys missing
 * from the JSON.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class CartModel: ObservableModel {

    open var priceFrom: Double? = null

    @Expose
    @SerializedName("vendor_id")
    open var vendorId: String? = null

    @Expose
    @SerializedName("vendor_name")
    open var vendorName: String? = null

    @Expose
    @SerializedName("category_refid")
    open var categoryRefId: String? = null

    @Expose
    @SerializedName("promo_violator")
    open var promoViolator: String? = null

    @Expose
    @SerializedName("sc")
    open var sc: String? = null

    @Expose
    @SerializedName("pwd")
    open var pwd: String? = null

    @Expose
    @SerializedName("case_qty")
    open var caseQty: Int? = null

    @Expose
    @SerializedName("fc_allocation")
    open var fcAllocation: Int? = null

    @Expose
    @SerializedName("fd_allocation")
    open var fdAllocation: Int? = null

    @Expose
    @SerializedName("fc_item_ref_id")
    open var fcItemRefId: String? = null

    @Expose
    @SerializedName("fd_item_ref_id")
    open var fdItemRefId: String? = null

    @Expose
    @SerializedName("fc_item_max_qty")
    open var fcItemMaxQty: Int? = null

    @Expose
    @SerializedName("fd_item_max_qty")
    open var fdItemMaxQty: Int? = null

    /**
     * Non-null strings here default to "" rather than null. Callers need no null check unless the
     * JSON sends an explicit null, which Gson writes straight into the field.
     */
    @Expose @SerializedName("quote_id")
    open var quote: String = ""

    @Expose @SerializedName("item_id")
    open var id: String = ""

    @Expose @SerializedName("sku")
    open var sku: String = ""

    @Expose @SerializedName("name")
    open var name: String = ""

    @Expose @SerializedName("brand")
    open var brand: String = ""

    @Expose @SerializedName("desc")
    open var description: String = ""

    @Expose @SerializedName("price")
    open var price: Double = 0.0

    @Expose @SerializedName("discount")
    open var discount: String? = null

    @Expose @SerializedName("imagepath")
    open var image: String = "https://"

    @Expose @SerializedName("qty")
    open var quantity: Int = 1
        set(value) {
            field = value
            notifyChange()
        }

    open var oldQuantity: Int = 0

    open var isSoldOut: Boolean = false
    open var isBarcodeWeightedItem = false
    open var isFirstScannedWeightedItem = false

    @Expose
    @SerializedName("barcode")
    open var barcode: String = ""

    @Expose @SerializedName("category")
    open var category: String = ""

    @Expose @SerializedName("pg_store_code")
    open var storeCode: String = ""

    @Expose
    open var isAddedToCart = false

    open var hasReplacementItem = true
}
