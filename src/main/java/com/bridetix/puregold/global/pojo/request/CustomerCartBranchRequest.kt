/*
 * Describes a customer's cart for a store branch. The customer and card-holder values are
 * read-only and required at construction. Service type, address and barangay are nullable vars
 * that can be set after construction. Observable callbacks are passed on to the shared
 * ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class CustomerCartBranchRequest(
    @SerializedName("customerId")
    @Expose
    val customerId: String,

    @SerializedName("storebranchId")
    @Expose
    val storebranchId: String,

    @SerializedName("tnapCardNumber")
    @Expose
    val tnapCardNumber: String,

    @SerializedName("tnapFirstName")
    @Expose
    val tnapFirstName: String,

    @SerializedName("tnapLastName")
    @Expose
    val tnapLastName: String,

    @SerializedName("tnapMobileNumber")
    @Expose
    val tnapMobileNumber: String,

    @SerializedName("serviceType")
    @Expose
    var serviceType: String? = null,

    @SerializedName("addressId")
    @Expose
    var addressBookId: String? = null,

    @SerializedName("barangayId")
    @Expose
    var barangayId: String ? = null

) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.removeCallbackListener(listener)

    override fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    override fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)
}
