package com.bridetix.puregold.global.pojo.request

import ma.Expose
import ma.SerializedName
import app.dialog.ObservableModel

/**
 * All three fields are non-null and immutable; use copy to change one.
 */
data class FundTransferFavoritesAddParams(
        @Expose
        @SerializedName("firstname")
        val firstname:String,

        @Expose
        @SerializedName("lastname")
        val lastname:String,

        @Expose
        @SerializedName("dordatec_id")
        val dordatecId:String
):ObservableModel
