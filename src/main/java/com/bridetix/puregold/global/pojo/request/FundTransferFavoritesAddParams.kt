/*
 * Packs a first name, last name and id, serialized under "firstname", "lastname" and
 * "dordatec_id". All three are required non-null strings with no defaults.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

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
