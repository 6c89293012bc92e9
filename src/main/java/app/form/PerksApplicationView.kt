/*
 * Callbacks the perks form view receives as address lists and application details load.
 */
package app.form

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface PerksApplicationView : BaseView {
    /**
     * useCardDetails carries the callback's refresh flag, which is the presenter's autoSelect
     * value.
     */
    fun onProvincesLoaded(provinces: List<AddressBookPlaceModel>, useCardDetails: Boolean)
    fun onCitiesLoaded(cities: List<AddressBookPlaceModel>, useCardDetails: Boolean)
    fun onAreasLoaded(areas: List<AddressBookPlaceModel>, useCardDetails: Boolean)
    fun onLoyaltyCardLoaded(loyaltyCardApplication: LoyaltyCardApplicationResponse)
}
