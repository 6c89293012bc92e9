package app.form

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface PerksApplicationView : BaseView {
    fun showProvinces(provinces: List<AddressBookPlaceModel>, refresh: Boolean)
    fun showCities(cities: List<AddressBookPlaceModel>, refresh: Boolean)
    fun showAreas(areas: List<AddressBookPlaceModel>, refresh: Boolean)
    /**
     * The signature allows null, though LoyaltyCardCallback passes only the first entry of a
     * non-empty list.
     */
    fun showLoyaltyCard(Data: LoyaltyCardApplicationResponse?)
}
