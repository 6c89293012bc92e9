package app.form

import androidx.databinding.Observable
import app.auth2.BasePresenter
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class   PerksApplicationPresenter(view: PerksApplicationView) : BasePresenter<PerksApplicationView>(view) {

    fun loadCities(loading: Boolean, cityCode: String, refresh: Boolean) {
        // The refresh flag goes along with the callback and is handed on to the view.
        val apiCall = apiService.getPlacesByCity(cityCode, 2)
        apiCall.enqueue(CityListCallback(apiCall, this, refresh, view))
    }

    fun loadProvinces(loading: Boolean, provinceCode: String, refresh: Boolean) {
        val apiCall = apiService.getPlacesByProvince(provinceCode, 2)
        apiCall.enqueue(ProvinceListCallback(apiCall, this, refresh, view))
    }

    data class AreaCode(@Expose @SerializedName("area") val area: String,
                        @Expose @SerializedName("code") val code: String
    )
        : ObservableModel {

        /**
         * Adds to the shared registry, so a callback added through one AreaCode hears changes from
         * all of them.
         */
        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            ObservableModel.ObservableHelper.addCallbackListener(callback)
        }

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            ObservableModel.ObservableHelper.removeCallbackListener(callback)
        }

        /**
         * Shows as "code - area", for example "1 - North" for area "North" and code "1".
         */
        override fun toString(): String {
            return "$code - $area"
        }

    }
}
