/*
 * Holds the is_subscribed flag, read by Gson and true by default.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class NewsPromoSubscriptionModel(
    @Expose
    @SerializedName("is_subscribed")
    private var _value: Boolean = true
) : ObservableModel {

    /**
     * Public face of _value: each set stores the value, then calls notifyChange.
     */
    var isSubscribeStatus: Boolean
        get() = _value
        set(value) {
            _value = value
            notifyChange()
        }
}
