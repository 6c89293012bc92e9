/*
 * Holds a customer account as Gson reads it, nesting the loyalty card, cart and address as their
 * own model types, each null when its key is absent. password has no @Expose, so a Gson instance
 * that requires @Expose never writes it to JSON.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class CustomerAccountModel: ObservableModel {
    @Expose @SerializedName("id")
    var id: String? = null

    @Expose @SerializedName("firstname")
    open var firstName: String = ""

    @Expose @SerializedName("lastname")
    open var lastName: String = ""

    @Expose @SerializedName("email")
    open var email: String = ""

    /**
     * Nullable here, while JaldeTiaTransaction keeps its mobile number as "".
     */
    @Expose @SerializedName("mobile_number")
    open var mobileNumber: String? = null

    open var password = ""

    /**
     * Defaults to true when the key is missing.
     */
    @Expose @SerializedName("is_subscribe")
    var isSubscribe = true

    @Expose @SerializedName("wallet_id")
    var walletId: String? = null

    /**
     * The JSON key "dob" fills walletBirthdate.
     */
    @Expose @SerializedName("dob")
    var walletBirthdate: String? = null

    @Expose @SerializedName("loyalty_card")
    open var loyaltyCard: LoyaltyCardModel? = null

    @Expose @SerializedName("cart")
    var cart: CustomerCartModel? = null

    @Expose @SerializedName("address")
    open var selectedAddress: AddressBookRecordModel? = null
}
