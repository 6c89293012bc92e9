/*
 * Reads a wallet creation reply, a "status" code and a "wallet_id", through Gson. The class and
 * its properties are open, so a subclass can override them and keep the same binding callbacks,
 * which forward to ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class CreateWalletResponse(

    @Expose
    @SerializedName("status")
    open var status: Int = 0,

    @Expose
    @SerializedName("wallet_id")
    open var walletId: String = ""

) : ObservableModel {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(propertyId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this, propertyId)
    }
}
