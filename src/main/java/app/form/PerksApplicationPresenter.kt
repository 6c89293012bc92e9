package app.form

import androidx.databinding.Observable
import app.auth2.BasePresenter
import app.dialog.ObservableModel
import app.support.PreferencesStore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class   PerksApplicationPresenter(view: PerksApplicationView) : BasePresenter<PerksApplicationView>(view) {

    fun loadProvinces(autoSelect: Boolean) {
        val apiCall = apiService.getProvinces(2)
        apiCall.enqueue(ProvinceListCallback(apiCall, this, autoSelect, view))
    }

    fun loadCities(loadFromAPI: Boolean, code: String, autoSelect: Boolean) {
        // The autoSelect flag goes along with the callback and is handed on to the view.
        val apiCall = apiService.getCities(code, 2)
        apiCall.enqueue(CityListCallback(apiCall, this, autoSelect, view))
    }

    fun loadAreas(loadFromAPI: Boolean, code: String, autoSelect: Boolean) {
        val apiCall = apiService.getBarangays(code, 2)
        apiCall.enqueue(AreaListCallback(apiCall, this, autoSelect, view))
    }

    /**
     * The on-hold application being re-submitted (loyalty-card/application-details). Without a
     * customer token nothing is sent. Once it has loaded, the provinces are asked for again so that
     * its province, city and barangay are selected (the form's first list may have come before it).
     */
    fun loadLoyaltyCard(applicationId: Int, cardTypeId: Int) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val apiCall = apiService.getLoyaltyCardApplicationDetails(bearerHeader(token), applicationId, cardTypeId)
        apiCall.enqueue(LoyaltyCardCallback(apiCall, this, view))
    }

    data class AreaCode(@Expose @SerializedName("area") val area: String,
                        @Expose @SerializedName("code") val code: String
    )
        : ObservableModel {

        /**
         * Adds to the shared registry, so a callback added through one AreaCode hears changes from
         * all of them.
         */
        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
            ObservableModel.ObservableHelper.addCallbackListener(callback)
        }

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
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
