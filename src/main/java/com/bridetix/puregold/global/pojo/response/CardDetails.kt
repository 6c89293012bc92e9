/*
 * Holds one card application record as parsed by Gson from a JSON response: the applicant's
 * personal and address details, optional business details and permit data, payment and review
 * fields, and a list of errors. Nullable properties are the ones the response may omit or send as
 * null, and all of them are plain strings apart from the errors list. Implementing Serializable
 * lets a whole record be written out and read back with Java serialization, so every property it
 * holds must be serializable.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardDetails(
    @SerializedName("amount")
    @Expose
    val amount: String?,
    @SerializedName("application_status_id")
    @Expose
    val applicationStatusId: String,
    @SerializedName("approved_at")
    @Expose
    val approvedAt: String?,
    @SerializedName("approved_by")
    @Expose
    val approvedBy: String?,
    @SerializedName("brgy_id")
    @Expose
    val brgyId: String,
    @SerializedName("business_brgy_id")
    @Expose
    val businessBrgyId: String?,
    @SerializedName("business_nature_id")
    @Expose
    val businessBusinessNatureId: String?,
    @SerializedName("business_place_ownership_id")
    @Expose
    val businessBusinessPlaceOwnershipId: String?,
    @SerializedName("business_card_application_id")
    @Expose
    val businessCardApplicationId: String?,
    @SerializedName("business_city_id")
    @Expose
    val businessCityId: String?,
    @SerializedName("business_created_at")
    @Expose
    val businessCreatedAt: String?,
    @SerializedName("business_id")
    @Expose
    val businessId: String?,
    @SerializedName("business_name")
    @Expose
    val businessName: String?,
    @SerializedName("permit_photo")
    @Expose
    val businessPermitPhoto: String?,
    @SerializedName("business_postcode")
    @Expose
    val businessPostcode: String?,
    @SerializedName("business_province_id")
    @Expose
    val businessProvinceId: String?,
    @SerializedName("business_specified_business_nature")
    @Expose
    val businessSpecifiedBusinessNature: String?,
    @SerializedName("business_street")
    @Expose
    val businessStreet: String?,
    @SerializedName("business_telephone")
    @Expose
    val businessTelephone: String?,
    @SerializedName("business_updated_at")
    @Expose
    val businessUpdatedAt: String?,
    @SerializedName("card_number")
    @Expose
    val cardNumber: String?,
    @SerializedName("card_type_id")
    @Expose
    val cardTypeId: String,
    @SerializedName("ccdc_authcode")
    @Expose
    val ccdcAuthcode: String?,
    @SerializedName("city_id")
    @Expose
    val cityId: String,
    @SerializedName("civil_status_id")
    @Expose
    val civilStatusId: String,
    @SerializedName("created_at")
    @Expose
    val createdAt: String,
    @SerializedName("customer_id")
    @Expose
    val customerId: String,
    @SerializedName("customer_id_photo")
    @Expose
    val customerIdPhoto: String,
    @SerializedName("customer_photo")
    @Expose
    val customerPhoto: String,
    @SerializedName("dob")
    @Expose
    val dob: String,
    @SerializedName("email_address")
    @Expose
    val emailAddress: String,
    @SerializedName("errors")
    @Expose
    val errors: List<CardApplicationResponse.Error>,
    @SerializedName("field_name")
    @Expose
    val fieldName: String?,
    @SerializedName("firstname")
    @Expose
    val firstname: String,
    @SerializedName("gcash_response_code")
    @Expose
    val gcashResponseCode: String?,
    @SerializedName("gcash_response_id")
    @Expose
    val gcashResponseId: String?,
    @SerializedName("gender_id")
    @Expose
    val genderId: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("increment_id")
    @Expose
    val incrementId: String,
    @SerializedName("label")
    @Expose
    val label: String?,
    @SerializedName("lastname")
    @Expose
    val lastname: String,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("middlename")
    @Expose
    val middlename: String?,
    @SerializedName("mobile_number")
    @Expose
    val mobileNumber: String,
    @SerializedName("payment_date")
    @Expose
    val paymentDate: String?,
    @SerializedName("payment_method")
    @Expose
    val paymentMethod: String?,
    @SerializedName("payment_request_id")
    @Expose
    val paymentRequestId: String?,
    @SerializedName("payment_response_message")
    @Expose
    val paymentResponseMessage: String?,
    @SerializedName("payment_status")
    @Expose
    val paymentStatus: String?,
    @SerializedName("payment_transaction_id")
    @Expose
    val paymentTransactionId: String?,
    @SerializedName("pg_reference_no")
    @Expose
    val pgReferenceNo: String?,
    @SerializedName("postcode")
    @Expose
    val postcode: String,
    @SerializedName("province_id")
    @Expose
    val provinceId: String,
    @SerializedName("received_promotions")
    @Expose
    val receivedPromotions: String,
    @SerializedName("remarks")
    @Expose
    val remarks: String?,
    @SerializedName("reviewed_at")
    @Expose
    val reviewedAt: String?,
    @SerializedName("reviewed_by")
    @Expose
    val reviewedBy: String?,
    @SerializedName("sales_channel")
    @Expose
    val salesChannel: String?,
    @SerializedName("share_data")
    @Expose
    val shareData: String,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("street")
    @Expose
    val street: String,
    @SerializedName("telephone_number")
    @Expose
    val telephoneNumber: String,
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String,
    @SerializedName("id_type")
    @Expose
    val idType: String,
    @SerializedName("permit_type")
    @Expose
    val permitType: String,
    @SerializedName("permit_number")
    @Expose
    val permitNumber: String,
    @SerializedName("permit_exp_date")
    @Expose
    val permitExpDate: String,
    @SerializedName("area_code")
    @Expose
    val areaCode: String,
    @SerializedName("business_area_code")
    @Expose
    val businessAreaCode: String,
) : Serializable
