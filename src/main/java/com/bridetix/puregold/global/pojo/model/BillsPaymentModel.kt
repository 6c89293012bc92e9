/*
 * Bundles a bill payment's amount, email, mobile number, string-pair fields and chosen biller as
 * read-only values.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

data class BillsPaymentModel(
    val amount: Double,
    val email: String,
    val mobile: String,
    val fields: List<Pair<String, String>>,
    val biller: BillsCategoryItem.Data
) : ObservableModel
