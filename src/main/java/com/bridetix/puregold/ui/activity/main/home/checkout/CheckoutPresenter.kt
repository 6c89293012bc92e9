/*
 * Holds the Coupon model nested under CheckoutPresenter.MultipleCoupons. Gson fills amount, code
 * and label from the same-named JSON keys, and @Keep protects the class from code shrinking.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class CheckoutPresenter {
    class MultipleCoupons {
        @Keep
        data class Coupon(
            @Expose @SerializedName("amount") val amount: Double,
            @Expose @SerializedName("code") val code: String,
            @Expose @SerializedName("label") val label: String,
        ) : ObservableModel
    }
}
