/*
 * Models a JSON price response so Gson can build it: a list of payment methods plus a totals block
 * that holds cart amounts, line items and named total segments. Each property carries
 * @SerializedName for its snake_case key and @Expose, so it still maps when the Gson instance
 * skips unexposed fields. PriceResponse, TotalSegment and ExtensionAttributes implement
 * ObservableModel, which lets data binding attach property-change callbacks to them, and their
 * overrides only forward to the interface. No values are computed or checked here, and every
 * amount is kept exactly as received.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter.MultipleCoupons
import app.dialog.ObservableModel

/**
 * As a data class, its equality, hashCode and copy() cover only its two constructor properties,
 * paymentMethods and totals.
 */
data class PriceResponse(
    @Expose
    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethod>,
    @Expose
    @SerializedName("totals")
    val totals: Totals
):ObservableModel {
    /**
     * Each of the four overrides calls super with the same argument and adds nothing, so callback
     * registration and change notification work exactly as ObservableModel defines them, and
     * editing one here affects PriceResponse alone.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }

    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }
    /**
     * One selectable payment option, with all four fields kept as plain strings and no parsing of
     * icon or value.
     */
    data class PaymentMethod(
        @Expose
        @SerializedName("description")
        val description: String,
        @Expose
        @SerializedName("icon")
        val icon: String,
        @Expose
        @SerializedName("label")
        val label: String,
        @Expose
        @SerializedName("value")
        val value: String
    )

    /**
     * Amounts come in two parallel sets, base_-prefixed and unprefixed, next to base_currency_code
     * and quote_currency_code. This class does no conversion or cross-check between the two sets,
     * so callers must choose which set they show. Only weeeTaxAppliedAmount is nullable, and the
     * rest are non-null Kotlin types.
     */
    data class Totals(
        @Expose
        @SerializedName("base_currency_code")
        val baseCurrencyCode: String,
        @Expose
        @SerializedName("base_discount_amount")
        val baseDiscountAmount: Double,
        @Expose
        @SerializedName("base_grand_total")
        val baseGrandTotal: Double,
        @Expose
        @SerializedName("base_shipping_amount")
        val baseShippingAmount: Double,
        @Expose
        @SerializedName("base_shipping_discount_amount")
        val baseShippingDiscountAmount: Double,
        @Expose
        @SerializedName("base_shipping_incl_tax")
        val baseShippingInclTax: Double,
        @Expose
        @SerializedName("base_shipping_tax_amount")
        val baseShippingTaxAmount: Double,
        @Expose
        @SerializedName("base_subtotal")
        val baseSubtotal: Double,
        @Expose
        @SerializedName("base_subtotal_with_discount")
        val baseSubtotalWithDiscount: Double,
        @Expose
        @SerializedName("base_tax_amount")
        val baseTaxAmount: Double,
        @Expose
        @SerializedName("coupon_code")
        val couponCode: String,
        @Expose
        @SerializedName("discount_amount")
        val discountAmount: Double,
        @Expose
        @SerializedName("grand_total")
        val grandTotal: Double,
        @Expose
        @SerializedName("items")
        val items: List<Item>,
        @Expose
        @SerializedName("items_qty")
        val itemsQty: Int,
        @Expose
        @SerializedName("quote_currency_code")
        val quoteCurrencyCode: String,
        @Expose
        @SerializedName("shipping_amount")
        val shippingAmount: Double,
        @Expose
        @SerializedName("shipping_discount_amount")
        val shippingDiscountAmount: Double,
        @Expose
        @SerializedName("shipping_incl_tax")
        val shippingInclTax: Double,
        @Expose
        @SerializedName("shipping_tax_amount")
        val shippingTaxAmount: Double,
        @Expose
        @SerializedName("subtotal")
        val subtotal: Double,
        @Expose
        @SerializedName("subtotal_incl_tax")
        val subtotalInclTax: Double,
        @Expose
        @SerializedName("subtotal_with_discount")
        val subtotalWithDiscount: Double,
        @Expose
        @SerializedName("tax_amount")
        val taxAmount: Double,
        @Expose
        @SerializedName("total_segments")
        val totalSegments: List<TotalSegment>,
        @Expose
        @SerializedName("weee_tax_applied_amount")
        val weeeTaxAppliedAmount: String?
    ) {
        // One cart line, with amounts as Doubles and quantities as Ints, as in the JSON.
        // weeeTaxApplied and weeeTaxAppliedAmount are its only nullable properties, and options is
        // kept as a single string.
        data class Item(
            @Expose
            @SerializedName("base_discount_amount")
            val baseDiscountAmount: Double,
            @Expose
            @SerializedName("base_price")
            val basePrice: Double,
            @Expose
            @SerializedName("base_price_incl_tax")
            val basePriceInclTax: Double,
            @Expose
            @SerializedName("base_row_total")
            val baseRowTotal: Double,
            @Expose
            @SerializedName("base_row_total_incl_tax")
            val baseRowTotalInclTax: Double,
            @Expose
            @SerializedName("base_tax_amount")
            val baseTaxAmount: Double,
            @Expose
            @SerializedName("discount_amount")
            val discountAmount: Double,
            @Expose
            @SerializedName("discount_percent")
            val discountPercent: Double,
            @Expose
            @SerializedName("item_id")
            val itemId: Int,
            @Expose
            @SerializedName("name")
            val name: String,
            @Expose
            @SerializedName("options")
            val options: String,
            @Expose
            @SerializedName("price")
            val price: Double,
            @Expose
            @SerializedName("price_incl_tax")
            val priceInclTax: Double,
            @Expose
            @SerializedName("qty")
            val qty: Int,
            @Expose
            @SerializedName("row_total")
            val rowTotal: Double,
            @Expose
            @SerializedName("row_total_incl_tax")
            val rowTotalInclTax: Double,
            @Expose
            @SerializedName("row_total_with_discount")
            val rowTotalWithDiscount: Double,
            @Expose
            @SerializedName("tax_amount")
            val taxAmount: Double,
            @Expose
            @SerializedName("tax_percent")
            val taxPercent: Double,
            @Expose
            @SerializedName("weee_tax_applied")
            val weeeTaxApplied: String?,
            @Expose
            @SerializedName("weee_tax_applied_amount")
            val weeeTaxAppliedAmount: String?
        )

        // One line of the totals breakdown, keyed by code. items is typed as
        // MultipleCoupons.Coupon from the checkout presenter, so any change to that class changes
        // how these entries parse. isAutoAppliedBreakdown has neither @Expose nor @SerializedName
        // and is a var that can be changed after construction. A Gson instance that requires
        // @Expose neither reads it from nor writes it to JSON. Because it is a constructor
        // property, it still takes part in equals, hashCode and copy.
        data class TotalSegment(
            @Expose
            @SerializedName("area")
            val area: String,
            @Expose
            @SerializedName("code")
            val code: String,
            @Expose
            @SerializedName("extension_attributes")
            val extensionAttributes: ExtensionAttributes,
            @Expose
            @SerializedName("title")
            val title: String,
            @Expose
            @SerializedName("value")
            val value: Double,
            @Expose
            @SerializedName("items")
            val items: List<MultipleCoupons.Coupon> = emptyList(),
            var isAutoAppliedBreakdown: Boolean = false
        ):ObservableModel {
            // These forward to ObservableModel in the same way as PriceResponse's overrides,
            // leaving its behaviour unchanged for each segment.
            override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
                super.addOnPropertyChangedCallback(callback)
            }

            override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
                super.removeOnPropertyChangedCallback(callback)
            }

            override fun notifyChange() {
                super.notifyChange()
            }

            override fun notifyPropertyChanged(fieldId: Int) {
                super.notifyPropertyChanged(fieldId)
            }
            // Holds extension_attributes for a segment. tax_grandtotal_details is read as a list
            // of strings, so the JSON must supply strings there for Gson to parse it.
            data class ExtensionAttributes(
                @Expose
                @SerializedName("tax_grandtotal_details")
                val taxGrandtotalDetails: List<String>
            ):ObservableModel {
                /**
                 * Same pass-through overrides, so nothing here reacts to changes by itself.
                 */
                override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
                    super.addOnPropertyChangedCallback(callback)
                }

                override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
                    super.removeOnPropertyChangedCallback(callback)
                }

                override fun notifyChange() {
                    super.notifyChange()
                }

                override fun notifyPropertyChanged(fieldId: Int) {
                    super.notifyPropertyChanged(fieldId)
                }
            }
        }
    }
}
