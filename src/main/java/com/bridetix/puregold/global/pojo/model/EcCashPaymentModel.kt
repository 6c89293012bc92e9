/*
 * Bundles one bill payment: the amount, contact email and mobile, the biller, and its fields as
 * key–value pairs.
 */
package com.bridetix.puregold.global.pojo.model

import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import app.dialog.ObservableModel

data class EcCashPaymentModel(
    val amount: Double,
    val email: String,
    val mobile: String,
    val fields: List<Pair<String, String>>,
    val biller: EcCashBillerItem.Data
) : ObservableModel
