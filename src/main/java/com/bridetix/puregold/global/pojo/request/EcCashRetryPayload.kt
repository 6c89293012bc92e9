/*
 * Wraps a single string sent under the JSON key "data", and also implements ObservableModel.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class EcCashRetryPayload(@Expose
                              @SerializedName("data")
                              val data: String) : ObservableModel
