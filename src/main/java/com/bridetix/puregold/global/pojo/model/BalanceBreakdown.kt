/*
 * Groups a balance as display text, a number, and its vouchers.
 */
package com.bridetix.puregold.global.pojo.model

data class BalanceBreakdown(
    val currentBalance: String,
    val totalBalance: Double,
    val vouchers: List<WalletVoucher>
)
