/*
 * Observable Gson model whose one field, newVoucher, is read from the JSON key new_voucher and
 * defaults to false.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class AccountNotificationModel : ObservableModel {

    @Expose
    @SerializedName("new_voucher")
    var newVoucher = false

}
