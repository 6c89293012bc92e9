package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2

/**
 * referralValidation is a String, unlike the two Boolean flags. campaignDate holds a validity
 * flag, not a date.
 */
data class RegisterValidationResponse(
    @a_2
    @c_2("email_validation"         ) val emailValidation         : Boolean,
    @a_2
    @c_2("referral_validation"      ) val referralValidation      : String,
    @a_2
    @c_2("campaign_date_valid"      ) val campaignDate         : Boolean

)
