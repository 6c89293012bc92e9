package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel

/**
 * Either field may be null; check isBanner before reading text or data.
 */
data class VoucherListRowModel(
    val isBanner : Boolean = false, // true for banner, false for voucher
    val text : String? = null, // Field for banner text
    val data: VoucherListItemModel? = null // Field for voucher data
) : ObservableModel
