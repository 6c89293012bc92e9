package app.profile.listener

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.response.KycResponse

/**
 * Implemented by UpdateCustomerProfileActivity: the address pickers' lists, the labels already
 * used in the address book, and the saved profile.
 */
interface AddressView : BaseView {
    fun onAddressLabelsLoaded(labels: ArrayList<String>)
    fun populateProvinces(values: List<AddressBookPlaceModel>)
    fun populateCities(values: List<AddressBookPlaceModel>)
    fun populateBarangays(values: List<AddressBookPlaceModel>)
    fun updateContactTypeButtons()
    fun submitProfile()
    fun onProfileUpdated(kyc: KycResponse)
}
