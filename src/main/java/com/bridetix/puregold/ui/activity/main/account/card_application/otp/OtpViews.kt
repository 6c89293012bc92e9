package com.bridetix.puregold.ui.activity.main.account.card_application.otp

import com.broooapps.otpedittext2.OtpEditText
import app.binding.CardApplicationFormOtpBinding

/** The code field of activity_card_application_form_otp (CardApplicationFormOtpBinding.otpInput). */
internal val CardApplicationFormOtpBinding.cardApplicationOtpInput: OtpEditText get() = otpInput
