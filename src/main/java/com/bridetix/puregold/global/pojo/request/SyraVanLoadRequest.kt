package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * Plain class, so equality is by reference. All three properties start null, and their default
 * setters never call notifyChange.
 */
class SyraVanLoadRequest(
        @a_2
        @c_2("ruleId")
        var ruleId: String? = null,

        @a_2
        @c_2("msisdn")
        var msisdn: String? = null,

        @a_2
        @c_2("vpcId")
        var voucherPocketCustomerId: String? = null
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
