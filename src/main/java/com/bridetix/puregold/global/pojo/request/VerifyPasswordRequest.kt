/*
 * Holds the current password for a verification request and routes writes through a property whose
 * setter sends a change notification, so bound views refresh.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the private backing field, so the JSON key currentPassword comes from this
 * annotation; the public property stores nothing of its own.
 */
data class VerifyPasswordRequest(
        @Expose
        @SerializedName("currentPassword")
        private var _currentPassword: String = ""
) : ObservableModel {
    var currentPassword: String
        get() = _currentPassword
        set(value) {
            _currentPassword = value
            notifyChange()
        }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }

    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }
}
