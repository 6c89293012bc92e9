/*
 * Callbacks a presenter uses to show address lists and loyalty card results. Each address method
 * takes a flag for editability or for delivery mode. onAreaCodesLoaded also receives a function to
 * run after loading. LoyaltyCardApplyCallback calls onLoyaltyCardReceived with the first response
 * of its list.
 */
package app.cardapplication

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import app.form.PerksApplicationPresenter.AreaCode
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface LoyaltyCardApplyView: BaseView {
    fun showDeliveryAddresses(addresses: List<AddressBookPlaceModel>, canEdit: Boolean);
    fun showPickupAddresses(addresses: List<AddressBookPlaceModel>, canEdit: Boolean);
    fun showBusinessPickupAddresses(addresses: List<AddressBookPlaceModel>, canEdit: Boolean)
    fun showLoyaltyCardApplied(loyaltyCardApplicationResponse: LoyaltyCardApplicationResponse)
    fun onAreaCodesLoaded(areaCodes: ArrayList<AreaCode>, onLoaded: () -> Unit)

    fun showShippingAddresses(addresses: List<AddressBookPlaceModel>, canEdit: Boolean)
    fun showBillingAddresses(addresses: List<AddressBookPlaceModel>, canEdit: Boolean)
    fun onLoyaltyCardReceived(loyaltyCardApplicationResponse: LoyaltyCardApplicationResponse)

    fun showSavedAddresses(savedAddresses: List<AddressBookPlaceModel>, isDelivery: Boolean)
}
