/*
 * Describes one product category as decoded from JSON by Gson: each property is filled from the
 * key named in its SerializedName, and products carries the category's items. As an
 * ObservableModel it can be bound to data-binding layouts.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.databinding.Observable
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import app.dialog.ObservableModel

data class ZalveNexCategoryResponse(
    @Expose
    @SerializedName("categoryId")
    val categoryId: String,
    @Expose
    @SerializedName("categoryName")
    val categoryName: String,
    @Expose
    @SerializedName("products")
    val products: List<ZalveNexProductItem>
): ObservableModel {
    /**
     * Each override below only forwards to the ObservableModel implementation, so listener
     * handling stays as that type defines it.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }
    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }
}
