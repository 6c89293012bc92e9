/*
 * Holds Gson's reading of a registration check: two boolean flags and a referral result.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * campaignDate holds the "campaign_date_valid" flag, not a date.
 */
data class RegisterValidationResponse(
    @Expose
    @SerializedName("email_validation"         ) val emailValidation         : Boolean,
    @Expose
    @SerializedName("referral_validation"      ) val referralValidation      : String,
    @Expose
    @SerializedName("campaign_date_valid"      ) val campaignDate         : Boolean

)
