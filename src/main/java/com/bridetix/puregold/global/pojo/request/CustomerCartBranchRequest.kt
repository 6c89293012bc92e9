package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import json.JsonExposed
import json.JsonField
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

/**
 * The six tnap and id fields are required and fixed. serviceType, addressBookId and barangayId are
 * optional. addressBookId is sent under the key addressId.
 */
data class CustomerCartBranchRequest(
    @JsonField("customerId")
    @JsonExposed
    val customerId: String,

    @JsonField("storebranchId")
    @JsonExposed
    val storebranchId: String,

    @JsonField("tnapCardNumber")
    @JsonExposed
    val tnapCardNumber: String,

    @JsonField("tnapFirstName")
    @JsonExposed
    val tnapFirstName: String,

    @JsonField("tnapLastName")
    @JsonExposed
    val tnapLastName: String,

    @JsonField("tnapMobileNumber")
    @JsonExposed
    val tnapMobileNumber: String,

    @JsonField("serviceType")
    @JsonExposed
    var serviceType: String? = null,

    @JsonField("addressId")
    @JsonExposed
    var addressBookId: String? = null,

    @JsonField("barangayId")
    @JsonExposed
    var barangayId: String ? = null

) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.removeCallbackListener(listener)

    /**
     * Assigning the three optional vars does not notify, so call this afterwards if bound views
     * must update.
     */
    fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)
}
