/*
 * Gson decodes the subcategory listing into two lists. Names come from "sub_categories", and
 * per-subcategory product groups come from "sub_categories_items", each one a
 * CatalogSubCategoryItemsModel. Listener registration and change notices go to
 * ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class CatalogSubCategoryListResponse(

    @Expose
    @SerializedName("sub_categories")
    var subCategories: MutableList<String>? = null,

    @Expose
    @SerializedName("sub_categories_items")
    var subCategoryItems: MutableList<CatalogSubCategoryItemsModel>? = null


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
