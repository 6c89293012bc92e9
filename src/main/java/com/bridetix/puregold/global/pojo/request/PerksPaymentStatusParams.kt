/*
 * Request body carrying only an application id, keyed "applicationId" in camelCase, unlike the
 * "application_id" key in PerksPaymentParams.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PerksPaymentStatusParams(
    @Expose
    @SerializedName("applicationId")
    val applicationId: String
): ObservableModel
