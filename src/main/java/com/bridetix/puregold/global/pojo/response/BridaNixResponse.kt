/*
 * Holds a decoded reply made of a product count and a list of catalog products. Gson maps the keys
 * "count" and "result" onto the constructor properties. The data-binding listener methods forward
 * to ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import app.dialog.ObservableModel

data class BridaNixResponse(

    @Expose
    @SerializedName("count")
    val count: Int,

    @Expose
    @SerializedName("result")
    val result: MutableList<CatalogCategoryProductModel>

) : ObservableModel {
    /**
     * Only the callback is handed over, not this instance, so the helper alone decides which model
     * a listener hears about.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }

    /**
     * Passes this so the helper knows which model changed; notifyPropertyChanged below also passes
     * the property id.
     */
    override fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(propertyId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this, propertyId)
    }
}
