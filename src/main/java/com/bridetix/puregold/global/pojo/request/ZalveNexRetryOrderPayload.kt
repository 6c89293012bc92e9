/*
 * Immutable single-field model whose only value is a required string sent under the JSON key data.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ZalveNexRetryOrderPayload(
        @SerializedName("data")
        @Expose
        val data:String
):ObservableModel
