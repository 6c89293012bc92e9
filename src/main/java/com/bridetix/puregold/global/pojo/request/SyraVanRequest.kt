package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * Plain class compared by reference. code starts null, and storeChannel defaults to "Puregold App"
 * but is nullable, so callers can clear it. Setters never notify.
 */
class SyraVanRequest(
        @a_2
        @c_2("code")
        var code: String? = null,

        @a_2
        @c_2("storeChannel ")
        var storeChannel: String? = "Puregold App"
) : ObservableModel {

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
