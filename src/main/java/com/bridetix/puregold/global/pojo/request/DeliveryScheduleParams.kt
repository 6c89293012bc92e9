package com.bridetix.puregold.global.pojo.request

import json.JsonExposed
import json.JsonField

/**
 * Both codes are sent as JSON numbers, and this class is not observable.
 */
data class DeliveryScheduleParams(
    @JsonField("serviceType")
    @JsonExposed
    val serviceType: Int,

    @JsonField("storeCode")
    @JsonExposed
    val storeCode: Int
)
