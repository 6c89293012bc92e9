package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * All four fields are non-null vals without defaults, so each must be supplied at construction and
 * cannot change afterwards. Nothing here ever calls notifyChange.
 */
data class SyraVanPuretreatRequest(
        @a_2
        @c_2("vpcId")
        val voucherPocketCustomerId: String,
        @a_2
        @c_2("mobileNumber")
        val mobileNumber: String,
        @a_2
        @c_2("emailAddress")
        val emailAddress: String,
        @a_2
        @c_2("message")
        val message: String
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
