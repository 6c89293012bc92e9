package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import json.JsonExposed
import json.JsonField
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

/**
 * Only the underscored constructor parameters are serialized. The plain properties below wrap them
 * so that each write raises a change notification.
 */
data class CreateWalletRequest(
    @JsonField("firstname")
    @JsonExposed
    private var _firstName: String = "",

    @JsonField("middlename")
    @JsonExposed
    private var _middleName: String = "",

    @JsonField("lastname")
    @JsonExposed
    private var _lastName: String = "",

    @JsonField("mobileNumber")
    @JsonExposed
    var _mobileNumber: String = "",

    @JsonField("email")
    @JsonExposed
    var _email: String = "",

    @JsonField("birthday")
    @JsonExposed
    var _birthday: String = "",

    @JsonField("pin")
    @JsonExposed
    var _pin: String = ""
) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.removeCallbackListener(listener)

    fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)

    var middleName: String
        get() = _middleName
        set(value) {
            _middleName = value
            // This notifies for the whole item, not one property, so every bound view refreshes on
            // any write.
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

    /**
     * _mobileNumber, _email, _birthday and _pin are public, so they can be assigned directly, but
     * that skips notifyChange.
     */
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
