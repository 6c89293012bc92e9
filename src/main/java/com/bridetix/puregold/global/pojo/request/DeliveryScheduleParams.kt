/*
 * Pairs a service type and a store code, both Ints, which Gson writes as JSON numbers.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeliveryScheduleParams(
    @SerializedName("serviceType")
    @Expose
    val serviceType: Int,

    @SerializedName("storeCode")
    @Expose
    val storeCode: Int
)
