/*
 * Gson holder for one loyalty card: expiry, image, status, type, number, mobile number and points
 * balance, all read from card_ keys.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class LoyaltyCardModel : ObservableModel {

    @Expose
    @SerializedName("card_expiry_date")
    var expiry: String? = null

    @Expose
    @SerializedName("card_img_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("is_expiring")
    var isExpiring: Boolean? = null

    @Expose
    @SerializedName("card_mobile_number")
    var mobileNumber: String? = null

    @Expose
    @SerializedName("card_no")
    var number: String? = null

    @Expose
    @SerializedName("card_status")
    var status: String? = null

    @Expose
    @SerializedName("card_type")
    var type: String? = null

    /**
     * Points stay text, defaulting to "0.00" when absent, while every other card field stays null
     * instead.
     */
    @Expose
    @SerializedName("card_points")
    var points: String = "0.00"

}
