/*
 * Observable Gson model pairing a province code and name with a city name and ID, each empty until
 * deserialized.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class AddressBookProvinceCityModel : ObservableModel {

    @Expose
    @SerializedName("province_code")
    var provinceCode = ""

    @Expose
    @SerializedName("province")
    var province = ""

    @Expose
    @SerializedName("city")
    var city = ""

    /**
     * Here city_id fills cityId, while AddressBookPlaceModel fills its cityId from
     * municipality_id.
     */
    @Expose
    @SerializedName("city_id")
    var cityId = ""

}
