/*
 * Wraps a retry request as a single JSON string under the key "data".
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DalteTroRetryPayload(
    @Expose @SerializedName("data") val data: String
) : ObservableModel
