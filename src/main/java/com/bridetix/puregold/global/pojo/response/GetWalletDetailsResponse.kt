/*
 * Holds a wallet's details as read from JSON: status, wallet identifier, balance, currency and
 * reference number, plus lists of transactions and vouchers. Each property is bound to its
 * snake_case key by its annotations, and the class adds no logic of its own beyond implementing
 * ObservableModel.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import com.bridetix.puregold.global.pojo.model.WalletVoucher
import app.dialog.ObservableModel

/**
 * Money amounts are kept as strings that default to "0.00", not as numbers, so any arithmetic must
 * parse them first; the two lists start empty and are mutable.
 */
open class GetWalletDetailsResponse(
    @SerializedName("status")
    @Expose
    open var status: Int = 0,
    @SerializedName("wallet_id")
    @Expose
    open var walletId: String = "",
    @SerializedName("current_balance")
    @Expose
    open var currentBalance: String = "0.00",
    @SerializedName("currency")
    @Expose
    open var currency: String = "",
    @SerializedName("globe_reference_no")
    @Expose
    open var globeReferenceNumber: String = "",


    @SerializedName("transactions")
    @Expose
    var transactions: MutableList<WalletTransaction> = mutableListOf(),

    @SerializedName("monthly_cashin_amount")
    @Expose
    var monthlyCashinAmount: String? = "0.00",

    @SerializedName("vouchers")
    @Expose
    var vouchers: MutableList<WalletVoucher> = mutableListOf(),

) : ObservableModel {
}
