/*
 * Collects a discount ID application: the discount ID and a government ID, each with an optional
 * photo, plus a selfie, owner flag, hold state and application id.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel

data class DiscountIdFormModel(
    val idType: String,
    val idNumber: String,
    var idPhoto: String? = null,
    val govIdType: String,
    val govIdNumber: String,
    var govIdPhoto: String? = null,
    var selfiePhoto: String? = null,
    var isOwner: Int,
    var isOnHold: Boolean? = false,
    var applicationId: String? = null,
) : ObservableModel
