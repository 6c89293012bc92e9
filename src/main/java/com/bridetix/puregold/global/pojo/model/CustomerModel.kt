/*
 * Maps a customer record to and from JSON through Gson keys such as firstname, custom_attributes
 * and extension_attributes. Almost every property is open, so a subclass can override it. Fields
 * that are null by default, such as gender, dob, kyc, address and loyalty_card, stay null when
 * their keys are absent.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import app.dialog.ObservableModel

open class CustomerModel: ObservableModel {
    @SerializedName("firstname") @Expose open var firstName: String = ""
    @SerializedName("middlename") @Expose open var middleName: String = ""
    @SerializedName("lastname") @Expose open var lastName: String = ""
    @SerializedName("email") @Expose open var email: String = ""
    open var password: String = ""

    @SerializedName("custom_attributes") @Expose
    open var attributes: ArrayList<AttributeModel> = ArrayList()

    @SerializedName("gender") @Expose open var gender: Int? = null

    @SerializedName("extension_attributes") @Expose
    open var extensionAttributes: NewsPromoSubscriptionModel = NewsPromoSubscriptionModel()

    @SerializedName("mobile_number") @Expose open var mobileNumber: String? = null

    /**
     * Not open, unlike the other properties, so a subclass cannot override it.
     */
    @SerializedName("website_id") @Expose var websiteId: Int? = null

    @SerializedName("dob") @Expose open var dob: String? = null

    @SerializedName("kyc") @Expose open var kyc: KycDetailsResponse? = null

    @SerializedName("address") @Expose open var selectedAddress: AddressBookRecordModel? = null

    @SerializedName("loyalty_card") @Expose open var loyaltyCard: LoyaltyCardModel? = null
}
