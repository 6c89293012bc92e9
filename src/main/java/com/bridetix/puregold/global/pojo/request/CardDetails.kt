/*
 * Carries one card application's applicant details, such as name, contact details, address, ID
 * type and optional business or company data, as a data class that Gson maps to and from JSON
 * under the snake_case keys named in each @SerializedName. Because it implements Serializable,
 * Java serialization writes every non-null field, so any Business or Company value present must be
 * serializable too or writing fails.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only applicationStatusId, customerPhoto and customerIdPhoto are var and can change after
 * construction. Every other field is fixed once built, so a change needs copy(). equals, hashCode
 * and copy cover all fields. Kotlin callers who omit salesChannel get its fixed default string.
 */
data class CardDetails (
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("card_type_id")
    @Expose
    val cardTypeId: String,
    @SerializedName("received_promotions")
    @Expose
    val receivedPromotions: String? = null,
    @SerializedName("share_data")
    @Expose
    val shareData: String? = null,
    @SerializedName("application_status_id")
    @Expose
    var applicationStatusId: String,
    @SerializedName("firstname")
    @Expose
    val firstname: String,
    @SerializedName("lastname")
    @Expose
    val lastname: String,
    @SerializedName("middlename")
    @Expose
    val middlename: String,
    @SerializedName("dob")
    @Expose
    val dob: String,
    @SerializedName("civil_status_id")
    @Expose
    val civilStatusId: String,
    @SerializedName("gender_id")
    @Expose
    val genderId: String,
    @SerializedName("area_code")
    @Expose
    val areaCode: String,
    @SerializedName("telephone_number")
    @Expose
    val telephoneNumber: String?,
    @SerializedName("mobile_number")
    @Expose
    val mobileNumber: String,
    @SerializedName("email_address")
    @Expose
    val emailAddress: String,
    @SerializedName("customer_photo")
    @Expose
    var customerPhoto: String? = null,
    @SerializedName("customer_id_photo")
    @Expose
    var customerIdPhoto: String? = null,
    @SerializedName("province_id")
    @Expose
    val provinceId: String,
    @SerializedName("city_id")
    @Expose
    val cityId: String,
    @SerializedName("brgy_id")
    @Expose
    val brgyId: String,
    @SerializedName("postcode")
    @Expose
    val postcode: String,
    @SerializedName("street")
    @Expose
    val street: String,
    @SerializedName("id_type")
    @Expose
    val idType: String,
    @SerializedName("business")
    @Expose
    val business: Business? = null,
    @SerializedName("company")
    @Expose
    val company: Company? = null,
    @SerializedName("sales_channel")
    @Expose
    val salesChannel: String = "Shopmart Mobile"
): Serializable
