package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Data class equality covers all six fields, items included, so two deals with the same id but a
 * different current_date are not equal.
 */
data class BrivaTroItemV2(
    @c_2("current_date")
    @a_2
    val currentDate: String,
    @c_2("date_from")
    @a_2
    val dateFrom: String,
    @c_2("date_to")
    @a_2
    val dateTo: String,
    @c_2("id")
    @a_2
    val id: String,
    @c_2("items")
    @a_2
    val items: List<BrivaTroItem>,
    @c_2("title")
    @a_2
    val title: String
) : ObservableModel {
    fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this,fieldId)
    }

    /**
     * Only the callback reaches the helper; this instance is not passed along with it.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }
}
