/*
 * The three set methods receive place lists from CustomerProfileUpdater, returnCustomer receives
 * the saved customer, and ProfileChangeListener calls submitName when a name change is confirmed.
 */
package app.profile.listener

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.CustomerModel

/**
 * Implemented by UpdateCustomerProfileSelectorActivity, which edits one profile field.
 */
interface CustomerProfileView : BaseView {
    fun setProvinces(provinces: List<AddressBookPlaceModel>)
    fun setCities(cities: List<AddressBookPlaceModel>)
    fun setBarangays(barangays: List<AddressBookPlaceModel>)
    fun returnCustomer(customer: CustomerModel)
    fun submitName()
}
