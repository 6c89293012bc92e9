/*
 * Observable Gson model for one address place, with province, municipality and barangay IDs plus a
 * code and name.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class AddressBookPlaceModel : ObservableModel {

    @Expose
    @SerializedName("province_id")
    var provinceId = ""

    /**
     * Mapped from municipality_id, so renaming cityId doesn't change the JSON key Gson reads.
     */
    @Expose
    @SerializedName("municipality_id")
    var cityId = ""

    @Expose
    @SerializedName("barangay_id")
    var barangayId = ""

    @Expose
    @SerializedName("code")
    var code = ""

    @Expose
    @SerializedName("name")
    var name = ""


}
