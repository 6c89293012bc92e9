/*
 * Carries an amount with an optional recipient email and wallet id. Either may be null, and Gson
 * by default leaves null fields out of the JSON it writes, so a request can carry just one of the
 * two identifiers.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class FundTransferValidateParams(@Expose
                                      @SerializedName("amount")
                                      val amount:Double,

                                      @Expose
                                      @SerializedName("recipientEmail")
                                      val recipientEmail:String?,

                                      @Expose
                                      @SerializedName("recipientWalletId")
                                      val recipientWalletId:String?):ObservableModel
