/*
 * Holds an address book entry: name, mobile number, location ids and names, postal code, street
 * address, category and an optional card number. Gson writes each field under the key in its
 * SerializedName. Each constructor parameter is the stored field. The matching body property reads
 * that field, and on write it stores the value and then calls notifyChange from ObservableModel.
 * Gson reads and writes the underscore fields directly, so deserializing does not call
 * notifyChange.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only the constructor parameters take part in equals, hashCode, toString and copy. _tnapCardNo
 * has no wrapper property, so it is set only through the constructor or the field itself.
 */
data class AddressBookNewUpdateRequest(
    @SerializedName("firstname")
    @Expose
    private var _firstName : String = "",
    @SerializedName("lastname")
    @Expose
    private var _lastName : String = "",
    @SerializedName("mobileNumber")
    @Expose
    var _mobileNumber : String = "",
    @SerializedName("province_id")
    @Expose
    var _provinceId : String = "",
    @SerializedName("province")
    @Expose
    var _province : String = "",
    @SerializedName("cityId")
    @Expose
    var _cityId : String = "",
    @SerializedName("city")
    @Expose
    var _city : String = "",
    @SerializedName("brgy_id")
    @Expose
    var _brgyId : String = "",
    @SerializedName("brgy")
    @Expose
    var _brgy : String = "",
    @SerializedName("postal")
    @Expose
    var _postal : String = "",
    @SerializedName("streetAddress")
    @Expose
    var _streetAddress : String = "",
    @SerializedName("category")
    @Expose
    var _category : String = "",
    @SerializedName("tnap_card_no")
    @Expose
    var _tnapCardNo : String? = null
): ObservableModel {

    /**
     * firstName and lastName are the only public way to reach their private fields. The other
     * underscore fields are public, and assigning them directly skips notifyChange.
     */
    var firstName : String
        get() = _firstName
        set(value){
            _firstName = value
            // Called after the assignment, so the field already holds the new value when
            // notifyChange runs.
            notifyChange()
        }

    var lastName : String
        get() = _lastName
        set(value){
            _lastName = value
            notifyChange()
        }

    var mobileNumber : String
        get() = _mobileNumber
        set(value){
            _mobileNumber = value
            notifyChange()
        }

    var provinceId : String
        get() = _provinceId
        set(value){
            _provinceId = value
            notifyChange()
        }

    var province : String
        get() = _province
        set(value){
            _province = value
            notifyChange()
        }

    var cityId : String
        get() = _cityId
        set(value){
            _cityId = value
            notifyChange()
        }

    var city : String
        get() = _city
        set(value){
            _city = value
            notifyChange()
        }

    var brgyId : String
        get() = _brgyId
        set(value){
            _brgyId = value
            notifyChange()
        }

    var brgy : String
        get() = _brgy
        set(value){
            _brgy = value
            notifyChange()
        }

    var postal : String
        get() = _postal
        set(value){
            _postal = value
            notifyChange()
        }

    var streetAddress : String
        get() = _streetAddress
        set(value){
            _streetAddress = value
            notifyChange()
        }

    var category : String
        get() = _category
        set(value){
            _category = value
            notifyChange()
        }
}
