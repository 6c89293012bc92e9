/*
 * Carries the login reply's token and temporary-password flag, which Gson parses. It forwards
 * data-binding calls to ObservableHelper without storing callbacks itself, and assigning a
 * property notifies no one until notifyChange or notifyPropertyChanged runs.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and an absent key leaves
 * token empty and isTempPassword false.
 */
open class LoginResponse(
    @SerializedName("token")
    @Expose
    open var token: String = "",

    @SerializedName("isTempPassword")
    @Expose
    open var isTempPassword: Boolean = false
) : ObservableModel {

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.removeCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableHelper.notifyFieldChanged(this, fieldId)
    }
}
