/*
 * Request body that names one discount ID application by its integer ID, which Gson writes under
 * the snake_case key application_id.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DiscountIdRemoveParams(

    @Expose
    @SerializedName(value = "application_id")
    val applicationId: Int,

    ) : ObservableModel
