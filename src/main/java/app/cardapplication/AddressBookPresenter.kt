/*
 * Supplies the card application screen with location choices: a fixed set of area codes handed
 * over at once, and three server lookups that each run asynchronously (barangays of a city, cities
 * of a province, all provinces). Each lookup enqueues its call with a callback that keeps this
 * presenter and reads presenter.view only when the response arrives. That callback then fills one
 * of two view lists, picked by refresh. showEmpty is never examined here; it is carried through to
 * the view untouched. The presenter keeps no state of its own beyond the view it gets from
 * BasePresenter.
 */
package app.cardapplication

import app.auth2.BasePresenter
import app.form.PerksApplicationPresenter.AreaCode
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel

class AddressBookPresenter(view: LoyaltyCardApplyView) : BasePresenter<LoyaltyCardApplyView>(view) {

    /**
     * Builds a new list on every call and returns whatever onAreaCodesLoaded returns. Entries keep
     * the order written here, not strict sort order; for example, Cagayan de Oro City comes before
     * Cagayan. Codes repeat across names, so Bacoor City, Manila and Rizal all carry "2", and a
     * code does not identify a single place. onSelected is not called here, only forwarded to the
     * view.
     */
    fun loadAreaCodes(onSelected: () -> Unit) = view.onAreaCodesLoaded(arrayListOf(AreaCode("Abra","74"),
            AreaCode("Agusan del Norte","85"),AreaCode("Agusan del Sur","85"),AreaCode("Aklan","36"),
            AreaCode("Albay","52"),AreaCode("Antique","36"),AreaCode("Apayao","78"),AreaCode("Aurora","42"),
            AreaCode("Bacoor City","2"),AreaCode("Basilan","62"),AreaCode("Bataan","47"),AreaCode("Batanes","78"),
            AreaCode("Batangas","43"),AreaCode("Benguet","74"),AreaCode("Biliran","53"),AreaCode("Bohol","38"),
            AreaCode("Bukidnon","88"),AreaCode("Bulacan","44"),AreaCode("Cagayan de Oro City","8822"),
            AreaCode("Cagayan","78"),AreaCode("Caloocan City","2"),AreaCode("Camarines Norte","54"),
            AreaCode("Camarines Sur","54"),AreaCode("Camiguin","88"),AreaCode("Capiz","36"),
            AreaCode("Catanduanes","52"),AreaCode("Cavite (except Bacoor)","46"),AreaCode("Cebu","32"),
            AreaCode("Compostela Valley","84"),AreaCode("Davao del Norte","84"),AreaCode("Davao del Sur","82"),
            AreaCode("Davao Occidental","82"),AreaCode("Davao Oriental","87"),AreaCode("Dinagat Islands","86"),
            AreaCode("Eastern Samar","55"),AreaCode("Gingoog City","8842"),AreaCode("Guimaras","33"),
            AreaCode("Ifugao","74"),AreaCode("Ilocos Norte","77"),AreaCode("Ilocos Sur","77"),
            AreaCode("Iloilo","34"),AreaCode("Isabela","78"),AreaCode("Kalinga","74"),AreaCode("La Union","72"),
            AreaCode("Laguna (except San Pedro)","49"),AreaCode("Lanao del Norte","63"),AreaCode("Lanao del Sur","64"),
            AreaCode("Las Piñas City","2"),AreaCode("Leyte","53"),AreaCode("Maguindanao","64"),AreaCode("Makati City","2"),
            AreaCode("Malabon City","2"),AreaCode("Mandaluyong City","2"),AreaCode("Manila","2"),AreaCode("Marikina City","2"),
            AreaCode("Marinduque","42"),AreaCode("Masbate","56"),AreaCode("Misamis Occidental","88"),
            AreaCode("Misamis Oriental","88"),AreaCode("Mountain Province","74"),AreaCode("Muntinlupa City","2"),
            AreaCode("Navotas City","2"),AreaCode("Negros Occidental","34"),AreaCode("Negros Oriental","35"),
            AreaCode("North Cotabato","64"),AreaCode("Northern Samar","55"),AreaCode("Nueva Ecija","44"),
            AreaCode("Nueva Vizcaya","78"),AreaCode("Occidental Mindoro","43"),AreaCode("Oriental Mindoro","43"),
            AreaCode("Palawan","48"),AreaCode("Pampanga","45"),AreaCode("Pangasinan","75"),AreaCode("Parañaque City","2"),
            AreaCode("Pasay City","2"),AreaCode("Pasig City","2"),AreaCode("Pateros City","2"),AreaCode("Quezon City","2"),
            AreaCode("Quezon","42"),AreaCode("Quirino","78"),AreaCode("Rizal","2"),AreaCode("Romblon","54"),
            AreaCode("Samar","55"),AreaCode("San Juan City","2"),AreaCode("San Pedro, Laguna","2"),AreaCode("Sarangani","83"),
            AreaCode("Siquijor","35"),AreaCode("Sorsogon","56"),AreaCode("South Cotabato","83"),
            AreaCode("Southern Leyte","53"),AreaCode("Sultan Kudarat","64"),AreaCode("Sulu","85"),AreaCode("Surigao del Norte","86"),
            AreaCode("Surigao del Sur","86"),AreaCode("Taguig City","2"),AreaCode("Tarlac","45"),AreaCode("Tawi-Tawi","68"),
            AreaCode("Valenzuela City","2"),AreaCode("Zambales","47"),AreaCode("Zamboanga del Norte","65"),
            AreaCode("Zamboanga del Sur","62"),AreaCode("Zamboanga Sibugay","62")
    ), onSelected)

    /**
     * Fetches the barangays under cityCode, and AddressBookPlacesCallback routes the result.
     * Returns before any data arrives.
     */
    fun loadPlacesByCity(refresh: Boolean, cityCode: String, showEmpty: Boolean) {
        apiService
                .getBarangays(cityCode,2).also {
                    // The call is both enqueued and given to its own callback, so each callback is
                    // bound to exactly one request.
                    it.enqueue(AddressBookPlacesCallback(it, refresh, this, showEmpty, view))
                }
    }

    /**
     * Fetches the cities under provinceCode and hands them to AddressBookProvincesCallback to
     * route.
     */
    fun loadPlacesByProvince(refresh: Boolean, provinceCode: String, showEmpty: Boolean) {
        apiService
                .getCities(provinceCode,2).also {
                    it.enqueue(AddressBookProvincesCallback(it, refresh, this, showEmpty, view))
                }
    }

    /**
     * Fetches every province with no parent code, and the nested AllPlacesCallback routes the
     * result.
     */
    fun loadProvinces(refresh: Boolean, showEmpty: Boolean) {
        apiService
                .getProvinces(2).also {
                    it.enqueue(AllPlacesCallback(it, refresh, this, showEmpty, view))
                }
    }

    /**
     * Works like the other place callbacks: presenter supplies the view when data arrives, and
     * presenter1 goes only to the ApiCallback base.
     */
    class AllPlacesCallback(call: ApiCall<List<AddressBookPlaceModel>>, val refresh: Boolean, val presenter: AddressBookPresenter, val showEmpty: Boolean, presenter1: LoyaltyCardApplyView) : ApiCallback<List<AddressBookPlaceModel>>(call, presenter1) {
        /**
         * refresh picks the target list: true fills the address book places, false fills pickup
         * addresses.
         */
        override fun onSuccess(code: Int, data: List<AddressBookPlaceModel>, message: String?) = refresh.let { shouldRefresh ->
            when (shouldRefresh){
                // Both branches pass data and showEmpty exactly as received, with no filtering
                // before the view.
                true -> { presenter.view.showBusinessPickupAddresses(data, showEmpty) }
                false -> { presenter.view.showPickupAddresses(data, showEmpty) }
            }
        }
    }
}
