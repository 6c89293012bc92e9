/*
 * Holds the adsId and adsTitle of an ad for an inbox view request, serialized by Gson under the
 * same keys.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class AdsInboxViewParams(
    @SerializedName("adsId")
    @Expose
    val adsId: String,
    @SerializedName("adsTitle")
    @Expose
    val adsTitle: String
): ObservableModel
