/*
 * Holds the wallet sign-up fields for both Gson and two-way data binding. Gson reads and writes
 * the underscored constructor fields under their JSON keys. Bound views use the plain-named
 * properties instead. Each property's setter stores the value into its field and then calls
 * notifyChange, so the whole object is reported as changed, not a single property.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class CreateWalletRequest(
    @SerializedName("firstname")
    @Expose
    private var _firstName: String = "",

    @SerializedName("middlename")
    @Expose
    private var _middleName: String = "",

    @SerializedName("lastname")
    @Expose
    private var _lastName: String = "",

    @SerializedName("mobileNumber")
    @Expose
    var _mobileNumber: String = "",

    @SerializedName("email")
    @Expose
    var _email: String = "",

    @SerializedName("birthday")
    @Expose
    var _birthday: String = "",

    @SerializedName("pin")
    @Expose
    var _pin: String = ""
) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.removeCallbackListener(listener)

    override fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    override fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)

    /**
     * These properties have no backing field of their own. Gson therefore sees only the
     * constructor fields, and data-class equality and copy cover only those fields.
     */
    var middleName: String
        get() = _middleName
        set(value) {
            _middleName = value
            notifyChange()
        }

    var firstName: String
        get() = _firstName
        set(value) {
            _firstName = value
            notifyChange()
        }

    var lastName: String
        get() = _lastName
        set(value) {
            _lastName = value
            notifyChange()
        }

    var birthday: String
        get() = _birthday
        set(value) {
            _birthday = value
            notifyChange()
        }


    var email: String
        get() = _email
        set(value) {
            _email = value
            notifyChange()
        }

    var mobileNumber: String
        get() = _mobileNumber
        set(value) {
            _mobileNumber = value
            notifyChange()
        }

    var pin: String
        get() = _pin
        set(value) {
            _pin = value
            notifyChange()
        }

}
