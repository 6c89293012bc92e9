/*
 * Holds a banner flag with optional text and voucher, all defaulting to absent.
 */
package com.bridetix.puregold.global.pojo.model

data class WalletVoucherItem(
    val isBanner: Boolean = false,
    val text: String? = null,
    val data: WalletVoucher? = null
)
