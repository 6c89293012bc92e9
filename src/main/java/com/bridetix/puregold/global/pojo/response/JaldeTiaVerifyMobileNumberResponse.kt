/*
 * Carries the boolean flags that a mobile number check returns, each read from its own JSON key.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

/**
 * The success key lands in isValid. All five flags default to false, and the no-arg constructor
 * keeps a missing key false.
 */
data class JaldeTiaVerifyMobileNumberResponse(
    @SerializedName("success") @Expose var isValid: Boolean = false,
    @SerializedName("is_super_suki") @Expose var isSuperSukiSim: Boolean = false,
    @SerializedName("is_tm") @Expose var isMobileNetworkTM: Boolean = false,
    @SerializedName("is_globe") @Expose var isMobileNetworkGlobe: Boolean = false,
    @SerializedName("is_hpw") @Expose var isHPW: Boolean = false,
) : ObservableModel
