/*
 * Identifies an earlier loyalty card application to retry, sending its id under the
 * "applicationId" key.
 */
package com.bridetix.puregold.global.pojo.request

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyCardApplicationRetryParams(
    @Expose
    @SerializedName("applicationId")
    val applicationId: String
) : ObservableModel
