package com.bridetix.puregold.global.pojo.request

import ma.Expose
import ma.SerializedName
import app.dialog.ObservableModel

/**
 * Unlike FundTransferParams, both recipient fields are nullable, so an instance can carry only an
 * email or only a wallet id.
 */
data class FundTransferValidateParams(@Expose
                                      @SerializedName("amount")
                                      val amount:Double,

                                      @Expose
                                      @SerializedName("recipientEmail")
                                      val recipientEmail:String?,

                                      @Expose
                                      @SerializedName("recipientWalletId")
                                      val recipientWalletId:String?):ObservableModel
