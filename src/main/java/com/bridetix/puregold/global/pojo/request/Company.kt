/*
 * Request model whose one required field, occupationId, is serialized as occupation_id.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class Company(
    @Expose
    @SerializedName("occupation_id")
    val occupationId: String,
) : ObservableModel
