/*
 * Describes one payment method option read from JSON by Gson: an id, a label, an icon, a
 * description and an optional balance string.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps 0, an empty
 * string or null for missing keys.
 */
class EldeRioMethodModel(
    @SerializedName("payment_method_id") @Expose var paymentMethodId: Int = 0,
    @SerializedName("label") @Expose var name: String = "",
    @SerializedName("icon") @Expose var icon: String? = null,
    @SerializedName("description") @Expose var description: String = "",
    @SerializedName("current_balance") @Expose var balance: String? = null,
) : ObservableModel
