/*
 * Describes one wallet voucher for Gson. Unlike the transaction model, its amount is a Double that
 * defaults to 0.0.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class WalletVoucher : ObservableModel {

    @Expose
    @SerializedName("voucher_amount")
    var voucherAmount: Double = 0.0

    @Expose
    @SerializedName("rule_id")
    var ruleId: String = ""

    @Expose
    @SerializedName("voucher_code")
    var voucherCode: String = ""

    @Expose
    @SerializedName("voucher_name")
    var voucherName: String = ""

}
