/*
 * Holds one address-book entry that Gson reads from or writes to JSON, with each property bound to
 * a snake_case key through SerializedName. Every value stays a String, including flags and
 * timestamps, so callers must do any parsing themselves. The class has a no-argument constructor
 * for Gson to call, so keys missing from the JSON keep the declared defaults: an empty string for
 * non-null properties and null for nullable ones.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddressBookRecordModel : ObservableModel {

    /**
     * Serialized under entity_id; addressBookId is only the Kotlin-side name.
     */
    @Expose @SerializedName("entity_id")
    var addressBookId: String = ""

    @Expose @SerializedName("parent_id")
    var parentId: String = ""

    @Expose @SerializedName("created_at")
    var createdAt: String = ""

    @Expose @SerializedName("updated_at")
    var updatedAt: String = ""

    /**
     * Kept as raw text from the JSON, so any check against it is a string comparison rather than a
     * Boolean test.
     */
    @Expose @SerializedName("is_active")
    var isActive: String = ""

    @Expose @SerializedName("firstname")
    var firstName: String = ""

    @Expose @SerializedName("middlename")
    var middleName: String? = null

    @Expose @SerializedName("lastname")
    var lastName: String = ""

    @Expose @SerializedName("suffix")
    var suffix: String? = null

    @Expose @SerializedName("prefix")
    var prefix: String? = null

    @Expose @SerializedName("street")
    var street: String = ""

    @Expose @SerializedName("city")
    var city: String = ""

    @Expose @SerializedName("region")
    var region: String = ""

    @Expose @SerializedName("postcode")
    var postalCode: String = ""

    @Expose @SerializedName("country_id")
    var countryId: String = ""

    /**
     * Read from and written to the telephone key, whatever the property name suggests.
     */
    @Expose @SerializedName("telephone")
    var mobileNumber: String = ""

    @Expose @SerializedName("fax")
    var fax: String? = null

    @Expose @SerializedName("vat_id")
    var vatId: String? = null

    @Expose @SerializedName("company")
    var company: String? = null

    @Expose @SerializedName("vat_request_id")
    var vatRequestId: String? = null

    @Expose @SerializedName("vat_request_date")
    var vatRequestDate: String? = null

    @Expose @SerializedName("vat_request_success")
    var vatRequestSuccess: String? = null

    @Expose @SerializedName("vat_is_valid")
    var vatIsValid: String? = null

    @Expose @SerializedName("province_code")
    var provinceCode: String = ""

    @Expose @SerializedName("municipality_code")
    var municipalityCode: String = ""

    @Expose @SerializedName("brgy_code")
    var barangayCode: String = ""

    @Expose @SerializedName("region_id")
    var regionId: String = ""

    @Expose @SerializedName("parent_region")
    var parentRegion: String = ""

    @Expose @SerializedName("parent_region_id")
    var parentRegionId: String = ""

    @Expose @SerializedName("city_id")
    var cityId: String = ""

    @Expose @SerializedName("brgy_id")
    var barangayId: String = ""

    @Expose @SerializedName("brgy")
    var barangay: String = ""

    @Expose @SerializedName("increment_id")
    var incrementId: String? = null

    @Expose @SerializedName("category")
    var category: String = ""

    @Expose @SerializedName("tnap_card_no")
    var tnapCardNo: String? = null

    /**
     * Has no Expose annotation, so a Gson that requires Expose skips it in both directions and it
     * keeps its default of true.
     */
    var isShown: Boolean = true
}
