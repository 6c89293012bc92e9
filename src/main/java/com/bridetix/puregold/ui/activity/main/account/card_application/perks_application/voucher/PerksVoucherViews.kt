package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher

import androidx.appcompat.widget.AppCompatEditText
import app.binding.PerksVoucherListBinding

/** The voucher code field of activity_perks_voucher_list (code_input). */
internal val PerksVoucherListBinding.syraVanText: AppCompatEditText get() = codeInput
