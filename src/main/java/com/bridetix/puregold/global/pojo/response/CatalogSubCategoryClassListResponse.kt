/*
 * Carries a list of class labels from "classes" and a list of product groups from "class_items",
 * both filled by Gson. Each group is a CatalogSubCategoryClassItemsModel. Nothing here links a
 * label to its group, so callers must pair them. Listener calls go to
 * ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class CatalogSubCategoryClassListResponse(

    @Expose
    @SerializedName("classes")
    var subCategoryClassList: MutableList<String>? = null,

    @Expose
    @SerializedName("class_items")
    var subCategoryClassItemList: MutableList<CatalogSubCategoryClassItemsModel>? = null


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
