/*
 * Holds one catalog product as Gson reads it, with the JSON key "title" filling name and most
 * other keys matching their snake_case property names. It extends ObservableModel, yet no setter
 * here calls notifyChange. isAddedToCart and isSelectedReplacement carry no @Expose, so they hold
 * only selection state set in the app.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class CatalogCategoryProductModel: ObservableModel {
    @Expose @SerializedName("category_refid")
    var categoryRefId: String? = null

    @Expose @SerializedName("item_reference_id")
    var itemReferenceId: Int = 0

    @Expose @SerializedName("sku")
    var sku: String = ""

    @Expose @SerializedName("barcode")
    var barcode: String = ""

    @Expose @SerializedName("title")
    var name: String = ""

    @Expose @SerializedName("description")
    var description: String = ""

    @Expose @SerializedName("price")
    var price: Double = 0.0

    /**
     * priceFrom and priceTo stay null when their keys are absent, while price falls back to 0.0,
     * so a missing range can be told apart from a zero price.
     */
    @Expose @SerializedName("price_from")
    var priceFrom: Double? = null

    @Expose @SerializedName("price_to")
    var priceTo: Double? = null

    /**
     * Typed as String here while CartModel declares caseQty as Int?, so copying a product into a
     * cart item needs a conversion.
     */
    @Expose @SerializedName("case_qty")
    var caseQty: String? = null

    @Expose @SerializedName("max_qty")
    var maxQty: Int = 0

    @Expose @SerializedName("perks_max_qty")
    var perksMaxQty: Int = 0

    @Expose @SerializedName("tnap_max_qty")
    var tnapMaxQty: Int = 0

    @Expose @SerializedName("uncarded_max_qty")
    var uncardedMaxQty: Int = 0

    @Expose @SerializedName("size")
    var size: String = ""

    @Expose @SerializedName("store")
    var store: String = ""

    @Expose @SerializedName("image")
    var image: String = ""

    @Expose @SerializedName("recipe_image")
    var recipeImage: String = ""

    /**
     * Deal, date and discount values are kept as raw text with no parsing here, so callers must
     * parse them and handle "" when keys are absent.
     */
    @Expose @SerializedName("deal_price")
    var dealPrice: String = ""

    @Expose @SerializedName("date_from")
    var dateFrom: String = ""

    @Expose @SerializedName("date_to")
    var dateTo: String = ""

    @Expose @SerializedName("price_off")
    var priceOff: String = ""

    @Expose @SerializedName("peso_off")
    var pesoOff: String = ""

    @Expose @SerializedName("system_date")
    var systemDate: String = ""

    @Expose @SerializedName("replacement_id")
    var replacementId: String = ""

    @Expose @SerializedName("ranking")
    var ranking: Int = 0

    @Expose @SerializedName("sold")
    var sold: Int = 0

    @Expose @SerializedName("allocation")
    var allocation: Int = 0

    @Expose @SerializedName("promo_violator")
    var promoViolator: String? = null

    @Expose @SerializedName("recipe_id")
    var recipeId: Int? = null

    var isAddedToCart: Boolean = false

    var isSelectedReplacement: Boolean = false
}
