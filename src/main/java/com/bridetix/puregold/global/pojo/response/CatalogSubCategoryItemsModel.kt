/*
 * Holds one subcategory label and its products, read by Gson from "subcategory" and "items". It is
 * the element type of the "sub_categories_items" list in CatalogSubCategoryListResponse. Binding
 * listener calls are forwarded to ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import app.dialog.ObservableModel

data class CatalogSubCategoryItemsModel(

    @Expose
    @SerializedName("subcategory")
    var subcategoryName: String,

    @Expose
    @SerializedName("items")
    var subCategoryItems: MutableList<CatalogCategoryProductModel>? = null

) : ObservableModel {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(propertyId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this, propertyId)
    }
}
