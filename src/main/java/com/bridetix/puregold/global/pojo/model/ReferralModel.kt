/*
 * Carries a referral code, its rewards text and three flags (generated, limit and rewarded), each
 * false unless the JSON sets it.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class ReferralModel : ObservableModel {

    @Expose
    @SerializedName("generated")
    open var generated: Boolean = false

    @Expose
    @SerializedName("limit")
    open var limit: Boolean = false

    @Expose
    @SerializedName("rewarded")
    open var rewarded: Boolean = false

    @Expose
    @SerializedName("code")
    open var code: String = ""

    @Expose
    @SerializedName("rewards")
    open var rewards: String = ""

}
