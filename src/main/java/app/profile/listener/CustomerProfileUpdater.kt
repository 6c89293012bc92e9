/*
 * The three place lookups send no second argument and share PlacesCallback, which receives the
 * view method to call as a function reference. Each list therefore goes straight to setProvinces,
 * setCities or setBarangays. updateCustomer wraps the customer in an UpdateProfileRequest and
 * hands the server's copy back through returnCustomer.
 */
package app.profile.listener

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.UpdateProfileRequest
import retrofit2.Call

/**
 * Presenter of the one-field profile editor: the address pickers' lists and saving the changed
 * customer (PUT customers/qHUDkSiG/me), which is then returned to the caller.
 */
class CustomerProfileUpdater(view: CustomerProfileView) : BasePresenter<CustomerProfileView>(view) {

    fun getProvinces() {
        val call = apiService.getProvinces(null)
        call.enqueue(PlacesCallback(call, view, CustomerProfileView::setProvinces))
    }

    fun getCities(provinceCode: String) {
        // Cities are requested for one province code at a time, and barangays likewise for one
        // city code.
        val call = apiService.getCities(provinceCode, null)
        call.enqueue(PlacesCallback(call, view, CustomerProfileView::setCities))
    }

    fun getBarangays(cityCode: String) {
        val call = apiService.getBarangays(cityCode, null)
        call.enqueue(PlacesCallback(call, view, CustomerProfileView::setBarangays))
    }

    /** Without a customer token nothing is sent. */
    /** The selector binding's name for updateCustomer. */
    fun update(customer: CustomerModel) = updateCustomer(customer)

    fun updateCustomer(customer: CustomerModel) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.updateProfile(bearerHeader(token), UpdateProfileRequest(customer))
        call.enqueue(object : ApiCallback<CustomerModel>(call, view) {
            override fun onSuccess(code: Int, data: CustomerModel, message: String?) {
                // The customer the server returns is passed back, not the one that was sent, so
                // any fields the server changes reach the caller.
                view.returnCustomer(data)
            }
        })
    }

    private class PlacesCallback(
        call: Call<List<AddressBookPlaceModel>>,
        private val target: CustomerProfileView,
        private val show: (CustomerProfileView, List<AddressBookPlaceModel>) -> Unit
    ) : ApiCallback<List<AddressBookPlaceModel>>(call, target) {
        /**
         * show is applied to the stored view, so a cities call runs
         * CustomerProfileView::setCities(target, data).
         */
        override fun onSuccess(code: Int, data: List<AddressBookPlaceModel>, message: String?) {
            show(target, data)
        }
    }
}
