package app.profile.listener

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.request.KycRequest
import com.bridetix.puregold.global.pojo.response.KycResponse
import retrofit2.Call

/**
 * Presenter of the complete-your-profile screen: address pickers (address/provinces, cities,
 * brgys), the address book's labels (customers/address) and the KYC update
 * (PUT customers/qHUDkSiG/me). Requests that need the customer are skipped without a token.
 */
class AddressPresenter(view: AddressView) : BasePresenter<AddressView>(view) {

    /** The labels (Home, Office, Other) the customer's saved addresses already use. */
    fun getAddressLabels() {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getAddressBook(bearerHeader(token))
        call.enqueue(object : ApiCallback<List<AddressBookRecordModel>>(call, view) {
            override fun onSuccess(code: Int, data: List<AddressBookRecordModel>, message: String?) {
                view.onAddressLabelsLoaded(ArrayList(data.map { it.category }))
            }
        })
    }

    fun getProvinces() {
        val call = apiService.getProvinces(null)
        call.enqueue(PlacesCallback(call, view, AddressView::populateProvinces))
    }

    fun getCities(provinceCode: String) {
        val call = apiService.getCities(provinceCode, null)
        call.enqueue(PlacesCallback(call, view, AddressView::populateCities))
    }

    fun getBarangays(cityCode: String) {
        val call = apiService.getBarangays(cityCode, null)
        call.enqueue(PlacesCallback(call, view, AddressView::populateBarangays))
    }

    /** Saves the profile and KYC details; onProfileUpdated follows. */
    fun updateProfile(request: KycRequest) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.updateKyc(bearerHeader(token), request)
        call.enqueue(object : ApiCallback<KycResponse>(call, view) {
            override fun onSuccess(code: Int, data: KycResponse, message: String?) {
                view.onProfileUpdated(data)
            }
        })
    }

    /** Called once the new default address is saved: the profile follows. */
    fun submitProfile(request: KycRequest) = updateProfile(request)

    private class PlacesCallback(
        call: Call<List<AddressBookPlaceModel>>,
        private val target: AddressView,
        private val show: (AddressView, List<AddressBookPlaceModel>) -> Unit
    ) : ApiCallback<List<AddressBookPlaceModel>>(call, target) {
        override fun onSuccess(code: Int, data: List<AddressBookPlaceModel>, message: String?) {
            show(target, data)
        }
    }
}
