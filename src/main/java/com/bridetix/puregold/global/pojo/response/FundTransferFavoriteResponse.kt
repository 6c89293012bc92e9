package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * lastname and updatedAt are nullable, so callers must handle a missing surname or update time.
 * Equality includes both timestamps.
 */
data class FundTransferFavoriteResponse(
    @c_2("created_at")
    @a_2
    val createdAt: String,
    @c_2("customer_id")
    @a_2
    val customerId: String,
    @c_2("firstname")
    @a_2
    val firstname: String,
    @c_2("id")
    @a_2
    val id: String,
    @c_2("lastname")
    @a_2
    val lastname: String?,
    @c_2("dordatec_id")
    @a_2
    val dordatecId: String,
    @c_2("updated_at")
    @a_2
    val updatedAt: String?
) : ObservableModel {
    fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this,fieldId)
    }

    /**
     * The helper receives only the callback, not this favorite.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }
}
